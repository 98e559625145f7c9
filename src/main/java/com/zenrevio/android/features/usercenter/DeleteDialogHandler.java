/*
 * Receives the outcome of the city-news push request that AddressPresenter.deleteItem sends for
 * one item. Success clears the list and reloads page 1 together with the quota. An ApiException is
 * routed by its code to one of two edit-offer dialogs or a toast, and any other error with a
 * message goes to a toast. The stored kind and position are carried into the dialog listeners, and
 * openPage and openPageAgain open the editor for that kind on the host BusinessPushActivity.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.zenrevio.android.R;

import adapters.RetrofitFactory.ApiException;
import rx.Subscriber;

/**
 * Handles the result of a delete request the same way CityDialogHandler does, except that
 * CODE_SERVER_MESSAGE has no case and falls to the default toast, and CODE_EDIT_REQUIRED_CITY
 * always uses the push-activity text.
 */
class DeleteDialogHandler extends Subscriber<Object> {
    final AddressPresenter presenter;
    /**
     * Item kind, compared with sales, shop and forward to pick the editor page.
     */
    final String type;
    /**
     * Passed unchanged to the editor page as its id argument.
     */
    final int position;

    DeleteDialogHandler(AddressPresenter presenter, String type, int position){
        this.presenter = presenter;
        this.type = type;
        this.position = position;
    }

    @Override
    public void onCompleted(){
    }

    @Override
    public void onError(Throwable e) {
        // Errors that are not ApiException show their message, if any, as a toast.
        if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;
            // Only the two edit codes get dialogs here; every other code, including
            // CODE_SERVER_MESSAGE, reaches the trimmed-message toast.
            switch (ex.code) {

                case AddressPresenter.CODE_EDIT_REQUIRED:
                    AlertDialog.Builder builder = new AlertDialog.Builder(presenter.getContext(), R.style.Dialog_Red);
                    builder.setMessage(R.string.business_push_activity_tip_5);
                    // Offers to edit the item; the confirm listener captures the same kind and
                    // position.
                    builder.setPositiveButton(R.string.business_push_activity_edit, DeleteConfirmDialogListener.create(this, type, position));
                    builder.setNegativeButton(R.string.btn_cancel, DeleteConfirmDismissListener.getInstance());
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    break;

                case AddressPresenter.CODE_EDIT_REQUIRED_CITY: {

                    AlertDialog.Builder removeDialogBuilder = new AlertDialog.Builder(presenter.getContext(), R.style.Dialog_Red);
                    removeDialogBuilder.setMessage(R.string.business_push_activity_tip_6);
                    removeDialogBuilder.setPositiveButton(R.string.business_push_activity_edit, RemoveConfirmDialogListener.create(this, type, position));
                    removeDialogBuilder.setNegativeButton(R.string.btn_cancel, RemoveConfirmDismissListener.getInstance());
                    AlertDialog removeDialog = removeDialogBuilder.create();
                    removeDialog.show();
                }
                    break;

                default:
                    // Messages that are only whitespace are not shown.
                    if (!TextUtils.isEmpty(ex.message.trim())) {
                        presenter.showToast(ex.message);
                    }
            }
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            presenter.showToast(e.getMessage());
        }
    }

    /**
     * openPageAgain and openPage are identical: position goes to the editor for the given kind on
     * the host, and an unknown kind does nothing.
     */
    final void openPageAgain(final String type, final int position, DialogInterface dialog, int which) {
        switch (type) {

            case "sales":
                ((BusinessPushActivity) presenter.getActivity()).showCuxiaoPage(position);
                break;

            case "shop":
                ((BusinessPushActivity) presenter.getActivity()).showNewPage(position);
                break;

            case "forward":
                ((BusinessPushActivity) presenter.getActivity()).showForwardingGift(position);
                break;

            default:
        }
    }

    /**
     * Static helpers whose only effect is to dismiss the given dialog.
     */
    static void dismissDialogD(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final void openPage(final String type, final int position, DialogInterface dialog, int which) {
        switch (type) {

            case "sales":
                ((BusinessPushActivity) presenter.getActivity()).showCuxiaoPage(position);
                break;

            case "shop":
                ((BusinessPushActivity) presenter.getActivity()).showNewPage(position);
                break;

            case "forward":
                ((BusinessPushActivity) presenter.getActivity()).showForwardingGift(position);
                break;

            default:
        }
    }

    static void dismissDialogC(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onNext(Object result){
        // Clears the adapter only if it is non-empty, then resets page so reload fetches page 1
        // and the matching quota again.
        if (presenter.adapter != null && presenter.adapter.getItemCount() != 0){
            presenter.adapter.clear();
        }
        presenter.page = 1;
        presenter.reload();
    }
}
