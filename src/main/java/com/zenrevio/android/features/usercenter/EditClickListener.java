/*
 * Forwards a view click to AddressPresenter.onMoreClick, passing the tapped view. The listener
 * holds only the presenter reference set by create, so no click logic lives here.
 */
package com.zenrevio.android.features.usercenter;

final class EditClickListener implements android.view.View.OnClickListener {
    private final AddressPresenter owner;

    private EditClickListener(AddressPresenter owner) {
        this.owner = owner;
    }

    public static android.view.View.OnClickListener create(AddressPresenter impl) {
        return new EditClickListener(impl);
    }

    private static android.view.View.OnClickListener createInternal(AddressPresenter impl) {
        return new EditClickListener(impl);
    }

    @Override
    public void onClick(android.view.View view) {
        owner.onMoreClick(view);
    }
}
