package com.velriria.core.mvp.view.fragment;

import com.lzy.okgo.OkGo;

/**
 * @Note Fragment基类。
 */
public class BaseFragment extends LifeSupportFragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels all pending OkGo requests app-wide whenever any such fragment's view is
        // destroyed.
        OkGo.getInstance().cancelAll();
    }
}
