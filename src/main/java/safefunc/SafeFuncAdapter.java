/*
 * Binds each SafeFuncItem's title, description and icon into a row and sends row clicks to a
 * callback the caller can set at any time.
 */
package safefunc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovo.airmobi.R;

import java.util.List;

import listener.ItemClickCallback;

/**
 * Rows of the safety check; a click on a row tells itemClickListener its position.
 */
public final class SafeFuncAdapter extends BaseQuickAdapter<SafeFuncItem, BaseViewHolder> {

    public ItemClickCallback itemClickListener;

    public SafeFuncAdapter() {
        super(R.layout.item_safe_func);
    }

    public void setItems(List<SafeFuncItem> items) {
        setList(items);
    }

    @Override
    protected void convert(BaseViewHolder holder, SafeFuncItem item) {
        holder.setText(R.id.item_title, item.title).setText(R.id.item_desc, item.desc).setImageResource(R.id.item_icon, item.icon);
        // The listener is re-set on every bind. It reads the callback and the position at click
        // time, so a callback set later still works. The position can be -1 when the row is no
        // longer bound.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this, holder.getAdapterPosition());
            }
        });
    }
}
