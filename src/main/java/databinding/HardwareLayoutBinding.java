/*
 * Holds the hardware-check screen's views: back arrow, the hardwareRecycler list, start button,
 * toolbar and its title, in final fields fixed by the constructor; getRoot returns the
 * RelativeLayout root as a View.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of hardware_layout.
 */
public final class HardwareLayoutBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final AppCompatImageView goBack;
    public final RecyclerView hardwareRecycler;
    public final AppCompatTextView hardwareStartBtn;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;

    /**
     * hardwareStartBtn and toolbarTitle are both AppCompatTextView, so passing them in swapped
     * order compiles but binds the start button to the title slot.
     */
    public HardwareLayoutBinding(RelativeLayout rootView, AppCompatImageView goBack, RecyclerView hardwareRecycler,
                                 AppCompatTextView hardwareStartBtn, Toolbar toolbar, AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.goBack = goBack;
        this.hardwareRecycler = hardwareRecycler;
        this.hardwareStartBtn = hardwareStartBtn;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
