// Stand-in for an obfuscated androidx.activity helper (the AAR is not served here) that the
// probe sweep calls: J joins two strings.
package androidx.activity;

/**
 * Synthetic string helper: J joins its two parts.
 */
public final class b_2 {

    public static String J(String first, String second) {
        return first + second;
    }
}
