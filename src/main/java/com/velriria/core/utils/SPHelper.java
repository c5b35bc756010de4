/*
 * Keeps one shared wrapper around the app's default SharedPreferences, created by init from the
 * application context; getInstance returns null until init has run.
 */
package com.velriria.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Writes to the app's default SharedPreferences. CoreApp calls init with the application.
 */
public class SPHelper {
    private static SPHelper instance;

    private final SharedPreferences sp;

    private SPHelper(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void init(Context context) {
        instance = new SPHelper(context.getApplicationContext());
    }

    public static SPHelper getInstance() {
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        // apply changes the in-memory values at once and writes them to disk in the background.
        sp.edit().putBoolean(key, value).apply();
    }
}
