/*
 * Holds the feedback screen's views in final fields set once by the constructor, under a
 * NestedScrollView root; getRoot returns that root as a View.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding of activity_feed_back: the phone and text fields, the back arrow and the submit button.
 */
public final class FeedBackBinding implements ViewBinding {

    public final NestedScrollView rootView;
    public final ShapeEditText edtSubmitTel;
    public final ShapeEditText edtSubmitText;
    public final AppCompatImageView goBack;
    public final ShapeTextView tvSubmit;

    /**
     * The two ShapeEditText fields come phone first, then text; as both share a type, swapping
     * them still compiles but reads the wrong field.
     */
    public FeedBackBinding(NestedScrollView rootView, ShapeEditText edtSubmitTel, ShapeEditText edtSubmitText,
                           AppCompatImageView goBack, ShapeTextView tvSubmit) {
        this.rootView = rootView;
        this.edtSubmitTel = edtSubmitTel;
        this.edtSubmitText = edtSubmitText;
        this.goBack = goBack;
        this.tvSubmit = tvSubmit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
