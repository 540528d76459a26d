// Stand-in for androidx.core.util.Preconditions (androidx.core is an AAR, not served here): only the
// members the camera glue calls.
package androidx.core.util;

public final class Preconditions {

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
