package com.dalvovo.airmobi;

import android.app.Application;

import app.util.AppContext;

/**
 * The app's Application: makes itself the context that AppContext hands out.
 */
public class AirMobiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.Holder.INSTANCE.application = this;
    }
}
