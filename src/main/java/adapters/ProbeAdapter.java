package adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.wifi_member.ArpBean;

/**
 * Rows of the Wi-Fi probe: each node's label, IP and MAC.
 */
public final class ProbeAdapter extends BaseQuickAdapter<ArpBean, BaseViewHolder> {

    /** The caller's int selects nothing here: every row uses the one probe item layout. */
    public ProbeAdapter(int type) {
        super(R.layout.probe_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArpBean item) {
        holder.setText(R.id.probe_item_device, item.device)
                .setText(R.id.probe_item_ip, item.ip)
                .setText(R.id.probe_item_mac, item.mac);
    }
}
