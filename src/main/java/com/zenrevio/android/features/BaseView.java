package com.zenrevio.android.features;

/**
 * A screen driven by a presenter of type P; the presenter hands itself over through setPresenter.
 */
public interface BaseView<P> {
    void setPresenter(P presenter);
}
