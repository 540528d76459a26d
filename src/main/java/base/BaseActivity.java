package base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import mvp.BasePresenter;

/**
 * Base of every screen: inflates the binding, sets it as the content view, creates the presenter,
 * applies the status bar, then calls initView() and initData().
 */
public abstract class BaseActivity extends FragmentActivity {

    public ViewBinding binding;

    public BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        presenter = createPresenter();
        initImmersionBar().init();
        initView();
        initData();
    }

    public abstract ViewBinding createBinding();

    public abstract BasePresenter createPresenter();

    public ImmersionBar initImmersionBar() {
        return ImmersionBar.with(this);
    }

    public void initView() {
    }

    public void initData() {
    }
}
