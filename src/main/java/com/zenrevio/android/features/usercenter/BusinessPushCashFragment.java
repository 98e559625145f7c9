/*
 * Shows the amount due for one order and a list of payment methods, then runs the payment the user
 * picks. The order id arrives through the arguments. onActivityCreated sets up the list and
 * requests pay info, and the pay-info callback fills in the amount, the purse flag and the order
 * number. A tap on a method goes through onPayPluginSelected. The weixinPaymentPlugin case pays at
 * once and hands the server result to WxPayManager. The businessBailPaymentPlugin case asks for
 * confirmation first; after a successful pay call it posts an event and asks the activity to show
 * the result. A SelectionState event with selected set also switches to the result view, using the
 * stored order number.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;
import com.zenrevio.android.widget.EventBusHelper;
import com.zenrevio.android.widget.ListDividerDecoration;
import adapter.SimpleAdapter;
import app.databinding.PushCashBinding;
import app.model.ItemStub;
import app.model.SelectionState;
import app.model2.PaymentOptions;
import app.model2.PaymentPlugin;
import app.model2.ToolOrderResult;
import adapters.PushApiClient;
import app.kdl.util.ResourceUtils;
import app.kdl.util.WxPayManager;
import org.greenrobot.eventbus.Subscribe;

public class BusinessPushCashFragment extends BaseFragment {

    private TextView amountText;
    private IRecyclerView recyclerView;

    private SimpleAdapter adapter;

    /**
     * Read from the arguments in onCreate, so it stays zero if no arguments were supplied; it is
     * sent with both the pay-info request and the pay request.
     */
    private int orderId;
    /**
     * Copied from the server's purseEnough flag by bindPayInfo and false until then; it decides
     * whether the bail payment dialog offers to pay or only reports an error.
     */
    private boolean hasBail;
    /**
     * Order number from pay info, passed to the activity whenever the result screen is shown; it
     * is null until bindPayInfo has run.
     */
    private String orderNo;

    /**
     * The id is stored under a key taken from a string resource, and onCreate reads it back with
     * the same resource, so both sides must keep using R.string.id.
     */
    public static BusinessPushCashFragment newInstance(int orderId){
        Bundle bundle = new Bundle();
        bundle.putInt(ResourceUtils.getString(R.string.id), orderId);
        BusinessPushCashFragment fragment = new BusinessPushCashFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroy, so SelectionState events reach this
        // fragment for its whole life, not only while its view exists.
        EventBusHelper.register(this);
        Bundle argument = getArguments();
        if(argument!=null){
            orderId = argument.getInt(getString(R.string.id));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The home button does not leave directly: a dialog asks first, and only its
                // positive button finishes the activity, while the negative button just closes the
                // dialog.
                AlertDialog.Builder backDialogBuilder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
                backDialogBuilder.setMessage(R.string.dialog_business_push_cash_pay_back);
                backDialogBuilder.setPositiveButton(R.string.dialog_business_push_cash_back_confirm, FinishClickListener.create(this));
                backDialogBuilder.setNegativeButton(R.string.dialog_business_push_cash_back_cancel, DismissClickListener.getInstance());
                backDialogBuilder.create().show();
                break;
        }
        // Returns true for every item, including items other than home, so each one is reported as
        // handled.
        return true;
    }

    /**
     * Called by FinishClickListener from the leave dialog's positive button; it dismisses the
     * dialog before finishing the host activity.
     */
    final void finishActivity(DialogInterface dialog, int which) {
        dialog.dismiss();
        getActivity().finish();
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Subscribe
    public void onEvent(SelectionState state){
        // A posted SelectionState with selected true jumps to the result screen for the stored
        // order number; null or unselected states are ignored.
        if(state!=null && state.selected){
            ((BusinessPushCashActivity) getActivity()).showPaymentResult(orderNo);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only keeps references to the amount label and the payment list here; both are configured
        // later in onActivityCreated.
        PushCashBinding binding = PushCashBinding.inflate(inflater, container, false);
        amountText = binding.sumAmountView;
        recyclerView = binding.paymentList;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new SimpleAdapter();
        adapter.setItemClickListener(PaymentItemClickListener.create(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration());
        // Load-more is turned off because the payment methods come from the single pay-info
        // response.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setIAdapter(adapter);
        // The request is sent only after the adapter exists, because its callback, bindPayInfo,
        // adds the plugins to that adapter.
        loadPayInfo();
    }

    void onItemClick(int position, Object data, View itemView) {
        // Each list item must be a PaymentPlugin; only its sn is used to choose the payment flow.
        PaymentPlugin item = (PaymentPlugin) data;
        onPayPluginSelected(item.sn);
    }

    private void loadPayInfo() {
        PushApiClient
                .getInstance()
                .getPayInfo(orderId)
                .subscribe(createSubscriber(PayInfoCallback.create(this)));
    }

    void bindPayInfo(PaymentOptions payInfo) {
        // Formats the order price into the amount label and caches the purse flag and order number
        // that the later payment steps read.
        amountText.setText(getString(R.string.business_push_cash_amount_sub, payInfo.toolOrderPrice));
        hasBail = payInfo.purseEnough;
        orderNo = payInfo.toolOrderSn;
        adapter.addAll(payInfo.paymentPlugins);
    }

    private void onPayPluginSelected(String sn) {
        AlertDialog.Builder dialogBuilder;
        // Chooses the flow by plugin sn; an sn that matches neither case does nothing.
        switch (sn){
            case "weixinPaymentPlugin":
                // Pays at once with no confirmation; the server result goes to
                // ShowMessageCallback, which passes it to showMessage.
                PushApiClient
                        .getInstance()
                        .pay(orderId, sn)
                        .subscribe(createSubscriber(ShowMessageCallback.getInstance()));
                break;
            case "businessBailPaymentPlugin":
                // With enough purse balance, the user confirms before PayPluginClickListener calls
                // payWithPlugin; otherwise a one-button dialog only reports the error and closes.
                if(hasBail){
                    dialogBuilder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
                    dialogBuilder.setMessage(R.string.business_push_cash_pay_business_success);
                    dialogBuilder.setPositiveButton(R.string.btn_confirm, PayPluginClickListener.create(this, sn));
                    dialogBuilder.setNegativeButton(R.string.btn_cancel, DismissPayDialogListener.getInstance());
                    dialogBuilder.create().show();
                } else {
                    dialogBuilder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
                    dialogBuilder.setMessage(R.string.business_push_cash_pay_business_error);
                    dialogBuilder.setPositiveButton(R.string.btn_confirm, DismissBackDialogListener.getInstance());
                    dialogBuilder.create().show();
                }
                break;
        }
    }

    static void showMessage(ToolOrderResult orderResult) {
        // Hands the pay response's resultData to WxPayManager.pay; the method is static because it
        // uses no fragment state.
        WxPayManager.getInstance().pay(orderResult.resultData);
    }

    void payWithPlugin(String sn, DialogInterface dialog, int which) {
        // Runs when the confirm button is pressed; the dialog is not closed here but handed to
        // PaySuccessCallback, so onPaySuccess can dismiss it once the pay call returns.
        PushApiClient
                .getInstance()
                .pay(orderId, sn)
                .subscribe(createSubscriber(PaySuccessCallback.create(this, dialog)));
    }

    final void onPaySuccess(DialogInterface dialog, ToolOrderResult orderResult) {
        // Dismisses the confirmation dialog, posts an ItemStub event for other subscribers, then
        // switches the activity to the result screen.
        dialog.dismiss();
        EventBusHelper.post(new ItemStub());
        ((BusinessPushCashActivity) getActivity()).showPaymentResult(orderNo);
    }

    static void dismissPayDialog(DialogInterface dialog, int which) {
        // Only closes the dialog; it backs DismissPayDialogListener, the cancel button of the bail
        // payment confirmation.
        dialog.dismiss();
    }

    static void dismissBackDialog(DialogInterface dialog, int which) {
        // Only closes the dialog; it backs DismissBackDialogListener, the sole button of the
        // insufficient-purse dialog.
        dialog.dismiss();
    }
}
