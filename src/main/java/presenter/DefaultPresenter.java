package presenter;

import mvp.BasePresenter;

/**
 * Presenter of the screens that keep no state of their own.
 */
public final class DefaultPresenter extends BasePresenter {

    public DefaultPresenter() {
        super(0);
    }
}
