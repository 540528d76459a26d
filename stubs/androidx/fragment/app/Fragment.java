// Stand-in for androidx.fragment.app.Fragment (the AAR is not served here): a fragment that its
// FragmentManager takes through the real lifecycle calls, with activity and permission results.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {

    FragmentActivity activity;
    View view;
    final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private FragmentManager childFragmentManager;

    public Fragment() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final FragmentActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public View getView() {
        return view;
    }

    public final boolean isAdded() {
        return activity != null;
    }

    public final boolean isVisible() {
        return isAdded() && view != null && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * This stub makes a child manager even before the fragment is attached, with a null activity.
     * androidx throws IllegalStateException until the fragment has been attached.
     */
    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(activity);
        }
        return childFragmentManager;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    /** Takes this fragment one state at a time up or down to target, making calls on the way. */
    void moveTo(Lifecycle.State target, ViewGroup container) {
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.INITIALIZED && target == Lifecycle.State.DESTROYED) {
            // Never created: nothing to tear down.
            lifecycle.setCurrentState(target);
            return;
        }
        while (state != target && state != Lifecycle.State.DESTROYED) {
            if (state.compareTo(target) < 0) {
                switch (state) {
                    case INITIALIZED:
                        onAttach(activity);
                        // The saved state is always null here, so nothing is restored when the
                        // fragment is created again. androidx passes the state it saved.
                        onCreate(null);
                        view = onCreateView(activity.getLayoutInflater(), container, null);
                        if (view != null) {
                            if (container != null && view.getParent() == null) {
                                container.addView(view);
                            }
                            onViewCreated(view, null);
                        }
                        lifecycle.setCurrentState(Lifecycle.State.CREATED);
                        break;
                    case CREATED:
                        onStart();
                        lifecycle.setCurrentState(Lifecycle.State.STARTED);
                        break;
                    default:
                        onResume();
                        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
                        break;
                }
            } else {
                switch (state) {
                    case RESUMED:
                        onPause();
                        lifecycle.setCurrentState(Lifecycle.State.STARTED);
                        break;
                    case STARTED:
                        onStop();
                        lifecycle.setCurrentState(Lifecycle.State.CREATED);
                        break;
                    default:
                        if (view != null) {
                            onDestroyView();
                            if (view.getParent() instanceof ViewGroup) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            view = null;
                        }
                        onDestroy();
                        onDetach();
                        activity = null;
                        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                        break;
                }
            }
            state = lifecycle.getCurrentState();
        }
    }
}
