package com.velriria.core.mvp.view.activity;

/**
 * A screen with toolbar and status views (content, empty, loading, net error).
 */
public interface IWithStatusView {
    void showEmptyView();

    void hideEmptyView();

    void showLoadingView();

    void hideLoadingView();

    void showToolbar();

    void hiderToolbar();

    void showNetErrorView();

    void hindNetErrorView();

    void showContentVieW();

    /**
     * Called when the user taps the net error view.
     */
    void onRetry();
}
