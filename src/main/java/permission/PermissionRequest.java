/*
 * Requests permissions by attaching a one-off fragment to the activity and reporting the outcome
 * to a PermissionListener. If the checker already reports the permissions as held, the answer
 * comes at once and no fragment is made. The fragment is shown first, then asks with a fresh
 * request code, then removes itself when the result arrives.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user for permissions through a headless fragment of the activity and hands the answer
 * to a PermissionListener. Permissions already held are answered at once.
 */
public final class PermissionRequest {

    /**
     * Shared by all requests; starts at 0x100 and goes up by one for each request that reaches the
     * fragment.
     */
    private static int nextCode = 0x100;

    public final Context context;

    public String[] permissions = new String[0];

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(final PermissionListener listener) {
        // Passes a mutable copy of the array to the checker, so the field itself is not exposed.
        if (PermissionChecker.hasPermissions(context, PermissionUtils.asList(permissions))) {
            listener.onResult(true);
            return;
        }
        // The context must be a FragmentActivity, because the fragment is shown through its
        // support fragment manager; any other context throws ClassCastException.
        Fragment fragment = new Fragment() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
                requireActivity().getSupportFragmentManager().remove(this);
                List<String> granted = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) granted.add(names[i]);
                }
                // A mixed answer calls both callbacks: with 2 asked and 1 granted, onResult(false)
                // runs and then onDenied. With none granted, only onDenied runs.
                if (!granted.isEmpty()) listener.onResult(granted.size() == permissions.length);
                if (granted.size() < permissions.length) listener.onDenied();
            }
        };
        ((FragmentActivity) context).getSupportFragmentManager().show(fragment, null, Lifecycle.State.RESUMED);
        // The mask keeps the code in the low 16 bits, so after 0xFFFF it wraps to 0.
        fragment.requestPermissions(permissions, nextCode++ & 0xffff);
    }
}
