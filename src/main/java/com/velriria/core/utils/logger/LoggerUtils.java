package com.velriria.core.utils.logger;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LoggerUtils {
    private static final String TAG = "velriria";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
