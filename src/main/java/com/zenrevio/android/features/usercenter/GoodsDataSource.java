/*
 * Shows one bill as a column of plain text lines rebuilt on every load. refresh asks ApiClient for
 * the tool order detail by sn, and the result comes back through ItemCallback and onDataReceived
 * into showBill. showBill clears the container and adds the lines. For a pending-payment bill, the
 * status line turns red and opens a confirm dialog. Confirming raises refreshNeeded and starts
 * BusinessPushCashActivity.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.ApiClient;
import app.databinding.FragBusinessBillDetailBinding;
import app.kdl.util.ResourceUtils;
import app.model2.BusinessBill;
import app.model2.ToolOrder2;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import java.util.Locale;

/**
 * One bill's detail, looked up by its serial number ("sn"). An unpaid bill offers to pay it; after
 * leaving for the payment screen, the detail reloads when BusinessBillActivity resumes.
 */
public class GoodsDataSource extends BaseFragment3 {

    /**
     * Read from the arguments in onCreate; if there are no arguments it stays null and is still
     * sent with the request.
     */
    private String sn;
    /**
     * Last loaded bill; confirm reads its type and toolOrderId, so it must be set before the pay
     * dialog can appear.
     */
    private ToolOrder2 bill;
    private LinearLayout container;
    private boolean refreshNeeded;

    /**
     * The argument key is the string resource R.string.sn, and onCreate reads it back under the
     * same resource.
     */
    public static GoodsDataSource newInstance(String sn) {
        Bundle args = new Bundle();
        args.putString(ResourceUtils.getString(R.string.sn), sn);
        GoodsDataSource fragment = new GoodsDataSource();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sn = getArguments().getString(getString(R.string.sn));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        FragBusinessBillDetailBinding binding = FragBusinessBillDetailBinding.inflate(inflater, parent, false);
        // The root LinearLayout is kept so showBill can remove and re-add its lines on every load.
        container = (LinearLayout) binding.getRoot();
        return container;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads as soon as the host activity exists; every later refresh call issues a new
        // request.
        refresh();
    }

    /**
     * True once the user left for the payment screen, until the next refresh.
     */
    public boolean isRefreshNeeded() {
        return refreshNeeded;
    }

    public void refresh() {
        // Cleared before the request, so isRefreshNeeded is false again even while the reload is
        // still pending.
        refreshNeeded = false;
        ApiClient.getInstance().getToolOrderDetail(sn)
                .subscribe(createSubscriber(ItemCallback.create(this)));
    }

    /**
     * Casts the loaded data to ToolOrder2; any other type throws ClassCastException.
     */
    static void onDataReceived(GoodsDataSource owner, Object data) {
        owner.showBill((ToolOrder2) data);
    }

    /**
     * One line per value: type, serial number, date, count, amount, payment method and status.
     * Tapping the status of an unpaid bill asks whether to pay it.
     */
    private void showBill(ToolOrder2 bill) {
        this.bill = bill;
        // Before onCreateView has run, container is null, so only the bill is stored and nothing
        // is drawn.
        if (container == null) return;
        // Clearing first makes a reload replace the lines instead of appending a second set.
        container.removeAllViews();
        // Only the push and city-news types get labels; any other type is shown raw, and a null
        // type shows as empty text.
        addLine(BusinessBill.businessPushType.equals(bill.type) ? getString(R.string.business_bill_type_business_push)
                : BusinessBill.cityNewsType.equals(bill.type) ? getString(R.string.business_bill_type_city_news) : bill.type);
        addLine(bill.serialNumber);
        addLine(bill.createDate);
        addLine(String.valueOf(bill.number));
        // Two decimals, e.g. 12.5 becomes "12.50"; the fixed locale keeps '.' as the separator.
        addLine(String.format(Locale.CHINA, "%.2f", bill.totalPrice));
        addLine(bill.paymentPluginName);
        TextView status = addLine(statusText(bill.status));
        // Only a pending-payment status is highlighted and clickable; other statuses are shown as
        // plain text.
        if (BusinessBill.pePayType.equals(bill.status)) {
            status.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
            status.setOnClickListener(v -> askToPay());
        }
    }

    private TextView addLine(String text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        container.addView(line);
        return line;
    }

    /**
     * A null status stays null, and an unknown status is shown as received.
     */
    private String statusText(String status) {
        if (status == null) return null;
        switch (status) {
            case BusinessBill.pePayType:
                return getString(R.string.business_bill_status_pe_pay);
            case BusinessBill.paidType:
                return getString(R.string.business_bill_status_paid);
            case BusinessBill.completeType:
                return getString(R.string.business_bill_status_complete);
            case BusinessBill.hasCommentType:
                return getString(R.string.business_bill_status_has_com);
            case BusinessBill.cancelType:
                return getString(R.string.business_bill_status_cancel);
            case BusinessBill.closeType:
                return getString(R.string.business_bill_status_close);
            case BusinessBill.failedType:
                return getString(R.string.business_bill_status_failed);
            default:
                return status;
        }
    }

    /**
     * Confirm goes to confirm, and cancel only dismisses through dismissDialog.
     */
    private void askToPay() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.business_bill_status_pe_pay)
                .setPositiveButton(R.string.btn_confirm, ConfirmClickListener.create(this))
                .setNegativeButton(R.string.btn_cancel, CancelClickListener.getInstance())
                .show();
    }

    /**
     * Opens the payment screen for this bill's tool order.
     */
    void confirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Set before startActivity, so the flag is already true when the host resumes.
        refreshNeeded = true;
        Intent intent = new Intent(getActivity(), BusinessPushCashActivity.class);
        intent.putExtra(getString(R.string.type), bill.type);
        // The title extra carries the payment mode constant, not a display title.
        intent.putExtra(getString(R.string.title), BusinessPushCashActivity.TYPE_PAYMENT);
        intent.putExtra(getString(R.string.id), bill.toolOrderId);
        startActivity(intent);
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
