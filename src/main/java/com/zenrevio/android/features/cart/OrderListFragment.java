/*
 * Lists the user's orders of one status type, one page at a time. newInstance stores the type,
 * onCreate reads it, and onActivityCreated wires the adapter's action listeners and loads page 1
 * through ApiClient.getUserOrders. Each load-more increments page and loads again. Cancelling an
 * order and confirming receipt each send a request. On success the handler shows a toast, clears
 * the adapter, resets page to 1, reloads and posts a RefreshEvent. orderType and page are the
 * shared state that every load reads.
 */
package com.zenrevio.android.features.cart;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.ApiClient;
import app.adapter.OrderStatusAdapter;
import app.databinding.OrderListBinding;
import app.kdl.util.ResourceUtils;
import app.model.RefreshEvent;
import app.model2.OrderInfo;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.widget.EventBusHelper;

import java.util.List;
import java.util.Locale;

public class OrderListFragment extends BaseFragment3 {
    //全部
    public static final String ALL_ORDER_TYPE = "allOrder";
    //待付款
    public static final String PAY_ORDER_TYPE = "pePay";
    //待发货
    public static final String SHIP_ORDER_TYPE = "peShip";
    //待收货
    public static final String SHIPPED_ORDER_TYPE = "hasShi";
    //待评价
    public static final String EVALUATE_ORDER_TYPE = "peEvaluate";
    /**
     * Like the constants above, these are sent to getUserOrders as the order type. hasCon and
     * noCon are also status values that OrderDetailFragment's switch handles.
     */
    public static final String CONFIRM_ORDER_TYPE = "hasCon";
    public static final String NO_CONFIRM_ORDER_TYPE = "noCon";

    public static OrderListFragment newInstance(String orderType) {
        Bundle args = new Bundle();
        args.putString(ResourceUtils.getString(R.string.type), orderType);

        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private IRecyclerView ordersView;

    /**
     * This default holds only until onCreate, which always overwrites it from the arguments and
     * sets null when the key is missing.
     */
    private String orderType = ALL_ORDER_TYPE;
    /**
     * The page number starts at 1. onLoadMore increments it, and every clear-and-reload path sets
     * it back to 1.
     */
    private int page = 1;

    private OrderStatusAdapter adapter;

    /**
     * showReturnDialog builds this dialog once and reuses it on every later call.
     */
    private AlertDialog returnDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must not be null here, so this fragment has to be created through
        // newInstance.
        orderType = getArguments().getString(getString(R.string.type));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OrderListBinding binding = OrderListBinding.inflate(inflater, container, false);

        ordersView = binding.ordersList;

        binding.searchOrderLayer.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ordersView.setLayoutManager(new LinearLayoutManager(getContext()));
        ordersView.setOnLoadMoreListener(OrderListLoadMoreListener.create(this));

        // The adapter is created before loadOrders runs, so showOrders has an adapter ready for
        // the first response. Each action listener is created with this fragment.
        adapter = new OrderStatusAdapter();
        adapter.setShippingListener(OrderTextListener.create(this));
        adapter.setPaymentListener(OrderPairListener.create(this));
        adapter.setCommentListener(OrderLongListenerA.create(this));
        adapter.setReturnListener(OrderLongListenerB.create(this));
        adapter.setCancelListener(OrderLongListenerC.create(this));
        adapter.setReceiptListener(OrderVoidListener.create(this));
        adapter.setItemClickListener(OrderItemClickListener.create(this));

        ordersView.setIAdapter(adapter);

        loadOrders();
    }

    void onLoadMore(View loadMoreView) {
        // The page is incremented before loading, so the first load-more after page 1 asks for
        // page 2.
        page++;
        loadOrders();
    }

    final void openDetail(String sn) {
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        intent.putExtra(getString(R.string.sn), sn);
        startActivity(intent);
    }

    final void openExpress(String deliveryCorCode, String trackingNo) {
        String url = String.format(Locale.CHINA, "http://www.kuaidi100.com/chaxun?com=%s&nu=%s", deliveryCorCode, trackingNo);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra(getString(R.string.url), url);
        startActivity(intent);
    }

    //交易评价
    void openEvaluate(long id) {
        String url = "http://www.shop.example/#order/evaluate?orderId=" + id;
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra(getString(R.string.url), url);
        startActivity(intent);
    }

    // 订单操作回调
    void onOrderAction(int type, Object item, View btn) {
        OrderInfo order = (OrderInfo) item;
        // type and btn are ignored, and the order's own type picks the screen. Both branches cast
        // the host to OrderUserActivity, so any other host throws ClassCastException. Types other
        // than geOrd and seOrd do nothing.
        switch (order.type) {
            case "geOrd":
                //普通订单
                ((OrderUserActivity) getActivity()).showOrderDetail(order.id);
                break;
            case "seOrd":
                ((OrderUserActivity) getActivity()).openServiceDetails(order.id);
                break;
        }
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
        // Clearing is skipped when the adapter doesn't exist yet or is empty. Resetting page makes
        // the new type start from its first page.
        if (adapter != null && adapter.getItemCount() != 0) {
            adapter.clear();
        }
        page = 1;
        loadOrders();
    }

    /**
     * Reads orderType and page at the moment of the call. The response comes back through an
     * OrderListListener created with this fragment.
     */
    private void loadOrders() {
        ApiClient.getInstance().getUserOrders(orderType, page)
                .subscribe(createSubscriber(OrderListListener.create(this)));
    }

    void showOrders(List orders) {
        adapter.setItems(orders);
    }

    void showCancelDialog(long orderId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The chosen reason's index reaches cancelOrder as which, next to the captured orderId.
        builder.setItems(R.array.order_cancel_reasons, OrderCancelDialogClickListener.create(this, orderId));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    void cancelOrder(long orderId, DialogInterface dialog, int which) {
        // Only orderId goes into the request; dialog and which are not used.
        ApiClient.getInstance().cancelOrder(orderId)
                .subscribe(createSubscriber(OrderListDataCallback.create(this)));
    }

    final void showReturnDialog() {
        if (returnDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            builder.setMessage(R.string.message_order_return);
            // The positive button only dismisses the dialog and makes no request.
            builder.setPositiveButton(R.string.btn_confirm, OrderReturnDialogClickListener.getInstance());
            returnDialog = builder.create();
        }
        returnDialog.show();
    }

    /**
     * It is static so that the shared OrderReturnDialogClickListener can call it without holding a
     * fragment.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    void onCancelSuccess(Object result) {
        showToast(R.string.toast_cancel);
        // This is the same reset as in setOrderType, so the list is fetched again from page 1 with
        // the current type.
        if (adapter != null && adapter.getItemCount() != 0) {
            adapter.clear();
        }
        page = 1;
        loadOrders();
        // Posted after the reload has started, so other EventBus subscribers refresh as well.
        EventBusHelper.post(new RefreshEvent());
    }

    void confirmReceipt(long orderId) {
        // On success, OrderListConfirmCallback calls onConfirmSuccess, which resets and reloads
        // the list the same way.
        ApiClient.getInstance().signOrder(orderId)
                .subscribe(createSubscriber(OrderListConfirmCallback.create(this)));
    }

    void onConfirmSuccess(Object result) {
        showToast(R.string.toast_confirm);
        if (adapter != null && adapter.getItemCount() != 0) {
            adapter.clear();
        }
        page = 1;
        loadOrders();
        EventBusHelper.post(new RefreshEvent());
    }
}
