/*
 * Splits page setup across the fragment lifecycle. onCreateView builds the binding and presenter.
 * onViewCreated styles the status bar and calls initView once the view exists. onResume calls
 * initData, guarded by the loaded flag.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import mvp.BasePresenter;

/**
 * Base of the pages: inflates the binding, creates the presenter, applies the status bar and calls
 * initView(); initData() runs once, on the first resume (lazy load).
 */
public abstract class BaseFragment extends Fragment {

    public ViewBinding binding;

    public BasePresenter presenter;

    /**
     * An instance field, so it stays true when the view is destroyed and recreated; initData then
     * does not run again for the same fragment.
     */
    private boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding and a new presenter are made each time the view is recreated, replacing
        // the previous ones.
        binding = createBinding(inflater, container);
        presenter = createPresenter();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView, so the status bar is applied once the view
        // hierarchy exists.
        initImmersionBar().init();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes skip this block, so data loads once per fragment instance.
        if (!loaded) {
            loaded = true;
            initData();
        }
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract BasePresenter createPresenter();

    public ImmersionBar initImmersionBar() {
        return ImmersionBar.with(this);
    }

    public void initView() {
    }

    public void initData() {
    }
}
