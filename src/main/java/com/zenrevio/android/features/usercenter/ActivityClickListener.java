/*
 * Forwards clicks on the view it is attached to into AddressPresenter.onSubmitClick, which submits
 * the selected items for deletion; instances are built through create.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener{
    private final AddressPresenter activity;

    private ActivityClickListener(AddressPresenter activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AddressPresenter activity){
        return new ActivityClickListener(activity);
    }

    @Override
    public void onClick(View v){
        activity.onSubmitClick(v);
    }
}
