/*
 * Decides which dialog to show when the list adapter reports an action on an item, by checking the
 * presenter's push quota in a fixed order, and holds the actions those dialogs can lead to.
 * onAction reads presenter.quota and presenter.type, and each dialog's buttons get listeners built
 * from this handler. The instance methods reach back into the presenter, either to open
 * BusinessPushCashActivity or, through onConfirm, to send the push request for the item.
 * presenter.quota must already have been set by AddressPresenter.showQuota before any action
 * arrives.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.zenrevio.android.R;

import adapter.MultiChoiceAdapter;

class AddressDialogHandler implements MultiChoiceAdapter.ActionListener{
    /**
     * Fragment whose type, quota, context and request methods every dialog path uses.
     */
    final AddressPresenter presenter;

    AddressDialogHandler(AddressPresenter presenter){
        this.presenter = presenter;
    }


    // Checks the monthly, daily and paid quotas before confirming the push
    @Override
    public void onAction(final String type, final int position) {
        // Only the exact string businessPush picks the push-activity texts; cityNews and any other
        // type get the city-news text wherever a pair exists.
        boolean isBusinessPush = ("businessPush").equals(presenter.type);
        // The monthly cap is tested first, so a user at both caps sees only the monthly message:
        // curMonthPushCount 10 with curMonPushMaxCount 10 stops here even when the daily count is
        // 0.
        if (presenter.quota.curMonthPushCount >= presenter.quota.curMonPushMaxCount) {
            AlertDialog.Builder builder = new AlertDialog.Builder(presenter.getContext(), R.style.Dialog_Red);
            // The monthly cap is formatted into this message, while the daily branch passes a bare
            // resource id.
            builder.setMessage(presenter.getString(isBusinessPush ? R.string.business_push_activity_tip_0 : R.string.business_city_news_tip_0, presenter.quota.curMonPushMaxCount));
            builder.setPositiveButton(R.string.btn_confirm, CancelDialogListener.getInstance());
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (presenter.quota.curDayPushCount >= presenter.quota.curDayPushMaxCount) {
            AlertDialog.Builder builder = new AlertDialog.Builder(presenter.getContext(), R.style.Dialog_Red);
            builder.setMessage(isBusinessPush ? R.string.business_push_activity_tip_1 : R.string.business_city_news_tip_1);
            builder.setPositiveButton(R.string.btn_confirm, IgnoreDialogListener.getInstance());
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (presenter.quota.leftFreePushCount == 0 && presenter.quota.leftBuyPushCount == 0 && presenter.quota.curMonthPushCount == presenter.quota.freeCount) {
            AlertDialog.Builder builder = new AlertDialog.Builder(presenter.getContext(), R.style.Dialog_Red);
            // This text is the push-activity one whatever the type.
            builder.setMessage(R.string.business_push_activity_tip_2);
            builder.setPositiveButton(R.string.btn_business_push_activity_buy, AcceptDialogListener.create(this));
            builder.setNegativeButton(R.string.btn_cancel, RejectDialogListener.getInstance());
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (presenter.quota.leftFreePushCount == 0 && presenter.quota.leftBuyPushCount == 0 && presenter.quota.curMonthPushCount > presenter.quota.freeCount) {
            AlertDialog.Builder builder = new AlertDialog.Builder(presenter.getContext(), R.style.Dialog_Red);
            builder.setMessage(presenter.getString(R.string.business_push_activity_tip_3));
            builder.setPositiveButton(R.string.btn_confirm, RetryDialogListener.create(this));
            builder.setNegativeButton(R.string.btn_cancel, BackDialogListener.getInstance());
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            // Within all quotas, the item's type and position are captured in the confirm listener
            // so the chosen item can still be identified when the user confirms.
            AlertDialog.Builder builder = new AlertDialog.Builder(presenter.getContext(), R.style.Dialog_Red);
            builder.setMessage(isBusinessPush ? R.string.business_push_activity_tip_4 : R.string.business_city_news_tip_4);
            builder.setPositiveButton(R.string.btn_confirm, ItemConfirmDialogListener.create(this, type, position));
            builder.setNegativeButton(R.string.btn_cancel, CloseDialogListener.getInstance());
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Static helpers whose only effect is to dismiss the dialog they are given.
     */
    static void dismissDialogL(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissDialogK(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Starts BusinessPushCashActivity with the presenter's type and a title extra of 0, using
     * extra keys read from string resources; openCashPage below does exactly the same.
     */
    final void openBuyPage(DialogInterface dialog, int which) {
        Intent intent = new Intent(presenter.getActivity(), BusinessPushCashActivity.class);
        intent.putExtra(presenter.getString(R.string.type), presenter.type);
        intent.putExtra(presenter.getString(R.string.title), 0);
        presenter.startActivity(intent);
    }

    static void dismissDialogI(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final void openCashPage(DialogInterface dialog, int which) {
        Intent intent = new Intent(presenter.getActivity(), BusinessPushCashActivity.class);
        intent.putExtra(presenter.getString(R.string.type), presenter.type);
        intent.putExtra(presenter.getString(R.string.title), 0);
        presenter.startActivity(intent);
    }

    static void dismissDialogG(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Picks the request by the fragment's type, not by the type argument, which is the item's kind
     * and is only passed along: businessPush goes to cancelItem, cityNews to deleteItem, and any
     * other value sends nothing.
     */
    final void onConfirm(String type, int position, DialogInterface dialog, int which) {

        switch (presenter.type){

            case("businessPush"):
                presenter.cancelItem(type, position);
                break;

            case("cityNews"):
                presenter.deleteItem(type, position);
                break;

             default:}
    }

    static void dismissDialogF(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Left empty; this handler reacts only through onAction.
     */
    @Override
    public void onEmptyAction(){
    }
}
