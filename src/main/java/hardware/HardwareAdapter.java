/*
 * Adapter of HardwareItem rows that uses the item_hardware layout for each row.
 */
package hardware;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovo.airmobi.R;

/**
 * The rows of the hardware check, one name each.
 */
public final class HardwareAdapter extends BaseQuickAdapter<HardwareItem, BaseViewHolder> {

    public HardwareAdapter() {
        super(R.layout.item_hardware);
    }

    /**
     * Called for each bound row; writes the item's name, as stored, into item_title.
     */
    @Override
    protected void convert(BaseViewHolder holder, HardwareItem item) {
        holder.setText(R.id.item_title, item.name);
    }
}
