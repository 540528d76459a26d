// Stand-in for emoji2's androidx.emoji2.text.i_2 (not served here): b_2 is its font loader; c() cleans up, and no font is loaded here.
package androidx.emoji2.text;

public final class i_2 {

    public static class b_2 {
        public void c() {
        }
    }
}
