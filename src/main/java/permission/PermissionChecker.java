package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Tells whether the app holds permissions.
 */
public final class PermissionChecker {

    /** True only when every permission of the list is granted. */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
