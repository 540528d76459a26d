/*
 * Shows a list of Drawable icons, one per item_app_icon row, by setting each on that row's
 * item_icon image view.
 */
package adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovo.airmobi.R;

/**
 * The row of app icons on the signal boost screen.
 */
public final class AppIconAdapter extends BaseQuickAdapter<Drawable, BaseViewHolder> {

    /**
     * The type argument is never read; every row uses the same item_app_icon layout.
     */
    public AppIconAdapter(int type) {
        super(R.layout.item_app_icon);
    }

    @Override
    protected void convert(BaseViewHolder holder, Drawable icon) {
        holder.<android.widget.ImageView>getView(R.id.item_icon).setImageDrawable(icon);
    }
}
