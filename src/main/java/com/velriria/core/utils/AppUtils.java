/*
 * Returns the display metrics of a context's resources, for density and screen size lookups.
 */
package com.velriria.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * App and device helpers.
 */
public class AppUtils {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
