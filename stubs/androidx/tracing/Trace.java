// Stand-in for androidx.tracing.Trace (an AAR, not served here): Glide's trace sections, passed to
// the platform's android.os.Trace.
package androidx.tracing;

public final class Trace {

    public static void beginSection(String label) {
        android.os.Trace.beginSection(label);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
