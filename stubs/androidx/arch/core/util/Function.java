// Stand-in for androidx.arch.core.util.Function (androidx.arch.core is not served here): maps a
// value from one step of a future chain to the next.
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
