/*
 * Receives the outcome of the push request that AddressPresenter.cancelItem sends for one item,
 * and keeps that item's kind and position. Success in onNext clears the list and reloads page 1
 * together with the quota. An ApiException is routed by its code to an edit-offer dialog or a
 * toast, and the dialog buttons get listeners built from this object. openPage and openPageAgain
 * are the actions that open the editor for the stored kind on the host BusinessPushActivity.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.zenrevio.android.R;

import adapters.RetrofitFactory.ApiException;
import rx.Subscriber;

class CityDialogHandler extends Subscriber<Object> {
    final AddressPresenter presenter;
    /**
     * Item kind, compared with sales, shop and forward to pick the editor page.
     */
    final String type;
    /**
     * Passed unchanged to the editor page, in the same way onItemClick passes an activity id.
     */
    final int position;

    CityDialogHandler(AddressPresenter presenter, String type, int position){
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
            // The cases match the CODE_ constants declared on AddressPresenter.
            switch (ex.code) {

                // CODE_EDIT_REQUIRED and CODE_EDIT_REQUIRED_CITY offer to reopen the editor for the
                // item.
                case AddressPresenter.CODE_EDIT_REQUIRED:
                    AlertDialog.Builder builder = new AlertDialog.Builder(presenter.getContext(), R.style.Dialog_Red);
                    builder.setMessage(R.string.business_push_activity_tip_5);
                    builder.setPositiveButton(R.string.business_push_activity_edit, CityConfirmDialogListener.create(this, type, position));
                    builder.setNegativeButton(R.string.btn_cancel, CityConfirmDismissListener.getInstance());
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    break;

                case AddressPresenter.CODE_EDIT_REQUIRED_CITY:

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(presenter.getContext(), R.style.Dialog_Red);
                        // Only the message follows the fragment's type; the button and its
                        // listener are the same for both types.
                        dialogBuilder.setMessage(("businessPush").equals(presenter.type) ? R.string.business_push_activity_tip_6 : R.string.business_push_city_news_tip);
                        dialogBuilder.setPositiveButton(R.string.business_push_activity_edit, CityChangeDialogListener.create(this, type, position));
                        dialogBuilder.setNegativeButton(R.string.btn_cancel, CityChangeDismissListener.getInstance());
                        AlertDialog changeDialog = dialogBuilder.create();
                        changeDialog.show();
                    break;

                case AddressPresenter.CODE_SERVER_MESSAGE:
                    // This case checks the message as it is, without the trim used by the default
                    // case.
                    if (!TextUtils.isEmpty(ex.message)) {
                        presenter.showToast(ex.message);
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
     * openPageAgain and openPage are identical: position goes to the editor for the given kind,
     * and an unknown kind does nothing.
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
        // and the quota again; reload's own clear then finds the adapter already empty.
        if (presenter.adapter != null && presenter.adapter.getItemCount() != 0) {
            presenter.adapter.clear();
        }
        presenter.page = 1;
        presenter.reload();
    }

}
