package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.data.WifiBean;

/**
 * Rows of the home Wi-Fi list: name, state, whether a password is needed, and the "more" button.
 */
public final class WifiAdapter extends BaseQuickAdapter<WifiBean, BaseViewHolder> {

    public WifiAdapter() {
        super(R.layout.wifi_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, WifiBean item) {
        holder.setText(R.id.tv_wifi_name, item.ssid)
                .setText(R.id.tv_wifi_state, item.state)
                .setGone(R.id.tv_wifi_lock, !item.needPassword);
    }
}
