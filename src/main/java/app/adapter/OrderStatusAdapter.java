/*
 * Renders OrderInfo entries in an order list. The order's status string picks a status label and
 * sets up to two action buttons, red and black, then the goods panel is filled. Button clicks go
 * through listener classes created with this adapter. The on…Clicked methods forward order fields
 * to whichever listener interfaces were registered through the setters, and each does nothing
 * while its listener is null. Statuses not matched by the switch get an empty label and no
 * buttons.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ItemOrderUserBinding;

import app.model2.OrderInfo;
import app.model2.OrderItem;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import imageutil.ImageTransform;

import java.util.Locale;

public class OrderStatusAdapter extends BaseAdapter {
    /**
     * All six listeners are optional and start null.
     */
    private OnShippingListener shippingListener;
    private OnPaymentListener paymentListener;
    private OnCommentListener commentListener;
    private OnReturnListener returnListener;
    private OnCancelListener cancelListener;
    private OnReceiptListener receiptListener;

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        bindOrderStatus((OrderStatusViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderStatusViewHolder(parent, viewType);
    }

    public void bindOrderStatus(OrderStatusViewHolder holder, int position) {
        OrderInfo item = (OrderInfo) getItem(position);
        holder.getBinding().setOrder(item);
        ImageLoader.loadWithTransforms(item.shopHead,
                holder.getBinding().ivShopAvatar, new ImageTransform());
        // The self-pickup flag is true only for the statuses "hasCon" and "noCon".
        holder.getBinding().setSelfPickup("hasCon".equals(item.status) ||
                "noCon".equals(item.status));

        // Reused by the branches below to hold whichever button is being set up.
        TextView red, black;

        // item.status must be non-null, because a switch on a null String throws
        // NullPointerException. Every branch sets both buttons' visibility, since a recycled
        // holder may still show a button from an earlier row.
        switch (item.status) {
            case "hasRec":
                holder.getBinding().orderStatus.setText(R.string.order_user_hasrec);

                red = holder.getBinding().btnOrderRed;
                red.setOnClickListener(ItemAccessClickListener.create(this, item));
                // The red button evaluates the received order.
                red.setVisibility(View.VISIBLE);
                red.setText(R.string.btn_order_comment);

                // Both branches show the same shipping-detail text. Only "general" gets a listener
                // that captures the order; other methods get one created from the adapter alone.
                if ("general".equals(item.shippingMethod)) {
                    black = holder.getBinding().btnOrderBlack;
                    black.setOnClickListener(ItemAccessAltClickListener.create(this, item));
                    black.setVisibility(View.VISIBLE);
                    black.setText(R.string.btn_order_shipping_detail);
                } else {
                    black = holder.getBinding().btnOrderBlack;
                    black.setOnClickListener(OwnerAccessClickListener.create(this));
                    black.setVisibility(View.VISIBLE);
                    black.setText(R.string.btn_order_shipping_detail);
                }
                break;
            case "hasShi":
                holder.getBinding().orderStatus.setText(R.string.order_menu_hasShi);
                // With "ownTake" shipping there is nothing to act on, so both buttons are hidden.
                if ("ownTake".equals(item.shippingMethod)) {
                    holder.getBinding().btnOrderRed.setVisibility(View.GONE);
                    holder.getBinding().btnOrderBlack.setVisibility(View.GONE);
                } else {
                    red = holder.getBinding().btnOrderRed;
                    red.setOnClickListener(ItemTertiaryClickListener.create(this, item));
                    red.setVisibility(View.VISIBLE);
                    red.setText(R.string.btn_order_shipping_checked);

                    black = holder.getBinding().btnOrderBlack;
                    black.setOnClickListener(ItemPrimaryClickListener.create(this, item));
                    black.setVisibility(View.VISIBLE);
                    black.setText(R.string.btn_order_shipping_detail);
                }
                break;
            case "cancel":
                holder.getBinding().orderStatus.setText(R.string.order_menu_cancel);
                holder.getBinding().btnOrderRed.setVisibility(View.GONE);
                holder.getBinding().btnOrderBlack.setVisibility(View.GONE);
                break;
            // An unpaid order shows a pay button in red and a cancel button in black, each bound
            // to this order.
            case "pePay":
                holder.getBinding().orderStatus.setText(R.string.order_user_pepay);

                red = holder.getBinding().btnOrderRed;
                red.setOnClickListener(ItemActionClickListener.create(this, item));
                red.setVisibility(View.VISIBLE);
                red.setText(R.string.btn_order_pay);

                black = holder.getBinding().btnOrderBlack;
                black.setOnClickListener(ItemSecondaryClickListener.create(this, item));
                black.setVisibility(View.VISIBLE);
                black.setText(R.string.btn_order_cancel);
                break;
            // Shows only the red button, with the return text and a listener created from the
            // adapter alone.
            case "peShip":
                holder.getBinding().orderStatus.setText(R.string.order_user_peship);
                holder.getBinding().btnOrderRed.setVisibility(View.VISIBLE);
                holder.getBinding().btnOrderRed.setText(R.string.btn_order_return);
                holder.getBinding().btnOrderRed.setOnClickListener(OwnerClickListener.create(this));
                holder.getBinding().btnOrderBlack.setVisibility(View.GONE);
                break;
            case "sysAud":
                holder.getBinding().orderStatus.setText(R.string.order_menu_sysAud);
                holder.getBinding().btnOrderRed.setVisibility(View.GONE);
                holder.getBinding().btnOrderBlack.setVisibility(View.GONE);
                break;
            case "hasCon":
                holder.getBinding().orderStatus.setText(R.string.order_user_hascon);
                holder.getBinding().btnOrderRed.setVisibility(View.GONE);
                holder.getBinding().btnOrderBlack.setVisibility(View.GONE);
                break;
            // Same layout as "peShip", but with a different adapter-only listener class on the red
            // button.
            case "noCon":
                holder.getBinding().orderStatus.setText(R.string.order_user_nocon);
                holder.getBinding().btnOrderRed.setVisibility(View.VISIBLE);
                holder.getBinding().btnOrderRed.setText(R.string.btn_order_return);
                holder.getBinding().btnOrderRed.setOnClickListener(OwnerAlternateClickListener.create(this));
                holder.getBinding().btnOrderBlack.setVisibility(View.GONE);
                break;
            case "hasCom":
                holder.getBinding().orderStatus.setText(R.string.order_user_hascom);
                holder.getBinding().btnOrderRed.setVisibility(View.GONE);
                holder.getBinding().btnOrderBlack.setVisibility(View.GONE);
                break;
            default:
                holder.getBinding().orderStatus.setText("");
                holder.getBinding().btnOrderRed.setVisibility(View.GONE);
                holder.getBinding().btnOrderBlack.setVisibility(View.GONE);
                break;
        }

        LinearLayout panel = holder.getBinding().goodsView;

        // Clears goods rows left from the holder's earlier use before adding new ones.
        if (panel.getChildCount() != 0) {
            panel.removeAllViews();
        }

        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        // For "seOrd", only the first order item is drawn, and its quantity text is x followed by
        // the number of order items. For example, 3 items show the first item with "x3".
        // orderItems must not be empty here.
        if ("seOrd".equals(item.type)) {
            OrderItem orderItem = item.orderItems.get(0);
            View view = inflater.inflate(R.layout.item_order_goods, null);
            ImageLoader.load(orderItem.thumbnail, (ImageView) view.findViewById(R.id.goods_img));
            ((TextView) view.findViewById(R.id.goods_name)).setText(orderItem.name);
            ((TextView) view.findViewById(R.id.goods_sku_0)).setText(orderItem.skuValue);
            ((TextView) view.findViewById(R.id.goods_price)).setText(
                    ResourceUtils.getFormattedString(R.string.price, orderItem.price)
            );
            ((TextView) view.findViewById(R.id.goods_quantity)).setText(
                    String.format(Locale.CHINA, "x%d", item.orderItems.size())
            );

            panel.addView(view);
        } else {
            // Other order types draw one row per item, each with its own quantity.
            for (OrderItem orderItem : item.orderItems) {
                View view = inflater.inflate(R.layout.item_order_goods, null);
                ImageLoader.load(orderItem.thumbnail, (ImageView) view.findViewById(R.id.goods_img));
                ((TextView) view.findViewById(R.id.goods_name)).setText(orderItem.name);
                ((TextView) view.findViewById(R.id.goods_sku_0)).setText(orderItem.skuValue);
                ((TextView) view.findViewById(R.id.goods_price)).setText(
                        ResourceUtils.getFormattedString(R.string.price, orderItem.price)
                );
                ((TextView) view.findViewById(R.id.goods_quantity)).setText(
                        String.format(Locale.CHINA, "x%d", orderItem.quantity)
                );

                panel.addView(view);
            }
        }
    }

    public static class OrderStatusViewHolder extends IViewHolder {
        private ItemOrderUserBinding binding;

        public OrderStatusViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOrderUserBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOrderUserBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Forwards the order's sn to the shipping listener.
     */
    final void onShippingClicked(OrderInfo orderInfo, View view) {
        if (shippingListener != null) {
            shippingListener.onShipping(orderInfo.sn);
        }
    }

    /**
     * Forwards the order id to the comment listener.
     */
    final void onCommentClicked(OrderInfo item, View view) {
        if (commentListener != null) {
            commentListener.onComment(item.id);
        }
    }

    /**
     * This method and the two other receipt methods below all end in the same argument-free
     * onReceipt call.
     */
    final void onReceiptClicked(View view) {
        if (receiptListener != null) {
            receiptListener.onReceipt();
        }
    }

    final void onReturnClicked(OrderInfo item, View view) {
        if (returnListener != null) {
            returnListener.onReturn(item.id);
        }
    }

    /**
     * Forwards orderInfo.expressCom and orderInfo.trackingNo. onPaymentDetailClicked does the
     * same.
     */
    final void onPaymentClicked(OrderInfo orderInfo, View view) {
        if (paymentListener != null) {
            paymentListener.onPayment(orderInfo.expressCom, orderInfo.trackingNo);
        }
    }

    /**
     * Forwards the order id to the cancel listener.
     */
    void onCancelClicked(OrderInfo orderInfo, View view) {
        if (cancelListener != null) {
            cancelListener.onCancel(orderInfo.id);
        }
    }

    void onDetailReceiptClicked(View view) {
        if (receiptListener != null) {
            receiptListener.onReceipt();
        }
    }

    void onQuickReceiptClicked(View view) {
        if (receiptListener != null) {
            receiptListener.onReceipt();
        }
    }

    void onPaymentDetailClicked(OrderInfo orderInfo, View view) {
        if (paymentListener != null) {
            paymentListener.onPayment(orderInfo.expressCom, orderInfo.trackingNo);
        }
    }

    /**
     * Sets the binding right after construction, because bindOrderStatus reads it through
     * getBinding.
     */
    public OrderStatusViewHolder createOrderStatusViewHolder(ViewGroup parent, int viewType) {
        ItemOrderUserBinding binding
                = ItemOrderUserBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);

        OrderStatusViewHolder viewHolder = new OrderStatusViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);

        return viewHolder;
    }

    public void setShippingListener(OnShippingListener shippingListener) {
        this.shippingListener = shippingListener;
    }

    public void setPaymentListener(OnPaymentListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    public void setCommentListener(OnCommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setReturnListener(OnReturnListener returnListener) {
        this.returnListener = returnListener;
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setReceiptListener(OnReceiptListener receiptListener) {
        this.receiptListener = receiptListener;
    }

    public interface OnPaymentListener{
        void onPayment(String expressCom, String trackingNum);
    }

    public interface OnCommentListener{
        void onComment(long id);
    }

    public interface OnShippingListener{
        void onShipping(String sn);
    }

    public interface OnReturnListener{
        void onReturn(long id);
    }

    public interface OnCancelListener{
        void onCancel(long id);
    }

    public interface OnReceiptListener{
        void onReceipt();
    }
}
