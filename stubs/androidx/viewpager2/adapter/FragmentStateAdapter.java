// Stand-in for androidx.viewpager2's FragmentStateAdapter (the AAR is not served here): makes each
// page's fragment once and hands it to the pager, which shows it through the FragmentManager.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentStateAdapter {

    public final FragmentManager fragmentManager;
    private final Map<Integer, Fragment> made = new HashMap<>();

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();

    /** The fragment of a page, made on first use. */
    public final Fragment fragmentAt(int position) {
        Fragment fragment = made.get(position);
        if (fragment == null) {
            fragment = createFragment(position);
            made.put(position, fragment);
        }
        return fragment;
    }
}
