/*
 * Drives a checkout page whose arguments fix the shop, the SKU or specialty content, the quantity
 * and the goods type. onActivityCreated builds the header and list and asks the server for a
 * preview. Later changes to balance use, coupon or delivery ask the server to recalculate, and the
 * submit button sends the order. Each reply comes back through a small callback object that calls
 * one package-private apply or onPayResult method here. addressId, paymentPasswordSet and
 * balanceEnough carry state from those replies to the submit checks. After a successful submit the
 * host OrderActivity is told to show the payment screen or its result.
 */
package com.zenrevio.android.features.cart;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import adapters.ApiClient;

import app.adapter.CartAdapter2;
import app.adapter.OrderAdapter2;

import app.databinding.OrderListHeaderBinding;
import app.databinding.OrderSubmitBinding;

import app.model.RefreshEvent;

import app.model2.GoodsDetail;
import app.model2.LuckyCardUser;
import app.model2.OrderSummary;
import app.model2.ShippingAddress;
import app.model2.ShippingInfo;

import app.model3.CartAmount;
import app.model3.CheckoutInfo;
import app.model3.OrderSubmitRequest;

import app.kdl.util.JsonUtils;
import app.kdl.util.PasswordEncoder;
import app.kdl.util.ResourceUtils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.usercenter.UserSettingActivity;
import com.zenrevio.android.widget.EventBusHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Checkout screen with two flows chosen by goodsType. GoodsDetail.CODE_ONE uses goodsAdapter, a
 * shipping address, calculateRetailOrder and submitRetailOrder. Any other type uses settlementAdapter,
 * calculateServiceOrder and submitServiceOrder. Balance payment and the password dialog are shared.
 */
public class CheckoutFragment extends BaseFragment3 {


    /**
     * Request code for the address picker; onActivityResult accepts a result only when it carries
     * this code.
     */
    private static final int REQUEST_ADDRESS_CODE = 0;
    private IRecyclerView recyclerView;
    private OrderAdapter2 goodsAdapter;
    private CartAdapter2 settlementAdapter;
    private OrderListHeaderBinding addressHeader;
    private TextView totalMoneyText;
    private CheckBox balanceCheckBox;
    private AlertDialog paymentDialog;
    private EditText paymentPasswordInput;
    /**
     * -1 means no shipping address has been chosen yet, and submitOrder refuses a CODE_ONE order
     * until applyAddress replaces it.
     */
    private long addressId = -1;
    /**
     * Copied from each preview reply; while balance payment is checked, submit stops with a toast
     * as long as this is false.
     */
    private boolean paymentPasswordSet = false;

    /**
     * -1 marks an id or count that was not given; onCreate overwrites these fields only when
     * arguments exist.
     */
    private long shopId = -1;
    private long skuId = -1;
    private int quantity = -1;
    private int goodsType = -1;
    private long specialtyContentId = -1;
    private boolean hasSpecialtyContent = false;
    /**
     * Starts true and is recomputed by every apply method that handles a server reply.
     */
    private boolean balanceEnough = true;

    public CheckoutFragment() {
    }

    /**
     * Every value is stored under a key read from string resources, so onCreate must read them
     * back with the same resource ids.
     */
    public static CheckoutFragment newInstance(long shopId, long skuId, long specialtyContentId, int quantity, int goodsType) {
        Bundle arguments = new Bundle();
        arguments.putLong(ResourceUtils.getString(R.string.shop_id), shopId);
        arguments.putLong(ResourceUtils.getString(R.string.sku_id), skuId);
        arguments.putInt(ResourceUtils.getString(R.string.quantity), quantity);
        arguments.putLong(ResourceUtils.getString(R.string.specialty_content_id), specialtyContentId);
        arguments.putInt(ResourceUtils.getString(R.string.goods_type), goodsType);
        CheckoutFragment fragment = new CheckoutFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static CheckoutFragment newInstance() {
        return new CheckoutFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // This call has no default, so a missing shop id reads as 0 rather than -1.
            shopId = arguments.getLong(getString(R.string.shop_id));
            skuId = arguments.getLong(getString(R.string.sku_id), -1);
            specialtyContentId = arguments.getLong(getString(R.string.specialty_content_id), -1);
            // A missing quantity becomes 1, and a missing goods type becomes GoodsDetail.CODE_ONE,
            // the flow that uses a shipping address.
            quantity = arguments.getInt(getString(R.string.quantity), 1);
            goodsType = arguments.getInt(getString(R.string.goods_type), GoodsDetail.CODE_ONE);
            // For example, specialtyContentId 42 gives true, and every later request then sends
            // the content id with null for skuId. An absent id stays -1 and gives false.
            hasSpecialtyContent = specialtyContentId != -1;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OrderSubmitBinding binding = OrderSubmitBinding.inflate(inflater, container, false);
        recyclerView = binding.ordersList;
        totalMoneyText = binding.totalMoneyText;
        balanceCheckBox = binding.balanceCheckBox;
        // The listener is set before any reply arrives, so the later setChecked(true) in
        // showBalancePay also reaches onBalanceChecked.
        balanceCheckBox.setOnCheckedChangeListener(CheckoutCheckedListener.create(this));
        binding.setSubmitClickListener(CartClickHandler.create(this));
        return binding.getRoot();
    }

    /**
     * The goods flow recalculates the retail order. The other flow recalculates the service order
     * with whatever coupon the settlement adapter has selected at that moment.
     */
    void onBalanceChecked(CompoundButton buttonView, boolean isChecked) {
        if (goodsType == GoodsDetail.CODE_ONE) {
            refreshPayment(isChecked);
        } else {
            submitOrderWithCoupon(isChecked, settlementAdapter.getSelectedId());
        }
    }

    void onSubmitClick(View view) {
        submitOrder();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // recyclerView was bound in onCreateView, which the fragment lifecycle runs before this
        // method.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // build header
        addressHeader = OrderListHeaderBinding.inflate(LayoutInflater.from(getContext()));
        // Only the goods flow lets the header be tapped to choose an address. In the other flow
        // applyConsumerInfo fills the header with the buyer's nickname and phone.
        addressHeader.setSelectable(goodsType == GoodsDetail.CODE_ONE);
        addressHeader.setClickListener(CartRefreshClickHandler.create(this));
        recyclerView.addHeaderView(addressHeader.getRoot());

        // list data
        if (goodsType == GoodsDetail.CODE_ONE) {
            goodsAdapter = new OrderAdapter2();
            goodsAdapter.setCouponListener(CartItemsDialogCallback.create(this));
            goodsAdapter.setDeliveryListener(CartBooleanCallback.create(this));
            recyclerView.setIAdapter(goodsAdapter);

            // Specialty content takes precedence over a SKU. With neither, for example skuId -1
            // and no content, loadCoupons fetches the order form without any item arguments.
            if (hasSpecialtyContent) {
                loadOrderPreview(shopId, null, quantity, specialtyContentId);
            } else if (skuId != -1) {
                loadOrderPreview(shopId, skuId, quantity, null);
            } else {
                loadCoupons();
            }

        } else {
            settlementAdapter = new CartAdapter2();
            settlementAdapter.setListener(CartCountCallback.create(this));
            recyclerView.setIAdapter(settlementAdapter);

            // Unlike the goods flow there is no third case here: without specialty content, skuId
            // is sent as it stands.
            if (hasSpecialtyContent) {
                loadSettlementPreview(shopId, null, quantity, specialtyContentId);
            } else {
                loadSettlementPreview(shopId, skuId, quantity, null);
            }
        }
    }

    void openAddressPicker(View view) {
        Intent intent = new Intent(getActivity(), UserSettingActivity.class);
        // The picker's result comes back to onActivityResult under REQUEST_ADDRESS_CODE.
        intent.putExtra(getString(R.string.type), 3);
        startActivityForResult(intent, REQUEST_ADDRESS_CODE);
    }

    void onBalanceToggled(boolean isChecked) {
        // Reads the checkbox instead of the argument, so the current balance choice is used
        // whatever the caller passes in.
        refreshPayment(balanceCheckBox.isChecked());
    }

    void showCouponDialog(Integer selectedIndex, List couponList) {
        // Passes -1 as the item index for callers that have none.
        showCouponDialog(selectedIndex, couponList, -1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three conditions must hold, so a cancelled picker leaves addressId and the header
        // unchanged.
        if (requestCode == REQUEST_ADDRESS_CODE && Activity.RESULT_OK == resultCode && data != null) {
            String addressJson = data.getStringExtra(getString(R.string.setting_address));
            if (!TextUtils.isEmpty(addressJson)) {
                // The address comes back as JSON under the setting_address key and is parsed into
                // a ShippingAddress before being applied.
                applyAddress(JsonUtils.fromJson(addressJson, ShippingAddress.class));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    final void showCouponDialog(Integer selectedIndex, List<LuckyCardUser> couponList, int index) {
        // A null or empty coupon list shows no dialog at all.
        if (couponList != null && !couponList.isEmpty()) {
            // One extra slot holds the no-coupon entry. For example, two coupons give three
            // choices, and position 2 means no coupon.
            String[] choices = new String[couponList.size() + 1];
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.order_coupon_title);

            {
                int i = 0;
                for (LuckyCardUser coupon : couponList) {
                    // Each label is formatted from the coupon's minPrice and money values.
                    choices[i++] = getString(R.string.order_coupon_item, coupon.minPrice, coupon.money);
                }
                // the last choice means "no coupon"
                choices[i] = getString(R.string.order_coupon_null);
            }

            // A null selectedIndex pre-checks the first choice. The click handler receives this
            // fragment along with index and selectedIndex.
            builder.setSingleChoiceItems(choices, selectedIndex != null ? selectedIndex : 0, CartDialogClickHandler.create(this, index, selectedIndex));
            builder.create().show();
        }
    }

    /**
     * which is the dialog position, and a value equal to the list size means "no coupon". Both
     * branches apply which.
     */
    void onCouponSelected(int index, Integer selectedIndex, DialogInterface dialog, int which) {
        // The goods flow stores the choice on the item at index and recalculates with the current
        // balance choice. The other flow stores it on the settlement adapter and recalculates the
        // service order using its selected id.
        if (goodsType == GoodsDetail.CODE_ONE) {
            goodsAdapter.setCouponIndex(index, which);
            refreshPayment(balanceCheckBox.isChecked());
        } else {
            settlementAdapter.setSelectedIndex(which);
            submitOrderWithCoupon(balanceCheckBox.isChecked(), settlementAdapter.getSelectedId());
        }
        // The dialog closes right after the recalculation request is sent, without waiting for the
        // reply.
        dialog.dismiss();
    }


    // api

    private void loadCoupons() {
        // Requests the order form with no SKU or content arguments; a CartPayCallback built on
        // this fragment handles the reply.
        ApiClient.getInstance().getRetailOrderForm()
                .subscribe(createSubscriber(CartPayCallback.create(this)));
    }

    /**
     * Fills the whole goods page from a preview: items, total, balance option, password flag and
     * address. For example, a purse of 50 against a payAmount of 80 makes balanceEnough false.
     */
    void applyGoodsSummary(OrderSubmitRequest summary) {
        goodsAdapter.setData((Collection) summary.orderInfos);
        totalMoneyText.setText(getString(R.string.order_total_money, summary.payAmount));
        showBalancePay(summary.purse);
        balanceEnough = summary.purse >= summary.payAmount;
        // applyAddress repeats this call, and it also sets addressId and the text fields; it skips
        // all of that when the address is null.
        addressHeader.setAddress(summary.shippingAddress);
        paymentPasswordSet = summary.hasPayPassword;
        applyAddress(summary.shippingAddress);
    }

    private void loadOrderPreview(Long shopId, Long skuId, int quantity, Long specialtyContentId) {
        ApiClient.getInstance().getRetailOrderPreview(shopId, skuId, quantity, specialtyContentId)
                .subscribe(createSubscriber(CartCancelCallback.create(this)));
    }

    /**
     * Performs the same steps as applyGoodsSummary, in the same order.
     */
    void applyPaymentSummary(OrderSubmitRequest summary) {
        goodsAdapter.setData((Collection) summary.orderInfos);
        totalMoneyText.setText(getString(R.string.order_total_money, summary.payAmount));
        showBalancePay(summary.purse);
        balanceEnough = summary.purse >= summary.payAmount;
        addressHeader.setAddress(summary.shippingAddress);
        paymentPasswordSet = summary.hasPayPassword;
        applyAddress(summary.shippingAddress);
    }


    private void loadSettlementPreview(Long shopId, Long skuId, int quantity, Long specialtyContentId) {
        // The reply goes to CheckoutUserInfoConsumer, which passes it to applyConsumerInfo.
        ApiClient.getInstance().getServiceOrderPreview(shopId, skuId, quantity, specialtyContentId)
                .subscribe(createSubscriber(CheckoutUserInfoConsumer.create(this)));
    }

    void applyConsumerInfo(CheckoutInfo info) {
        // This flow has no shipping address, so the header's address field shows the buyer's
        // nickname and phone instead.
        addressHeader.addressEditText.setText(getString(R.string.order_user_consumer_info, info.userNickName, info.mobilePhone));
        // The adapter takes a list, so the single info object is wrapped in a one-item list.
        List<CheckoutInfo> couponInfos = new ArrayList<>(1);
        couponInfos.add(info);
        settlementAdapter.setItems(couponInfos);
        totalMoneyText.setText(getString(R.string.order_total_money, info.payAmount));
        showBalancePay(info.purse);
        balanceEnough = info.purse >= info.payAmount;
        paymentPasswordSet = info.isHasPayPassword;
    }

    private void applyAddress(ShippingAddress address) {
        // A null address keeps addressId at its last value, which is -1 if none was ever set, so
        // submit still asks for an address.
        if (address != null) {
            addressId = address.addressId;
            addressHeader.setAddress(address);
            addressHeader.addressReceiver.setText(getString(R.string.order_address_receiver, address.receiver));
            addressHeader.addressPhone.setText(address.phone);
            addressHeader.addressDescription.setText(address.address);
        }
    }

    private void refreshPayment(boolean balanceEnabled) {
        // The adapter's submit items are serialized to JSON and sent with each recalculation.
        List<ShippingInfo> submitItems = goodsAdapter.getSubmitItems();
        // This uses the same three-way choice as onActivityCreated: content, then SKU, then
        // neither. In the last case quantity and shopId are sent as null too. The content branch's
        // reply reaches applyCouponSummary through CheckoutSummaryConsumer.
        if (hasSpecialtyContent) {
            ApiClient.getInstance().calculateRetailOrder(balanceEnabled, JsonUtils.toJson(submitItems), null, quantity, shopId, specialtyContentId)
                    .subscribe(createSubscriber(CheckoutSummaryConsumer.create(this)));
        } else if (skuId != -1) {
            ApiClient.getInstance().calculateRetailOrder(balanceEnabled, JsonUtils.toJson(submitItems), skuId, quantity, shopId, null)
                    .subscribe(createSubscriber(OrderSubmitCallback.create(this)));
        } else {
            ApiClient.getInstance().calculateRetailOrder(balanceEnabled, JsonUtils.toJson(submitItems), null, null, null, null)
                    .subscribe(createSubscriber(OrderSubmitFallbackCallback.create(this)));
        }
    }

    /**
     * A recalculation reply updates only the total, the items and balanceEnough. The address and
     * password flag set by the preview stay as they were.
     */
    void applyCouponSummary(OrderSubmitRequest settlement) {
        totalMoneyText.setText(getString(R.string.order_total_money, settlement.payAmount));
        goodsAdapter.updateOrderItems(settlement.orderInfos);
        balanceEnough = settlement.purse >= settlement.payAmount;
    }

    /**
     * Performs the same updates as applyCouponSummary.
     */
    void applyShippingSummary(OrderSubmitRequest settlement) {
        totalMoneyText.setText(getString(R.string.order_total_money, settlement.payAmount));
        goodsAdapter.updateOrderItems(settlement.orderInfos);
        balanceEnough = settlement.purse >= settlement.payAmount;
    }

    /**
     * Performs the same updates as applyCouponSummary.
     */
    void applyTotalSummary(OrderSubmitRequest settlement) {
        totalMoneyText.setText(getString(R.string.order_total_money, settlement.payAmount));
        goodsAdapter.updateOrderItems(settlement.orderInfos);
        balanceEnough = settlement.purse >= settlement.payAmount;
    }

    private void submitOrderWithCoupon(boolean balanceEnabled, Integer selectedIndex) {
        // Exactly one of skuId and specialtyContentId is sent, and the other goes as null. The
        // selected coupon id may be null.
        ApiClient.getInstance().calculateServiceOrder(balanceEnabled, hasSpecialtyContent ? null : skuId,
                quantity, shopId, hasSpecialtyContent ? specialtyContentId : null, selectedIndex)
                .subscribe(createSubscriber(BalanceRefreshCallback.create(this)));
    }

    void applyBalanceSummary(CartAmount divideBean) {
        totalMoneyText.setText(getString(R.string.order_total_money, divideBean.payAmount));
        settlementAdapter.setAmount(divideBean.subtotal);
        balanceEnough = settlementAdapter.getTotalPrice() >= divideBean.payAmount;
    }

    private void showBalancePay(double purse) {
        // A balance of zero or less hides the option, but the box's checked state is left as it
        // is.
        if (purse <= 0) {
            balanceCheckBox.setVisibility(View.GONE);
        } else {
            balanceCheckBox.setText(getString(R.string.order_balance_pay, (purse)));
            // Balance payment is turned on by default. If the box was unchecked, this fires
            // onBalanceChecked, which sends another recalculation request.
            balanceCheckBox.setChecked(true);
        }
    }

    private void submitOrder() {
        // The checks run in order. A goods order needs an address first. With balance payment, a
        // payment password must exist. Without balance payment, the order is submitted with no
        // password.
        if (GoodsDetail.CODE_ONE == goodsType && addressId == -1) {
            showToast(R.string.toast_address_null);
        } else if (balanceCheckBox.isChecked()) {
            // paymentPasswordSet comes from the latest preview reply.
            if (!paymentPasswordSet) {
                showToast(R.string.toast_order_payment_password_null);
            } else if (balanceCheckBox.isChecked() && !balanceEnough) {
                if (GoodsDetail.CODE_ONE == goodsType)
                    submitOrderWithPassword(true, null);
                else
                    submitPaymentWithPassword(true, null);
            } else {
                // The dialog and its input are built once and reused, which is why
                // onPaymentPasswordConfirmed clears the field after each use.
                if (paymentDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
                    builder.setTitle(R.string.order_payment_title);
                    paymentPasswordInput = new EditText(getContext());
                    paymentPasswordInput.setTextSize(16);
                    paymentPasswordInput.setInputType(8192);
                    paymentPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // The password field accepts at most six characters.
                    paymentPasswordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    paymentPasswordInput.setHint(R.string.order_payment_title);
                    int padding = ResourceUtils.getDimensionPixelSize(R.dimen.padding_normal);
                    builder.setView(paymentPasswordInput, padding, padding, padding, padding);
                    // Confirm goes through PaymentConfirmListener, while the cancel listener is
                    // obtained without any reference to this fragment.
                    builder.setPositiveButton(R.string.btn_confirm, PaymentConfirmListener.create(this));
                    builder.setNegativeButton(R.string.btn_cancel, PaymentCancelListener.instance());
                    paymentDialog = builder.create();
                }
                paymentDialog.show();
            }
        } else {
            if (GoodsDetail.CODE_ONE == goodsType)
                submitOrderWithPassword(false, null);
            else
                submitPaymentWithPassword(false, null);
        }
    }

    final void onPaymentPasswordConfirmed(DialogInterface dialog, int which) {

        // The password is read as plain text here and encoded only inside the submit methods.
        CharSequence pass_text = paymentPasswordInput.getText();
        String password = pass_text.toString();
        if (goodsType == GoodsDetail.CODE_ONE)
            submitOrderWithPassword(true, password);
        else
            submitPaymentWithPassword(true, password);
        // Clearing the field keeps the old entry from showing the next time the cached dialog
        // opens.
        paymentPasswordInput.setText("");
        dialog.dismiss();
    }
    /**
     * Static because cancelling needs no fragment state.
     */
    static void onPaymentPasswordCancelled(DialogInterface d, int which) {
        d.dismiss();
    }

    /**
     * A balance payment that fully covers the total goes to the result screen; every other case
     * goes on to the payment screen. Host must be an OrderActivity.
     */
    private void onOrderPaid(String orderSn) {
        if (balanceCheckBox.isChecked()) {
            if (balanceEnough)
                ((OrderActivity) getActivity()).showPaymentResult(orderSn, true);
            else
                ((OrderActivity) getActivity()).showPayment(orderSn);
        } else {
            ((OrderActivity) getActivity()).showPayment(orderSn);
        }
        // Posted on every call, after the host has been told which screen to show.
        EventBusHelper.post(new RefreshEvent());
    }

    private void submitOrderWithPassword(boolean balanceEnabled, String password) {
        // Uses the same content, SKU or neither branching as refreshPayment, and also sends
        // addressId.
        List<ShippingInfo> submitItems = goodsAdapter.getSubmitItems();
        if (hasSpecialtyContent) {
            // An empty or null password is sent as null; any other password is passed through
            // PasswordEncoder first.
            ApiClient.getInstance().submitRetailOrder(balanceEnabled, addressId, TextUtils.isEmpty(password) ?
                            null : PasswordEncoder.encode(password), JsonUtils.toJson(submitItems),
                    null, quantity, shopId, specialtyContentId)
                    .subscribe(createSubscriber(OrderPayCallback.create(this)));
        } else if (skuId != -1) {
            ApiClient.getInstance().submitRetailOrder(balanceEnabled, addressId, TextUtils.isEmpty(password) ?
                            null : PasswordEncoder.encode(password), JsonUtils.toJson(submitItems),
                    skuId, quantity, shopId, null)
                    .subscribe(createSubscriber(OrderPayWithSkuCallback.create(this)));
        } else {
            ApiClient.getInstance().submitRetailOrder(balanceEnabled, addressId, TextUtils.isEmpty(password) ?
                            null : PasswordEncoder.encode(password), JsonUtils.toJson(submitItems),
                    null, null, null, null)
                    .subscribe(createSubscriber(OrderPayFallbackCallback.create(this)));
        }
    }

    /**
     * Each onPayResult method only forwards its order number to onOrderPaid.
     */
    void onPayResultFromCart(OrderSummary cartPayResult) {
        onOrderPaid(cartPayResult.orderSn);
    }

    void onPayResultFromDetail(OrderSummary detailPayResult) {
        onOrderPaid(detailPayResult.orderSn);
    }

    void onPayResultFromSettlement(OrderSummary settlementPayResult) {
        onOrderPaid(settlementPayResult.orderSn);
    }

    private void submitPaymentWithPassword(boolean balanceEnabled, String password) {
        // The remark and the selected coupon id are read from the settlement adapter at the moment
        // of submit.
        String remark = settlementAdapter.getRemark();

        Integer selectedId = settlementAdapter.getSelectedId();
        if (hasSpecialtyContent) {
            // As in submitOrderWithCoupon, only one of skuId and specialtyContentId is sent, and
            // no address is included.
            ApiClient.getInstance().submitServiceOrder(balanceEnabled, TextUtils.isEmpty(password) ?
                            null : PasswordEncoder.encode(password), null, quantity, shopId, specialtyContentId,
                    selectedId, remark)
                    .subscribe(createSubscriber(CartResultCallback.create(this)));
        } else {
            ApiClient.getInstance().submitServiceOrder(balanceEnabled, TextUtils.isEmpty(password) ?
                            null : PasswordEncoder.encode(password), skuId, quantity, shopId, null,
                    selectedId, remark)
                    .subscribe(createSubscriber(CartOrderCallback.create(this)));
        }
    }

    void onPayResultFromCoupon(OrderSummary couponPayResult) {
        onOrderPaid(couponPayResult.orderSn);
    }

    void onPayResultFromAddress(OrderSummary addressPayResult) {
        onOrderPaid(addressPayResult.orderSn);
    }
}
