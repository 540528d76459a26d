package permission;

/**
 * Answer of a PermissionRequest: onResult when at least one permission is granted (allGranted
 * tells whether all are), onDenied when any is refused.
 */
public interface PermissionListener {

    void onResult(boolean allGranted);

    void onDenied();
}
