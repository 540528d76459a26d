// Stand-in for androidx.fragment.app.FragmentManager (the AAR is not served here): keeps the
// fragments of an activity and moves them with the activity's lifecycle.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentManager {

    private final FragmentActivity activity;
    private final List<Fragment> fragments = new ArrayList<>();
    private final Map<Fragment, ViewGroup> containers = new HashMap<>();
    private final Map<Fragment, Lifecycle.State> maxStates = new HashMap<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    /**
     * Adds the fragment (once) with its view in container, caps its state at maxState (as a
     * transaction's setMaxLifecycle does) and brings it to the activity's state within that cap.
     */
    public void show(Fragment fragment, ViewGroup container, Lifecycle.State maxState) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
            containers.put(fragment, container);
            fragment.activity = activity;
        }
        maxStates.put(fragment, maxState);
        fragment.moveTo(capped(fragment, activity.lifecycle.getCurrentState()), container);
    }

    /** Takes the fragment down to DESTROYED and drops it, as a remove transaction does. */
    public void remove(Fragment fragment) {
        fragment.moveTo(Lifecycle.State.DESTROYED, containers.remove(fragment));
        fragments.remove(fragment);
        maxStates.remove(fragment);
    }

    void moveAllTo(Lifecycle.State state) {
        for (Fragment fragment : getFragments()) {
            fragment.moveTo(capped(fragment, state), containers.get(fragment));
        }
    }

    private Lifecycle.State capped(Fragment fragment, Lifecycle.State state) {
        Lifecycle.State max = maxStates.get(fragment);
        return max != null && state.compareTo(max) > 0 ? max : state;
    }
}
