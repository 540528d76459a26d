package listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Told which row of an adapter was clicked.
 */
public interface ItemClickCallback {

    void b(BaseQuickAdapter adapter, int position);
}
