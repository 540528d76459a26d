package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovo.airmobi.R;

/**
 * The check rows of the signal boost screen; a loading row says so beside its title.
 */
public final class SignalCheckAdapter extends BaseQuickAdapter<SignalCheckItem, BaseViewHolder> {

    public SignalCheckAdapter() {
        super(R.layout.item_signal_check);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignalCheckItem item) {
        holder.setText(R.id.item_title, item.title).setImageResource(R.id.item_icon, item.icon)
                .setText(R.id.item_desc, item.type == 1 ? "检测中" : "已完成");
    }
}
