/*
 * Shows checkout entries (CheckoutInfo) in a RecyclerView. Each row gets a shop avatar, the order
 * binding, a memo field and a single goods row. Text typed into any row's memo is kept in one
 * adapter-wide remark string. A click on a row goes through CartClickListener to
 * onCartItemClicked, which passes the row position and its card-user list to the registered
 * OnCartSelectListener. The caller stores its choice with setSelectedIndex. getSelectedId,
 * getTotalPrice and setAmount then read or change only the first item in the data.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.databinding.ItemOrderServeBinding;
import app.databinding.OrderGoodsBinding;

import app.model2.LuckyCardUser;

import app.model3.CheckoutInfo;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import imageutil.ImageTransform;

import java.util.List;

public class CartAdapter2 extends BaseAdapter {
    /**
     * Optional; when it is null, row clicks do nothing.
     */
    private OnCartSelectListener listener;
    /**
     * Index into the first item's randomCardUsers. It must stay between 0 and that list's size,
     * because getSelectedId only treats the size itself as a special value.
     */
    private int selectedIndex = 0;
    /**
     * Last memo text typed into any bound row. It is shared by all rows, not kept per position.
     */
    private String remark;

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        bindCartItem((CartViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCartViewHolder(parent, viewType);
    }

    /**
     * The holder's binding must already be set, which createCartViewHolder does right after it
     * builds the holder.
     */
    public void bindCartItem(CartViewHolder holder, int position) {
        CheckoutInfo item = (CheckoutInfo) getItem(position);
        ImageLoader.loadWithTransforms(item.shopAvatar,
                holder.getBinding().shopImage,
                new ImageTransform());
        // The shipping fee shown in a cart row is always zero.
        holder.getBinding().setShippingFee(0.f);
        // Removes the watcher from the previous bind first. Otherwise each rebind of a recycled
        // holder would add another watcher to the same EditText.
        if (holder.memoWatcher != null) {
            holder.getBinding().etMemo.removeTextChangedListener(holder.memoWatcher);
        }
        holder.memoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                remark = s.toString();
            }
        };
        holder.getBinding().etMemo.addTextChangedListener(holder.memoWatcher);
        holder.getBinding().setOrder(item);
        // The listener captures this position and item, so each bind replaces it and a recycled
        // row never reports stale data.
        holder.getBinding().setListener(CartClickListener.create(this, position, item));

        LinearLayout panel = holder.getBinding().goodsView;

        // Holders are recycled, so earlier goods rows are cleared before the single row below is
        // added. Without this, rows would pile up.
        if (panel.getChildCount() != 0) {
            panel.removeAllViews();
        }

        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        OrderGoodsBinding binding = OrderGoodsBinding.inflate(inflater, null, false);
        ImageLoader.load(item.image, binding.goodsImage);
        binding.setShop(item);
        // Quantity text comes from the cart_quantity format string filled with item.quantity.
        binding.goodsQuantity.setText(
                ResourceUtils.getFormattedString(R.string.cart_quantity, item.quantity)
        );
        binding.goodsSpec.setText(item.skuValue);
        panel.addView(binding.getRoot());
    }

    /**
     * Hands the caller the list of cards to choose from. The view argument is not used.
     */
    final void onCartItemClicked(int position, CheckoutInfo item, View view) {
        if (listener != null) {
            listener.onSelected(position, item.randomCardUsers);
        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
     */
    public CartViewHolder createCartViewHolder(ViewGroup parent, int viewType) {
        ItemOrderServeBinding binding = ItemOrderServeBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        CartViewHolder viewHolder = new CartViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Looks up the chosen card in the first item. For example, with 3 cards an index of 1 returns
     * the id of the second card, and an index of 3 returns null.
     */
    public Integer getSelectedId() {
        CheckoutInfo item = getFirstItem();

        // An index equal to the number of cards means no card is selected
        if (item == null
                || item.randomCardUsers == null
                || item.randomCardUsers.isEmpty()
                || item.randomCardUsers.size() == selectedIndex) {
            return null;
        }

        return item.randomCardUsers.get(selectedIndex).id;
    }

    /**
     * Never returns null: a null or empty remark becomes "".
     */
    public String getRemark() {
        return TextUtils.isEmpty(remark) ? "" :  remark;
    }

    /**
     * Does nothing when the adapter is empty. Otherwise it redraws every row so the new subtotal
     * shows.
     */
    public void setAmount(double amount) {
        CheckoutInfo item = getFirstItem();

        if (item != null) {
            item.subtotal = amount;
            notifyDataSetChanged();
        }
    }

    /**
     * The first entry is treated as the single checkout item. Returns null when there is no data.
     */
    private CheckoutInfo getFirstItem() {
        if (getItemCount() != 0) {
            return (CheckoutInfo) getItem(0);
        }

        return null;
    }

    /**
     * Returns the first item's purse, or 0 when the list is empty.
     */
    public double getTotalPrice() {
        CheckoutInfo info = getFirstItem();
        return info != null ? info.purse : 0.f;
    }

    public void setListener(OnCartSelectListener listener) {
        this.listener = listener;
    }

    public static class CartViewHolder extends IViewHolder {
        private ItemOrderServeBinding binding;
        /**
         * The watcher currently attached to this holder's memo field, kept so the next bind can
         * detach it.
         */
        private TextWatcher memoWatcher;

        public CartViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOrderServeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOrderServeBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnCartSelectListener{
        /**
         * The first argument is the clicked row's position. The second is that row's card list.
         */
        void onSelected(Integer selectedIndex, List<LuckyCardUser> luckyCardUsers);
    }
}
