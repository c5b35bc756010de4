package com.velriria.core.mvp.presenter;

/**
 * Marker type of the presenters that MVP screens are parameterised with.
 */
public interface MvpPresenter {
}
