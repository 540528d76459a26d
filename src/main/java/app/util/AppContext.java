/*
 * Keeps one shared instance whose application field supplies the Application context to callers.
 */
package app.util;

import android.app.Application;

/**
 * 全局Application上下文
 */
public final class AppContext {
    public static final class Holder {
        public static final AppContext INSTANCE = new AppContext();
    }

    /**
     * Application上下文
     */
    public Application application;

}
