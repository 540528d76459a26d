/*
 * Copies names into a resizable ArrayList that is independent of the caller's array.
 */
package permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers for permission names.
 */
public final class PermissionUtils {

    public static List<String> asList(String... permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }
}
