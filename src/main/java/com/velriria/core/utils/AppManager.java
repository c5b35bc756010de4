package com.velriria.core.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the started activities; weak references, so finished ones are not kept alive.
 */
public enum AppManager {
    INSTANCE;

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public void addActivity(Activity activity) {
        // Drops entries whose activity is gone or finishing.
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a.isFinishing()) it.remove();
        }
        activities.add(new WeakReference<>(activity));
    }
}
