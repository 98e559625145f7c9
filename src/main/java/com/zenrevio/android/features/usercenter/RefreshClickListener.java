/*
 * Forwards a view click to AddressPresenter.onCloseClick with the tapped view; all behavior of the
 * tap lives in that presenter method.
 */
package com.zenrevio.android.features.usercenter;

final class RefreshClickListener implements android.view.View.OnClickListener {
    /**
     * Bound once by create to a single presenter.
     */
    private final AddressPresenter owner;

    private RefreshClickListener(AddressPresenter owner) {
        this.owner = owner;
    }

    public static android.view.View.OnClickListener create(AddressPresenter impl) {
        return new RefreshClickListener(impl);
    }

    private static android.view.View.OnClickListener createInternal(AddressPresenter impl) {
        return new RefreshClickListener(impl);
    }

    @Override
    public void onClick(android.view.View view) {
        owner.onCloseClick(view);
    }
}
