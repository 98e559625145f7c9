package com.zenrevio.android.features;

/**
 * The other side of a contract: receives its partner of type T through setPresenter (the same
 * role as {@link BaseView}).
 */
public interface ProfileFragment<T> {
    void setPresenter(T presenter);
}
