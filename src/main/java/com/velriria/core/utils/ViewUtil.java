package com.velriria.core.utils;

import android.app.Activity;
import android.content.Context;

/**
 * View size helpers.
 */
public class ViewUtil {
    /**
     * dp to px at the context's display density.
     */
    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Height of the system status bar in px, 0 if the system has no such dimension.
     */
    public static int getStatusheight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
