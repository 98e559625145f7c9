/*
 * Adapts a BusinessPushEditFragment to View.OnClickListener. create wraps the fragment, and each
 * click passes the clicked view to the fragment's onSubmitClick.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class OwnerClickListener implements View.OnClickListener{
    private final BusinessPushEditFragment owner;

    private OwnerClickListener(BusinessPushEditFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(BusinessPushEditFragment owner) {
        return new OwnerClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        this.owner.onSubmitClick(view);
    }
}
