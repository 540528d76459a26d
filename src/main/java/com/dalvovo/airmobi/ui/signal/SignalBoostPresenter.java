/*
 * Keeps the SignalBoostView it is given and a started flag, passing 2 to BasePresenter.
 */
package com.dalvovo.airmobi.ui.signal;

import mvp.BasePresenter;

public final class SignalBoostPresenter extends BasePresenter {

    public interface SignalBoostView {

    }

    public final SignalBoostView view;
    public boolean started;

    public SignalBoostPresenter(SignalBoostView view) {
        super(2);
        this.view = view;
    }
}
