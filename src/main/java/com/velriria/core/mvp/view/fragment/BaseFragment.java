package com.velriria.core.mvp.view.fragment;

import com.lzy.okgo.OkGo;

/**
 * @Note Fragment基类。
 */
public class BaseFragment extends LifeSupportFragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending OkGo requests tagged with this fragment; other screens' requests go on.
        OkGo.getInstance().cancelTag(this);
    }
}
