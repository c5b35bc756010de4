package com.velriria.core.mvp.view.activity;

import com.velriria.core.mvp.presenter.MvpPresenter;

/**
 * Base of the MVP screens, typed by their presenter.
 */
public abstract class MvpBaseActivity<P extends MvpPresenter> extends BaseActivity {
}
