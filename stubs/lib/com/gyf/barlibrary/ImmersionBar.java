// Stand-in for the ImmersionBar library: only the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the status bar transparent with the content drawn under it, optionally with dark icons,
 * hidden (full screen), and with the content kept above the soft keyboard.
 */
public class ImmersionBar {
    private static final Map<Activity, ImmersionBar> BARS = new HashMap<>();

    private final Activity activity;
    private boolean keyboardEnable;
    private boolean darkFont;
    private boolean fullScreen;
    private boolean navigationBarEnable = true;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /** The one instance kept for this activity until destroy(). */
    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    /** Hides the status bar (and the navigation bar too, unless navigationBarEnable(false)). */
    public ImmersionBar fullScreen(boolean full) {
        fullScreen = full;
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean enable) {
        navigationBarEnable = enable;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (darkFont && Build.VERSION.SDK_INT >= 23) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (navigationBarEnable) {
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (keyboardListener == null) {
                keyboardListener = new KeyboardListener(window.getDecorView());
                window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
            }
        }
    }

    /** Forgets this activity's instance and stops following the keyboard. */
    public void destroy() {
        if (keyboardListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        BARS.remove(activity);
    }

    /**
     * With the content laid out under the status bar the window is not resized for the keyboard,
     * so the content is padded by the part the keyboard covers.
     */
    private static class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View decor;
        private final View content;
        private final Rect visible = new Rect();
        private final int[] location = new int[2];

        KeyboardListener(View decor) {
            this.decor = decor;
            this.content = decor.findViewById(android.R.id.content);
        }

        @Override
        public void onGlobalLayout() {
            decor.getWindowVisibleDisplayFrame(visible);
            content.getLocationOnScreen(location);
            int covered = Math.max(0, location[1] + content.getHeight() - visible.bottom);
            if (covered != content.getPaddingBottom()) {
                content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), covered);
            }
        }
    }
}
