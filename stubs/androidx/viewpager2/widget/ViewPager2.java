// Stand-in for androidx.viewpager2's ViewPager2 (the AAR is not served here): shows the current
// page's fragment, resumed, and keeps pages seen before in the background (started, hidden).
// setCurrentItem clamps the page to the adapter's range, as the real one does.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Shows one page fragment at a time inside a FrameLayout and ignores smoothScroll, whereas the
 * library's ViewPager2 pages through a RecyclerView and animates the change.
 */
public class ViewPager2 extends FrameLayout {

    private FragmentStateAdapter adapter;
    private int currentItem;
    private boolean userInputEnabled = true;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        show();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(item, 0);
        item = Math.min(item, adapter.getItemCount() - 1);
        if (item == currentItem) {
            return;
        }
        Fragment previous = adapter.fragmentAt(currentItem);
        adapter.fragmentManager.show(previous, this, Lifecycle.State.STARTED);
        if (previous.getView() != null) {
            previous.getView().setVisibility(View.GONE);
        }
        currentItem = item;
        show();
    }

    /**
     * The flag is only stored here, whereas the library's flag stops the user from swiping.
     */
    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    private void show() {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        Fragment fragment = adapter.fragmentAt(currentItem);
        adapter.fragmentManager.show(fragment, this, Lifecycle.State.RESUMED);
        if (fragment.getView() != null) {
            fragment.getView().setVisibility(View.VISIBLE);
        }
    }
}
