/*
 * Gives every dialog the same setup order in onCreate. The subclass builds its binding, which
 * becomes the content. Its listeners are bound next. The window is styled last, using the gravity
 * field.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's dialogs: inflates the binding as the content, binds the listeners, then places
 * the window at gravity across the screen's width.
 */
public abstract class BaseDialog extends Dialog {

    public final Context context;

    public ViewBinding binding;

    /**
     * Read only in onCreate, so a subclass must set it before the dialog is first created; later
     * changes do not move the window.
     */
    public int gravity = Gravity.CENTER;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window feature requests
        // made after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = createBinding();
        setContentView(binding.getRoot());
        // Runs after setContentView so subclasses can reach their views through binding.
        bindListeners();
        Window window = getWindow();
        if (window != null) {
            // A transparent background lets the layout's own shape show instead of the default
            // window background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public abstract ViewBinding createBinding();

    public abstract void bindListeners();
}
