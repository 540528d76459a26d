package androidx.activity;

/**
 * Synthetic string helper: J joins its two parts.
 */
public final class b_2 {

    public static String J(String first, String second) {
        return first + second;
    }
}
