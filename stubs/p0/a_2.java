// Stand-in for androidx.core.content.ContextCompat (the AAR is not served here); b = getColor.
package p0;

import android.content.Context;

public final class a_2 {

    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
