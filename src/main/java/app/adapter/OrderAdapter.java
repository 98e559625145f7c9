/*
 * Binds order summaries into recycler rows whose views come from a generated data binding. Each
 * bind sets the status binding, a total line chosen by the order type given at construction, a
 * localized status label, and then rebuilds the row's goods list by inflating one goods view per
 * order item. Holders are created by createOrderHolder and reused across positions, so every bind
 * must clear and refill whatever it changes.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.OrderListBinding2;

import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

import app.model2.OrderInfo;
import app.model2.OrderItem;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import java.util.Locale;

public class OrderAdapter extends BaseAdapter {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Set at construction; 1 selects the total line with goods price only, any other value selects
     * the line with total price and freight.
     */
    private int orderType;

    @Override
    public void bindViewHolder(IViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only OrderViewHolder instances.
        bindOrder((OrderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row gets the same holder type.
        return createOrderHolder(parent, viewType);
    }

    public OrderAdapter(int orderType) {
        this.orderType = orderType;
    }

    public void bindOrder(OrderViewHolder holder, int position) {
        // getItem comes from the base adapter; each item must be an OrderInfo or the cast throws
        // ClassCastException.
        OrderInfo order = (OrderInfo) getItem(position);

        //设置状态信息
        holder.getBinding().setOrderStatus(order);
        String status = order.status;
        // Only the hasCon and noCon statuses mark the row as expanded; the total text below
        // depends only on orderType.
        boolean isExpanded = "hasCon".equals(status) || "noCon".equals(status);
        if (isExpanded) {
            if (orderType == 1) {
                // For example, with orderType 1 the quantity and goods price are passed as the
                // format arguments of order_list_total.
                holder.getBinding().orderTotalStatus.setText(ResourceUtils.getFormattedString(R.string.order_list_total,
                        order.quantity, order.goodsPrice));
            } else {
                holder.getBinding().orderTotalStatus.setText(ResourceUtils.getFormattedString(R.string.order_list_total_shipping,
                        order.quantity, order.totalPrice, order.freight));
            }
        } else {
            if (orderType == 1) {
                holder.getBinding().orderTotalStatus.setText(ResourceUtils.getFormattedString(R.string.order_list_total,
                        order.quantity, order.goodsPrice));
            } else {
                holder.getBinding().orderTotalStatus.setText(ResourceUtils.getFormattedString(R.string.order_list_total_shipping,
                        order.quantity, order.totalPrice, order.freight));
            }
        }
        /*判断是否展开*/
        holder.getBinding().setExpanded(isExpanded);
        // status must be non-null here, because switching on a null String throws
        // NullPointerException. Statuses not listed clear orderStatus.
        switch (order.status) {
            case "pePay":
                holder.getBinding().orderStatus.setText(R.string.order_menu_pepay);
                break;
            case "peShip":
                holder.getBinding().orderStatus.setText(R.string.order_menu_peShip);
                break;
            case "hasShi":
                holder.getBinding().orderStatus.setText(R.string.order_menu_hasShi);
                break;
            case "hasRec":
                holder.getBinding().orderStatus.setText(R.string.order_menu_hasRec);
                break;
            case "noCon":
                holder.getBinding().orderStatus.setText(R.string.order_menu_noCon);
                break;
            case "hasCon":
                holder.getBinding().orderStatus.setText(R.string.order_menu_hasCon);
                break;
            case "cancel":
                holder.getBinding().orderStatus.setText(R.string.order_menu_cancel);
                break;
            case "sysAud":
                holder.getBinding().orderStatus.setText(R.string.order_menu_sysAud);
                break;
            default:
                holder.getBinding().orderStatus.setText("");
                break;
        }
        // Holders are reused, so goods views left from an earlier order are removed before new
        // ones are added.
        LinearLayout goodsView = holder.getBinding().goodsView;
        if (goodsView.getChildCount() != 0) {
            goodsView.removeAllViews();
        }
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        // For seOrd orders, orderItems must be non-empty, because the first item is read with
        // get(0).
        if ("seOrd".equals(order.type)) {
            // shows only the first item, with the number of items as quantity
            OrderItem item = order.orderItems.get(0);
            View itemView = inflater.inflate(R.layout.item_order_goods, null);
            ImageLoader.load(item.thumbnail, (ImageView) itemView.findViewById(R.id.goods_img));
            ((TextView) itemView.findViewById(R.id.goods_name)).setText(item.name);
            ((TextView) itemView.findViewById(R.id.goods_sku_0)).setText(item.skuValue);
            ((TextView) itemView.findViewById(R.id.goods_price)).setText(ResourceUtils.getFormattedString(R.string.price, item.price));
            ((TextView) itemView.findViewById(R.id.goods_quantity)).setText(String.format(Locale.CHINA, "x%d", order.orderItems.size()));
            // For example, an order of three items shows x3 here, whatever the first item's own
            // quantity is.
            goodsView.addView(itemView);
        } else {
            // Other order types get one goods view per item, each showing that item's own
            // quantity, for example quantity 2 shows x2.
            for (OrderItem item : order.orderItems) {
                View itemView = inflater.inflate(R.layout.item_order_goods, null);
                ImageLoader.load(item.thumbnail, (ImageView) itemView.findViewById(R.id.goods_img));
                ((TextView) itemView.findViewById(R.id.goods_name)).setText(item.name);
                ((TextView) itemView.findViewById(R.id.goods_sku_0)).setText(item.skuValue);
                ((TextView) itemView.findViewById(R.id.goods_price)).setText(ResourceUtils.getFormattedString(R.string.price, item.price));
                ((TextView) itemView.findViewById(R.id.goods_quantity)).setText(String.format(Locale.CHINA, "x%d", item.quantity));
                goodsView.addView(itemView);
            }
        }
    }

    public OrderViewHolder createOrderHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because the RecyclerView attaches the row itself.
        OrderListBinding2 binding = OrderListBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        OrderViewHolder itemViewHolder = new OrderViewHolder(binding.getRoot());
        // The binding is stored on the holder right after construction; getBinding returns null
        // until then.
        itemViewHolder.setBinding(binding);
        return itemViewHolder;
    }

    /**
     * Keeps the generated binding with the holder so bindOrder reaches the row's views without
     * lookups.
     */
    public static class OrderViewHolder extends IViewHolder {

        private OrderListBinding2 binding;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        public OrderListBinding2 getBinding() {
            return binding;
        }

        public void setBinding(OrderListBinding2 binding) {
            this.binding = binding;
        }
    }
}
