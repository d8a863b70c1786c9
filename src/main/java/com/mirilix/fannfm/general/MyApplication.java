package com.mirilix.fannfm.general;

import android.app.Application;

/**
 * The application; keeps its own instance so helpers can reach the application context anywhere.
 */
public class MyApplication extends Application {

    private static MyApplication appInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
    }

    public static MyApplication getAppInstance() {
        return appInstance;
    }
}
