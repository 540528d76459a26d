/*
 * Presenter for the probe screen; it only keeps the view it is given and passes 2 to the
 * BasePresenter constructor.
 */
package com.dalvovo.airmobi.ui.wifi_member;

import mvp.BasePresenter;

/**
 * wifi接入者模块p层
 */
public final class WifiProbePresenter extends BasePresenter {

     public final WifiProbeView view;


     public interface WifiProbeView {}

     public WifiProbePresenter(WifiProbeView view) {

          super(2);
          this.view =view;
     }

}
