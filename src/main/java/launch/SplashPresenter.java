package launch;

import mvp.BasePresenter;

/**
 * Presenter of the splash screen, which keeps no state.
 */
public final class SplashPresenter extends BasePresenter {

    public SplashPresenter() {
        super(2);
    }
}
