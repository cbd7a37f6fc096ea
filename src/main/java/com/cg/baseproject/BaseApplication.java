package com.cg.baseproject;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Base Application of the library: keeps the application context for the static helpers
 * (SharedPreferencesUtils, ToastUtils, ...). An app's Application should extend it.
 */
public class BaseApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    /**
     * The application context. When the app's Application does not extend this class, the
     * running Application is looked up instead.
     */
    public static Context getContext() {
        if (sContext == null) {
            sContext = Utils.getApp().getApplicationContext();
        }
        return sContext;
    }
}
