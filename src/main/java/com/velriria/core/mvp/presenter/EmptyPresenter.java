package com.velriria.core.mvp.presenter;

/**
 * Presenter of screens that have nothing to present.
 */
public class EmptyPresenter implements MvpPresenter {
}
