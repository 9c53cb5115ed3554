package com.base.framework.helper;

import android.app.Application;

/**
 * Holds the Application; the Application class sets it with init(this) in onCreate.
 * Java, so that Kotlin reads both AppHelper.application and AppHelper.getApplication().
 */
public final class AppHelper {
    public static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
