package com.velriria.core;

import android.app.Application;

import com.velriria.core.utils.SPHelper;

/**
 * Application base of the core library: sets up what the core utilities need.
 */
public class CoreApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SPHelper.init(this);
    }
}
