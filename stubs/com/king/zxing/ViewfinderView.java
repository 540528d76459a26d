// Stand-in for ZXingLite's com.king.zxing.ViewfinderView (not served here): the scan frame over the preview, drawn as a plain view.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
