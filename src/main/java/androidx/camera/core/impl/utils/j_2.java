package androidx.camera.core.impl.utils;

import com.dalvovo.airmobi.R;

/**
 * Shared holder: d is NoPaddingTextView's styleable attribute array (index 0 is its text size).
 */
public final class j_2 {

    public static final int[] d = R.styleable.NoPaddingTextView;
}
