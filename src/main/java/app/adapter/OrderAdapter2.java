/*
 * Shows per-shop Cart entries for order confirmation. Each row has a shop avatar, coupon state
 * text, a delivery radio group, a memo field and one goods row per CartItem. The user's choices
 * per row live in three parallel lists indexed by adapter position; setData rebuilds them, so it
 * must run before binding or any setter. DeliveryCheckListener and CouponClickListener route UI
 * events back into onDeliveryChecked and onCouponClicked. getSubmitItems turns the stored choices
 * into one ShippingInfo per cart. updateOrderItems copies paymentPrice and freight onto the held
 * carts by position.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.databinding.OrderGoodsBinding;
import app.databinding.OrderItemBinding;

import app.model2.Cart;
import app.model2.CartItem;
import app.model2.LuckyCardUser;
import app.model2.ShippingInfo;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import imageutil.ImageTransform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrderAdapter2 extends BaseAdapter {
    private OnCouponSelectListener couponListener;
    private DeliveryToggleListener deliveryListener;
    /**
     * Per-row index into that cart's randomCardUsers, where an index equal to the list size means
     * none. The default of 0 selects the first card when cards exist. With an empty card list, 0
     * equals the size 0, so no card is used.
     */
    private List<Integer> couponIndexes;
    /**
     * True means express. It only matters for carts whose isExpress is true.
     */
    private List<Boolean> deliveryExpress;
    /**
     * Memo text per row, kept here so a recycled view can be refilled with the right text.
     */
    private List<String> remarks;

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        bindOrderItem((OrderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderViewHolder(parent, viewType);
    }

    /**
     * data must be non-null. The three lists are rebuilt from scratch, so any earlier choices are
     * lost.
     */
    @Override
    public void setData(Collection data) {
        super.setData(data);
        final int size = data.size();
        deliveryExpress = new ArrayList<>(size);
        remarks = new ArrayList<>(size);
        couponIndexes = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            deliveryExpress.add(true);
            remarks.add("");
            couponIndexes.add(0);
            Cart c = (Cart) getItem(i);
        }
    }

    public void bindOrderItem(OrderViewHolder holder, int position) {
        Cart item = (Cart) getItem(position);
        ImageLoader.loadWithTransforms(item.shop.avatar,
                holder.getBinding().shopImg,
                new ImageTransform());
        holder.getBinding().setOrderInfo(item);

        // An index equal to the number of coupons means no coupon is used
        int size = item.randomCardUsers.size();
        // For example, with 2 cards an index of 0 or 1 shows the used text, and an index of 2
        // shows the unused text.
        Integer idx = couponIndexes.get(position);
        holder.getBinding().orderCoupon.setText(
                idx != null && idx != size ? R.string.order_coupon_used : R.string.order_coupon_unused);

        // Detaches the old listener first. Otherwise the check() calls below would fire
        // onDeliveryChecked during binding, overwrite the stored choice and notify the delivery
        // listener.
        holder.getBinding().orderDelivery.setOnCheckedChangeListener(null);
        if (item.isExpress) {
            // Re-enables the controls, because a recycled holder may have been disabled for a cart
            // without express.
            holder.getBinding().orderDelivery.setEnabled(true);
            holder.getBinding().orderDeliveryExpress.setEnabled(true);
            holder.getBinding().orderDeliverySelf.setEnabled(true);
            holder.getBinding().orderDelivery
                    .check(deliveryExpress.get(position)
                            ? R.id.order_delivery_express
                            : R.id.order_delivery_self);
            holder.getBinding().orderDelivery
                    .setOnCheckedChangeListener(DeliveryCheckListener.create(this, position));
        } else {
            // Carts without express are forced to the self option and locked. No listener is
            // attached to them.
            holder.getBinding().orderDelivery.check(R.id.order_delivery_self);
            holder.getBinding().orderDelivery.setEnabled(false);
            holder.getBinding().orderDeliveryExpress.setEnabled(false);
            holder.getBinding().orderDeliverySelf.setEnabled(false);
        }

        // The old watcher must be off before setText. Otherwise restoring this row's text would be
        // written into the previous row's slot.
        if (holder.memoWatcher != null) {
            holder.getBinding().etMemo.removeTextChangedListener(holder.memoWatcher);
        }
        holder.getBinding().etMemo.setText(remarks.get(position));
        holder.memoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The captured position is the one from this bind. Each rebind replaces the
                // watcher, so writes go to the matching slot.
                remarks.set(position, s.toString());
            }
        };
        holder.getBinding().etMemo.addTextChangedListener(holder.memoWatcher);

        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        LinearLayout panel = holder.getBinding().goodsView;
        // Clears goods rows left from the holder's earlier use, so rows don't build up on
        // recycling.
        if (panel.getChildCount() != 0) {
            panel.removeAllViews();
        }
        for (CartItem cartItem : item.cartItems) {
            // Passes the panel for layout parameters but does not attach. addView below attaches
            // the row.
            OrderGoodsBinding binding = OrderGoodsBinding.inflate(inflater, panel, false);
            ImageLoader.load(cartItem.sku.image, binding.goodsImage);
            binding.goodsQuantity.setText(
                    ResourceUtils.getFormattedString(R.string.cart_quantity, cartItem.quantity)
            );
            binding.setGoods(cartItem);
            panel.addView(binding.getRoot());
        }

        holder.getBinding().setClickListener(CouponClickListener.create(this, position, item));
    }

    /**
     * Any checked id other than order_delivery_express counts as not express. The listener is told
     * only the new boolean, not the position.
     */
    void onDeliveryChecked(int position, RadioGroup group, int checkedId) {
        boolean express = checkedId == R.id.order_delivery_express;
        deliveryExpress.set(position, express);
        if (deliveryListener != null) {
            deliveryListener.onDeliveryToggled(express);
        }
    }

    /**
     * Hands over the stored index, the card list and the position. The caller is expected to
     * answer through setCouponIndex.
     */
    final void onCouponClicked(int position, Cart item, View view) {
        if (couponListener != null) {
            couponListener.onCouponSelected(couponIndexes.get(position), item.randomCardUsers, position);
        }
    }

    public OrderViewHolder createOrderViewHolder(ViewGroup parent, int viewType) {
        OrderItemBinding binding = OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);

        OrderViewHolder viewHolder = new OrderViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);

        return viewHolder;
    }

    /**
     * position must be within the lists built by setData. Only that row is redrawn, so its coupon
     * text updates.
     */
    public void setCouponIndex(int position, int index) {
        this.couponIndexes.set(position, index);
        notifyItemChanged(position);
    }

    /**
     * Walks getData in order, using the counter i as the position into the parallel lists.
     */
    public List<ShippingInfo> getSubmitItems() {
        int size = getItemCount();

        List<ShippingInfo> items = new ArrayList<>(size);

        int i = 0;
        for (Cart item : (Iterable<Cart>) getData()) {
            ShippingInfo s = new ShippingInfo();

            s.shopId = item.shopId;

            // Nullable will have null value when no INPUT
            Integer idx = couponIndexes.get(i);
            int couponCount = item.randomCardUsers.size();
            // For example, with 2 cards an index of 1 sends the second card's id, and an index of
            // 2 sends null.
            s.randomCardUserId = idx != null && idx != couponCount ? item.randomCardUsers.get(idx).id : null;

            if (item.isExpress) {
                // Only an express-capable cart with express chosen gets methodOne. Every other
                // case gets methodTwo.
                s.shippingMethodId = deliveryExpress.get(i) ? ShippingInfo.methodOne : ShippingInfo.methodTwo;
            } else {
                s.shippingMethodId = ShippingInfo.methodTwo;
            }

            items.add(s);

            i++;
        }

        return items;
    }

    /**
     * Matches carts by index, so orderItems must not be longer than the current data. Only
     * paymentPrice and freight are copied. Then every row is redrawn.
     */
    public void updateOrderItems(List<Cart> orderItems) {
        int i = 0;
        for (Cart orderItem : orderItems) {
            Cart item = (Cart) getItem(i);
            item.paymentPrice = orderItem.paymentPrice;
            item.freight = orderItem.freight;

            i++;
        }

        notifyDataSetChanged();
    }

    public void setCouponListener(OnCouponSelectListener couponListener) {
        this.couponListener = couponListener;
    }

    public void setDeliveryListener(DeliveryToggleListener deliveryListener) {
        this.deliveryListener = deliveryListener;
    }

    public static class OrderViewHolder extends IViewHolder {
        private OrderItemBinding binding;
        /**
         * The watcher currently attached to etMemo, kept so the next bind can detach it.
         */
        private TextWatcher memoWatcher;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        public OrderItemBinding getBinding() {
            return binding;
        }

        public void setBinding(OrderItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnCouponSelectListener{
        /**
         * selectedIndex is the row's stored coupon index, and position is the row to pass back to
         * setCouponIndex.
         */
        void onCouponSelected(Integer selectedIndex, List<LuckyCardUser> luckyCardUsers, int position);
    }

    public interface DeliveryToggleListener {
        void onDeliveryToggled(boolean isExpress);
    }
}
