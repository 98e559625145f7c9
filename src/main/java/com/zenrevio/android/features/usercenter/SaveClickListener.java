/*
 * Sends a view click, with the tapped view, to AddressPresenter.onStopClick; the listener holds
 * only the presenter reference.
 */
package com.zenrevio.android.features.usercenter;

final class SaveClickListener implements android.view.View.OnClickListener {
    /**
     * Assigned in the private constructor, so instances come only from the static factories.
     */
    private final AddressPresenter owner;

    private SaveClickListener(AddressPresenter owner) {
        this.owner = owner;
    }

    public static android.view.View.OnClickListener create(AddressPresenter impl) {
        return new SaveClickListener(impl);
    }

    private static android.view.View.OnClickListener createInternal(AddressPresenter impl) {
        return new SaveClickListener(impl);
    }

    @Override
    public void onClick(android.view.View view) {
        owner.onStopClick(view);
    }
}
