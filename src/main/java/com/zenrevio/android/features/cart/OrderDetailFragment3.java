/*
 * Shows one order's details, loading them in onActivityCreated from one of two endpoints chosen by
 * the type argument: 0 for shop orders, 1 for shopkeeper orders, and any other value loads
 * nothing. The result goes to the layout binding and then drives views built by hand: an address
 * block, one inflated row per order item and, for shop orders, consume-code rows plus tracking and
 * shipping buttons. A consume row's button leads to verifyConsumeCode, which submits that row's
 * code, and markConsumed changes the row's button and field. The view fields are captured in
 * onCreateView, so loading must come after it.
 */
package com.zenrevio.android.features.cart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.FragOrderDetailBinding;
import app.databinding.OrderDetailConBinding;
import callback.ResultCallback;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.model2.OrderDetail;
import app.model2.OrderItem;

import adapters.ApiClient;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.WebViewActivity;

import java.util.List;
import java.util.Locale;

public class OrderDetailFragment3 extends BaseFragment3 {

    /**
     * Receives one inflated goods row per order item.
     */
    private LinearLayout goodsContainer;
    /**
     * Receives one consume-code row per item, filled only for seOrd orders.
     */
    private LinearLayout consumeContainer;
    /**
     * Shipping button, shown only for shop orders whose status is peShip.
     */
    View logisticsView;
    /**
     * Address block, hidden when name, address and phone are all empty and for seOrd orders.
     */
    View addressView;
    /**
     * Detail button, shown only for shop orders that are not seOrd and have a tracking number.
     */
    private View detailButton;

    /**
     * Status label whose icon and text setStatus picks.
     */
    private TextView statusText;

    /**
     * Selects the endpoint in loadOrder: 0 for shop orders, 1 for shopkeeper orders.
     */
    private int type;
    /**
     * Read by loadOrder, by onDetailClicked and by every consume submission.
     */
    long orderId;
    /**
     * Holds the order model and the detail click listener for the layout's own bindings.
     */
    FragOrderDetailBinding binding;

    /**
     * Stores both values under string-resource keys; onCreate reads them back with the same keys,
     * so the two must stay in step.
     */
    public static OrderDetailFragment3 newInstance(int type, long ordId) {
        Bundle args = new Bundle();
        args.putInt(ResourceUtils.getString(R.string.type), type);
        args.putLong(ResourceUtils.getString(R.string.id), ordId);
        OrderDetailFragment3 fragment = new OrderDetailFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Expects the Bundle that newInstance sets, since getArguments() is used without a check.
        type = args.getInt(getString(R.string.type));
        orderId = args.getLong(getString(R.string.id));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned root to the container
        // itself.
        binding = FragOrderDetailBinding.inflate(inflater, container, false);
        goodsContainer = binding.goodsView;
        addressView = binding.addressView;
        consumeContainer = binding.consumeView;
        logisticsView = binding.shippingButton;
        detailButton = binding.detailButton;

        statusText = binding.orderStatusView;

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onCreateView has set the view fields that the callbacks write
        // to.
        loadOrder();
    }

    private void loadOrder() {

        // Unknown type values fall to default and leave the screen unbound.
        switch (type) {
            case 0:
                // The callback is an ItemHolder, so the same object that receives the result also
                // serves as the target for the tracking and shipping buttons.
                ApiClient.getInstance().getBusOrderDetails(orderId)
                        .subscribe(createSubscriber(new ItemHolder() {
                            @Override
                            public void onResult(OrderDetail result) {
                                // The whole order goes to the layout binding; the views below are
                                // built by hand.
                                binding.setOrder(result);

                                bindAddress(result.userNickName, result.address, result.phone);
                                // Adds one row for each entry in result.orderItems.
                                showGoods(result.orderItems);

                                // Service orders show consume codes instead of an address; orders
                                // without a tracking number hide the detail button.
                                if ("seOrd".equals(result.type)) {
                                    showConsumeCodes(result.orderItems);
                                    addressView.setVisibility(View.GONE);
                                } else if (TextUtils.isEmpty(result.trackingNo)) {
                                    detailButton.setVisibility(View.GONE);
                                } else {
                                    detailButton.setVisibility(View.VISIBLE);
                                    // Built from this holder and the loaded order, whose courier
                                    // code and tracking number onActionClicked reads.
                                    binding.setDetailClickListener(OrderItemActionClickListener.create(this, result));
                                }

                                if ("peShip".equals(result.status)) { // 待发货
                                    logisticsView.setVisibility(View.VISIBLE);
                                    // Built from this holder; onDetailClicked opens the item list
                                    // for orderId.
                                    logisticsView.setOnClickListener(OrderItemDetailClickListener.create(this));
                                } else {
                                    logisticsView.setVisibility(View.GONE);
                                }

                                // Status is applied last; an unknown status leaves the label as it
                                // was.
                                setStatus(result.status);
                            }

                            public void onActionClicked(OrderDetail detail, View view) {
                                // 跳转至快递100
                                String url = String.format(Locale.CHINA, "http://www.kuaidi100.com/chaxun?com=%s&nu=%s", detail.deliveryCorpCode, detail.trackingNo);
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra(getString(R.string.url), url);
                                startActivity(intent);
                            }

                            // Needs the host to be OrderListActivity, because the activity is cast
                            // to it before showOrderItems is called.
                            public void onDetailClicked(View view) {
                                ((OrderListActivity) getActivity()).showOrderItems(orderId);
                            }
                        }));
                break;
            case 1:
                // Shopkeeper orders get only the shared parts: binding, address, goods and status,
                // with no consume codes or buttons.
                ApiClient.getInstance().getSKeeperOrderDetails(orderId)
                        .subscribe(createSubscriber(new ResultCallback<OrderDetail>() {
                            @Override
                            public void onResult(OrderDetail result) {
                                binding.setOrder(result);
                                bindAddress(result.userNickName, result.address, result.phone);
                                showGoods(result.orderItems);
                                setStatus(result.status);
                            }
                        }));

                break;
            default:

                break;
        }

    }

    /**
     * The shop-order result callback; the tracking and shipping buttons call back into it.
     */
    interface ItemHolder extends ResultCallback<OrderDetail> {
        /**
         * Opens the external tracking page for the courier and tracking number in detail.
         */
        void onActionClicked(OrderDetail detail, View view);

        /**
         * Swaps in the order-items screen through the host activity.
         */
        void onDetailClicked(View view);
    }

    /**
     * Hides the block only when all three values are empty, where TextUtils counts null as empty;
     * otherwise it sets all three, even those that are empty.
     */
    final void bindAddress(String userNickName, String address, String phone) {
        if (TextUtils.isEmpty(userNickName) && TextUtils.isEmpty(address) && TextUtils.isEmpty(phone)) {
            addressView.setVisibility(View.GONE);
        } else {
            addressView.setVisibility(View.VISIBLE);
            ((TextView) addressView.findViewById(R.id.address_receiver)).setText(userNickName);
            ((TextView) addressView.findViewById(R.id.address_phone)).setText(phone);
            ((TextView) addressView.findViewById(R.id.address_description)).setText(address);
        }
    }

    /**
     * Inflates item_order_goods for each item and appends it to goodsContainer in list order.
     */
    private void showGoods(List<OrderItem> goodsList) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (OrderItem item : goodsList) {
            // With a null parent the row's root layout params are not resolved at inflation;
            // addView later gives it default params.
            View goodsView = inflater.inflate(R.layout.item_order_goods, null);

            ImageView goodsImg = (ImageView) goodsView.findViewById(R.id.goods_img);
            TextView goodsTitle = (TextView) goodsView.findViewById(R.id.goods_name);
            TextView goodsSku = (TextView) goodsView.findViewById(R.id.goods_sku_0);
            TextView quantityText = (TextView) goodsView.findViewById(R.id.goods_quantity);

            // Image loading is handed to ImageLoader with the item's thumbnail and the row's image
            // view.
            ImageLoader.load(item.thumbnail, goodsImg);

            goodsTitle.setText(item.name);
            goodsSku.setText(item.skuValue);
            // Quantity shows as x followed by the count, so 3 becomes "x3".
            quantityText.setText(String.format(Locale.CHINA, "x%d", item.quantity));

            goodsContainer.addView(goodsView);
        }
    }

    /**
     * 显示消费码
     */
    private void showConsumeCodes(List<OrderItem> goodsList) {

        // Only reached for seOrd orders; adds one consume row for each order item.
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (OrderItem item : goodsList) {
            // Inflated without a parent, so the row is attached only by the addView below.
            OrderDetailConBinding conBinding = OrderDetailConBinding.inflate(inflater);
            View goodsView = conBinding.getRoot();
            // The handler goes on the row's verify button and is built with this row so a click
            // can find the row's own code field.
            conBinding.setClickListener(ExpressClickHandler.create(this, goodsView));
            consumeContainer.addView(goodsView);
        }
    }

    /**
     * parent is the row root given to ExpressClickHandler, so the lookup finds that row's own code
     * field rather than the first match in the fragment.
     */
    void verifyConsumeCode(View parent, View button) {
        // 点击核销
        EditText consumeCodeText = (EditText) parent.findViewById(R.id.order_consume_code);
        // The code is sent exactly as typed, with no trimming or empty check.
        String consumeCode = consumeCodeText.getText().toString();
        submitConsume(orderId, consumeCode, button, consumeCodeText);
    }

    /**
     * Every row submits against the fragment's orderId, and only the code differs; the button and
     * field go to ViewTextBinder along with the response.
     */
    private void submitConsume(long orderId, String code, View button, EditText editText) {
        ApiClient.getInstance().consumeBusOrder(orderId, code)
                .subscribe(createSubscriber(ViewTextBinder.create(button, editText)));
    }

    /**
     * Static, and result is ignored, so any successful response marks the row the same way; if
     * button is not a TextView, neither the button nor the field changes.
     */
    static void markConsumed(View button, EditText editText, Object result) {
        // 核销成功，修改button状态
        if (button instanceof TextView) {
            TextView btn = (TextView) button;
            btn.setText(R.string.order_detail_consumed);
            btn.setTextColor(Color.BLACK);
            btn.setBackgroundColor(ResourceUtils.getColor(R.color.global_background));

            // Disabling the field keeps the consumed code from being edited again.
            editText.setEnabled(false);
        }
    }

    /**
     * Maps each status string to an icon drawn left of the text and a label; hasRec and hasCom
     * share the finished icon and the same label.
     */
    private void setStatus(String status) {
        switch (status) {
            case "pePay":
                statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_order_pay, 0, 0, 0);
                statusText.setText(R.string.order_menu_pepay);
                break;
            case "peShip":
                statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_order_peship, 0, 0, 0);
                statusText.setText(R.string.order_menu_peShip);
                break;
            case "hasShi":
                statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_order_receipt, 0, 0, 0);
                statusText.setText(R.string.order_menu_hasShi);
                break;
            case "hasRec":
                statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_order_finish, 0, 0, 0);
                statusText.setText(R.string.order_user_hascom);
                break;
            case "noCon":
                statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_order_consume_nor, 0, 0, 0);
                statusText.setText(R.string.order_menu_noCon);
                break;
            case "hasCon":
                statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_order_consume_select, 0, 0, 0);
                statusText.setText(R.string.order_menu_hasCon);
                break;
            case "hasCom":
                statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_order_finish, 0, 0, 0);
                statusText.setText(R.string.order_user_hascom);
                break;
            case "cancel":
                statusText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_order_cancel, 0, 0, 0);
                statusText.setText(R.string.order_menu_cancel);
                break;
            // Any other status keeps whatever the label showed before.
            default:
                break;
        }
    }
}
