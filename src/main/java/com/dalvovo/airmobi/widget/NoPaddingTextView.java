/*
 * Text view that sets its text size from a custom textSize attribute, 12dp by default. It then
 * sets a negative top padding and a negative or zero bottom padding, both computed from the font
 * metrics of a Paint at that size. Only the padding changes; drawing is left to the base class.
 */
package com.dalvovo.airmobi.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvovo.airmobi.R;

public class NoPaddingTextView extends AppCompatTextView {

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Resources resources = getResources();
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.NoPaddingTextView, 0, 0);
        // The rounded pixel size is used only to measure font metrics. The 12dp default is scaled
        // by display density; for example, density 2 gives 24 px.
        int textSizePx = typedArray.getDimensionPixelSize(
                R.styleable.NoPaddingTextView_textSize,
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12.0F, resources.getDisplayMetrics()));

        Paint paint = new Paint();
        paint.setTextSize(textSizePx);

        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

        // getDimension keeps fractional pixels for the real text size, while the metrics above use
        // the rounded value.
        float defaultTextSize = typedArray.getDimension(
                R.styleable.NoPaddingTextView_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, resources.getDisplayMetrics()));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
        // top lies at or above ascent, both negative offsets from the baseline, so d = |top -
        // ascent| is the extra space above the ascent. paddingTop is -(ceil(d/2) + d); for
        // example, d = 3 gives -5, and d = 0 gives 0.
        int paddingTop = -((int) Math.ceil(Math.abs(fontMetrics.top - fontMetrics.ascent) / (double) 2) +
                Math.abs(fontMetrics.top - fontMetrics.ascent));
        // This is -d; for example, -3 when d = 3.
        int paddingBottom = fontMetrics.top - fontMetrics.ascent;

        setPadding(0, paddingTop, 0, paddingBottom);
        // Recycled only after its last read, at the end of the constructor.
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
