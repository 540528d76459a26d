package listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Told which row of an adapter was clicked.
 */
public interface ItemClickCallback {

    void onItemClick(BaseQuickAdapter adapter, int position);
}
