/*
 * Base activity that registers each instance with AppManager when it is created, and hides the
 * soft keyboard when a touch starts outside the focused EditText. dispatchTouchEvent sees every
 * touch before the views do. On ACTION_DOWN it passes the focused view to hideKeyboard, which
 * measures that view's bounds in the window and asks InputMethodManager to hide the keyboard when
 * the touch falls outside them.
 */
package com.velriria.core.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.velriria.core.utils.AppManager;

/**
 * @Note Activity基类
 */
public class BaseActivity extends LifeSupportActivity {
    /**
     * Null until onStart first runs, so code in onCreate must use this rather than mContext.
     */
    protected Context mContext = null;

    @Override
    protected void onStart() {
        super.onStart();
        mContext = this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate, so the activity is already in AppManager while
        // subclass onCreate code runs.
        AppManager.INSTANCE.addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending OkGo requests tagged with this activity; other screens' requests go on.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 点击空白处隐藏软键盘
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity mContext) {
        try {
            if (view != null && (view instanceof EditText)) {
                // Example: an EditText at window position (40, 300) sized 200 by 60 gives left 40,
                // right 240, top 300 and bottom 360.
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int right = left + view.getWidth();
                int bootom = top + view.getHeight();
                // 判断点击位置是否在输入框外
                if (event.getRawX() < left || event.getRawX() > right || event.getY() < top || event.getRawY() > bootom) {
                    // 隐藏键盘
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so dispatchTouchEvent still passes the event
            // on.
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
