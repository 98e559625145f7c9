/*
 * Shows the outcome of a payment for one serial number. When its activity is created it requests
 * the tool order and shows the order's count, total price and paid status. The host must be a
 * BusinessPushCashActivity, which supplies the pay type and whether the user came from the bill
 * list. Both buttons use that flag to decide whether to open another screen before finishing the
 * host.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;
import app.databinding.PushCashResultBinding;
import app.kdl.util.ResourceUtils;
import app.model2.ToolOrder;
import adapters.PushApiClient;

public class PayResultFragment extends BaseFragment {

    private TextView statusText;
    private TextView infoText;

    /**
     * Order serial number from the arguments, null if there are none; it is sent to the server and
     * passed on to the bill screen.
     */
    private String serialNo;
    /**
     * Pay type read from the activity in onCreate, which runs before onCreateView, where it sets
     * the pushCash binding variable.
     */
    private String payType;

    public static PayResultFragment newInstance(String no) {
        Bundle bundle = new Bundle();
        bundle.putString(ResourceUtils.getString(R.string.sn), no);
        PayResultFragment fragment = new PayResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked, so any host other than BusinessPushCashActivity throws
        // ClassCastException here.
        BusinessPushCashActivity context = (BusinessPushCashActivity) getActivity();
        payType = context.getType();
        setHasOptionsMenu(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            serialNo = bundle.getString(getString(R.string.sn));
        }
    }

    /**
     * pending receives isPaid from bindResult. True shows the complete text with the selected
     * icon; false shows the error text with the close icon. The amount is the first format
     * argument and the number the second, so number 3 with amount 12.5 formats as 12.5 then 3.
     */
    public void showResult(int number, double amount, boolean pending) {
        infoText.setText(getString(R.string.business_push_cash_pay_info, amount, number));
        if (pending) {
            statusText.setText(R.string.order_payment_result_complete);
            statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.find_scan_selected, 0, 0, 0);
        } else {
            statusText.setText(R.string.order_payment_result_error);
            statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.find_scan_close, 0, 0, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PushCashResultBinding binding = PushCashResultBinding.inflate(inflater, container, false);
        statusText = binding.payStatusView;
        infoText = binding.payInfoView;
        // True only when the pay type equals businessPush; a null type gives false without
        // throwing.
        binding.setPushCash("businessPush".equals(payType));
        binding.setStatusListener(BillClickListener.create(this));
        binding.setReturnListListener(PushClickListener.create(this));
        return binding.getRoot();
    }

    /**
     * Opens the bill screen for this serial number, with type 1, only when the host was not opened
     * from the bill list; the host finishes in both cases.
     */
    void onBillClick(View view) {
        BusinessPushCashActivity activity = (BusinessPushCashActivity) getActivity();
        if (!activity.isFromBillList()) {
            Intent intent = new Intent(getActivity(), BusinessBillActivity.class);
            intent.putExtra(getString(R.string.type), 1);
            intent.putExtra(getString(R.string.sn), serialNo);
            startActivity(intent);
        }
        getActivity().finish();
    }

    /**
     * Opens the push screen with the same pay type only when the host came from the bill list; in
     * either case the host then finishes.
     */
    void onPushClick(View view) {
        BusinessPushCashActivity activity = (BusinessPushCashActivity) getActivity();
        if (activity.isFromBillList()) {
            Intent intent = new Intent(getActivity(), BusinessPushActivity.class);
            intent.putExtra(getString(R.string.type), payType);
            startActivity(intent);
        }
        getActivity().finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home acts like the system back button; other items go to the superclass.
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order is loaded here, after onCreateView has set statusText and infoText, which
        // bindResult writes to.
        loadResult();
    }

    private void loadResult() {
        PushApiClient
                .getInstance()
                .getToolOrder(serialNo)
                .subscribe(createSubscriber(ToolOrderCallback.create(this)));
    }

    void bindResult(ToolOrder toolOrder) {
        showResult(toolOrder.number, toolOrder.totalPrice, toolOrder.isPaid());
    }
}
