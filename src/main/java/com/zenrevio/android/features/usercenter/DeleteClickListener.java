/*
 * Forwards a view click to AddressPresenter.onDeleteClick with the clicked view, so the presenter
 * decides what the tap does.
 */
package com.zenrevio.android.features.usercenter;

final class DeleteClickListener implements android.view.View.OnClickListener {
    /**
     * Set once by create; each listener serves one presenter and holds no other state.
     */
    private final AddressPresenter owner;

    private DeleteClickListener(AddressPresenter owner) {
        this.owner = owner;
    }

    public static android.view.View.OnClickListener create(AddressPresenter impl) {
        return new DeleteClickListener(impl);
    }

    private static android.view.View.OnClickListener createInternal(AddressPresenter impl) {
        return new DeleteClickListener(impl);
    }

    @Override
    public void onClick(android.view.View view) {
        owner.onDeleteClick(view);
    }
}
