/*
 * Backs a two-level shopping cart list where shops are groups and their cart items are children.
 * setData copies the shops and builds two parallel tables, check flags and quantities, indexed by
 * the same group and child positions as the items. Every row view, click handler and total reads
 * or writes those tables. Click listeners created while binding rows call the package-level
 * handlers, which update the tables, refresh the list and push totals, counts and the all-checked
 * flag to the CartListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

import app.model2.CartItem;
import app.model2.ShopCart;
import app.model2.SkuGroup;
import app.model2.SkuValue;

import com.zenrevio.android.R;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends BaseExpandableListAdapter {

    /**
     * Copy of the list passed to setData; null until setData runs, so most methods require setData
     * first.
     */
    private List<ShopCart> shops;
    /**
     * checkedStates.get(i).get(j) is the check flag for shops.get(i).cartItems.get(j); setData
     * makes each inner size match that shop's item count.
     */
    private List<List<Boolean>> checkedStates;
    /**
     * Quantities shown and priced by this adapter, seeded from each item's quantity; add and
     * reduce change only these values, not the CartItem.
     */
    private List<List<Integer>> quantities;

    private CartListener listener;

    /**
     * When true, invalid items can be checked and counted, and rows show the edit view instead of
     * the detail view.
     */
    private boolean editMode = false;


    public void setData(List<ShopCart> source) {

        if (shops != null && shops.size() != 0) {
            shops.clear();
        }
        shops = new ArrayList<>();
        shops.addAll(source);
        checkedStates = new ArrayList<>();
        quantities = new ArrayList<>();
        // Every item starts unchecked and takes its quantity from the item; for example, a shop
        // with items of quantity 2 and 5 gives flags [false, false] and quantities [2, 5].
        for (ShopCart shop : source) {
            int size = shop.cartItems.size();
            List<Boolean> checkStateList = new ArrayList<>(size);
            List<Integer> quantityList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                checkStateList.add(false);
                quantityList.add(shop.cartItems.get(i).quantity);
            }
            checkedStates.add(checkStateList);
            quantities.add(quantityList);
        }

        notifyDataSetChanged();
    }

    /**
     * Sets the flag only; unlike toggleEditMode it neither recomputes totals nor refreshes the
     * list, so views and totals keep their old state until something else refreshes them.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void toggleEditMode() {
        this.editMode = !this.editMode;
        if (isEditMode()) {
            // Entering edit mode keeps all current checks and recounts them, now including invalid
            // items.
            updateSelectionState();
        } else {
            // Leaving edit mode unchecks every invalid item before recounting, since outside edit
            // mode only valid items count as checked.
            updateSelectionStateAll();
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the tables and shops in place; setData must have run first or these lists are null.
     */
    public void clear() {
        checkedStates.clear();
        quantities.clear();
        shops.clear();
        notifyDataSetChanged();
    }

    //返回组别总数
    @Override
    public int getGroupCount() {
        return shops.size();
    }

    //返回子项数量
    @Override
    public int getChildrenCount(int groupPosition) {
        return shops.get(groupPosition).cartItems.size();
    }

    //返回数据项
    @Override
    public Object getGroup(int groupPosition) {
        return shops.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shops.get(groupPosition).cartItems.get(childPosition);
    }

    //返回数据id
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Holder of the most recently bound group row, kept as a field rather than a local.
     */
    ShopHolder shopHolder = null;

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view already carries its holder in its tag, so the view lookups run only on
        // first inflation.
        if (convertView != null) {
            shopHolder = (ShopHolder) convertView.getTag();
        } else {
            //设置每个Item的view
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, null);
            shopHolder = new ShopHolder();
            shopHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
            shopHolder.shopName = (TextView) convertView.findViewById(R.id.shop_name);
            convertView.setTag(shopHolder);
        }

        ShopCart shopCart = shops.get(groupPosition);
        // The shop box shows checked only when every item flag is true; a shop with no items shows
        // checked because the loop never clears the flag.
        boolean checked = true;
        for (Boolean aBoolean : checkedStates.get(groupPosition)) {
            if (!aBoolean) {
                checked = false;
            }
        }
        shopHolder.checkBox.setChecked(checked);

        // A new listener is attached on each bind so a recycled view reports this group's position
        // and shop.
        shopHolder.checkBox.setOnClickListener(CheckClickListener.create(this, groupPosition, shopCart));
        shopHolder.shopName.setText(shopCart.shopName);
        return convertView;

    }

    /**
     * The clicked view must be a CheckBox. In edit mode every item follows the box; otherwise only
     * valid items follow it and invalid ones are unchecked. The listener is called after the items
     * are updated, then the totals are recomputed.
     */
    final void onShopCheckChanged(int groupPosition, ShopCart shopCart, View url) {
        // The cast requires the clicked view to be the CheckBox; a CheckBox toggles itself before
        // its click listener runs, so isChecked is the new state.
        boolean checked = ((CheckBox) url).isChecked();
        List<Boolean> checkedStates = this.checkedStates.get(groupPosition);
        for (int i = 0, count = checkedStates.size(); i < count; i++) {
            if (isEditMode()) {
                checkedStates.set(i, checked);
            } else {
                // For example, checking a shop whose items are valid, invalid, valid outside edit
                // mode gives flags true, false, true.
                checkedStates.set(i, checked && shops.get(groupPosition).cartItems.get(i).valid);
            }
        }
        notifyDataSetChanged();

        if (listener != null) {
            listener.onShopChecked(shopCart.shopId, checked);
        }

        updateSelectionState();
    }

    /**
     * Holder of the most recently bound goods row; onAddClick and onReduceClick write the new
     * quantity into its text view.
     */
    GoodsViewHolder goodsHolder = null;

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView != null) {
            goodsHolder = (GoodsViewHolder) convertView.getTag();
        } else {
            //设置每个Item的view
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_goods, null);
            goodsHolder = new GoodsViewHolder();
            goodsHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
            goodsHolder.goodsImage = (ImageView) convertView.findViewById(R.id.goods_img);
            goodsHolder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            goodsHolder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);
            goodsHolder.goodsSku = (TextView) convertView.findViewById(R.id.goods_sku_0);
            goodsHolder.goodsQuantityText = (TextView) convertView.findViewById(R.id.goods_quantity);

            // edit view
            goodsHolder.cartQuantityText = (TextView) convertView.findViewById(R.id.cart_item_quantity);
            goodsHolder.addButton = (ImageView) convertView.findViewById(R.id.cart_add);
            goodsHolder.reduceButton = (ImageView) convertView.findViewById(R.id.cart_reduce);

            goodsHolder.detailView = convertView.findViewById(R.id.goods_detail);
            goodsHolder.editView = convertView.findViewById(R.id.goods_edit);

            goodsHolder.expiredView = convertView.findViewById(R.id.goods_expired);

            convertView.setTag(goodsHolder);
        }

        CartItem goods = shops.get(groupPosition).cartItems.get(childPosition);
        //勾选
        goodsHolder.expiredView.setVisibility(goods.valid ? View.GONE : View.VISIBLE);
        // Outside edit mode the box is disabled for invalid items, so an invalid item cannot be
        // checked from its own box there.
        if (isEditMode()) {
            goodsHolder.checkBox.setEnabled(true);
        } else {
            goodsHolder.checkBox.setEnabled(goods.valid);
        }
        // Every bound field is set on each bind, because a recycled view would otherwise keep the
        // previous item's state.
        goodsHolder.checkBox.setChecked(checkedStates.get(groupPosition).get(childPosition));
        goodsHolder.checkBox.setOnClickListener(GoodsCheckClickListener.create(this, groupPosition, childPosition, goods));

        //商品名
        goodsHolder.goodsName.setText(goods.sku.goods.name);

        ImageLoader.load(goods.sku.image, goodsHolder.goodsImage);

        //商品价格
        goodsHolder.goodsPrice.setText(ResourceUtils.getFormattedString(R.string.price, goods.price));
        // Builds one line per SKU group: the group name followed directly by all its values, each
        // line ending in a newline; for example, a group Color with values Red and Blue gives
        // ColorRedBlue.
        StringBuilder skuBuilder = new StringBuilder();
        for (SkuGroup skuGroup : goods.skuGroupValues) {
            skuBuilder.append(skuGroup.name);
            for (SkuValue skuValue : skuGroup.values) {
                skuBuilder.append(skuValue.value);
            }
            skuBuilder.append("\n");
        }
        //商品规格
        goodsHolder.goodsSku.setText(skuBuilder.toString());
        //已选数量
        goodsHolder.goodsQuantityText.setText(ResourceUtils.getFormattedString(R.string.cart_quantity, quantities.get(groupPosition).get(childPosition)));
        goodsHolder.cartQuantityText.setText(String.valueOf(quantities.get(groupPosition).get(childPosition)));
        // Invalid items get null listeners, which also clears listeners left on a recycled view by
        // an earlier valid item.
        if (goods.valid) {
            goodsHolder.addButton.setOnClickListener(AddClickListener.create(this, groupPosition, childPosition, goods));
            goodsHolder.reduceButton.setOnClickListener(ReduceClickListener.create(this, groupPosition, childPosition, goods));
        } else {
            goodsHolder.addButton.setOnClickListener(null);
            goodsHolder.reduceButton.setOnClickListener(null);
        }
        // Exactly one of the edit and detail views is visible, chosen by the current edit mode.
        goodsHolder.editView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        goodsHolder.detailView.setVisibility(!editMode ? View.VISIBLE : View.GONE);

        return convertView;
    }


    final void onGoodsCheckChanged(int groupPosition, int childPosition, CartItem goods, View url) {
        // The clicked view must be the CheckBox; isChecked gives its state after the click.
        boolean checked = ((CheckBox) url).isChecked();
        List<Boolean> checkedStates = this.checkedStates.get(groupPosition);
        checkedStates.set(childPosition, checked);
        this.checkedStates.set(groupPosition, checkedStates);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onGoodsChecked(goods.skuId, goods.shopId, checked);
        }
        // Recounts after notifying the listener, so onGoodsChecked comes before the all-checked,
        // count and total callbacks.
        updateSelectionState();
    }

    /**
     * Adds one to the stored quantity with no upper bound and reports a change of +1, not the new
     * quantity, to the listener.
     */
    final void onAddClick(int groupPosition, int childPosition, CartItem goods, View url) {
        List<Integer> quantUityList = quantities.get(groupPosition);
        int quantity = quantUityList.get(childPosition) + 1;
        goodsHolder.cartQuantityText.setText(String.valueOf(quantity));
        quantUityList.set(childPosition, quantity);
        quantities.set(groupPosition, quantUityList);
        notifyDataSetChanged();
        // Only the total price is recomputed, because the selected count and all-checked state do
        // not depend on quantity.
        updateTotalPrice();
        if (listener != null) {
            listener.onGoodsQuantityChanged(goods.skuId, goods.shopId, 1);
        }
    }


    /**
     * Lowers the stored quantity by one but never below 1; at 1 the click does nothing and the
     * listener is not called, otherwise it reports -1.
     */
    final void onReduceClick(int groupPosition, int childPosition, CartItem goods, View url) {
        List<Integer> quantUityList = quantities.get(groupPosition);
        int quantity = quantUityList.get(childPosition);
        if (quantity != 1) {
            quantity = quantUityList.get(childPosition) - 1;
            goodsHolder.cartQuantityText.setText(String.valueOf(quantity));
            quantUityList.set(childPosition, quantity);
            quantities.set(groupPosition, quantUityList);
            notifyDataSetChanged();
            updateTotalPrice();
            if (listener != null) {
                listener.onGoodsQuantityChanged(goods.skuId, goods.shopId, -1);
            }
        }
    }

    public class ShopHolder {
        public CheckBox checkBox;
        public TextView shopName;
    }

    public class GoodsViewHolder {
        public CheckBox checkBox;
        public ImageView goodsImage;
        public TextView goodsName;
        public TextView goodsSku;
        public TextView goodsPrice;
        public TextView goodsQuantityText;


        public TextView cartQuantityText;
        public ImageView addButton;
        public ImageView reduceButton;

        public View detailView;
        public View editView;

        public View expiredView;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Number of checked items from the last recount, select-all or setSelectedCount call.
     */
    private int selectedCount = 0;


    /**
     * Recounts from the current flags without changing them. A checked item counts and adds
     * quantity times price only in edit mode or when valid; any unchecked item makes allChecked
     * false. For example, outside edit mode, a checked valid item of quantity 2 at price 3.5 plus
     * a checked invalid item give count 1, total 7.0 and allChecked true.
     */
    private void updateSelectionState() {
        boolean allChecked = true;
        double totalPrice = 0;
        int count = 0;
        int groupSize = checkedStates.size();
        for (int i = 0; i < groupSize; i++) {
            List<Boolean> shop = checkedStates.get(i);
            int childSize = shop.size();
            for (int j = 0; j < childSize; j++) {
                if (shop.get(j)) {
                    CartItem cartItem = shops.get(i).cartItems.get(j);
                    if (isEditMode() || cartItem.valid) {
                        count++;
                        int quantity = quantities.get(i).get(j);
                        totalPrice += quantity * shops.get(i).cartItems.get(j).price;
                    }

                } else {
                    allChecked = false;
                }
            }
        }
        selectedCount = count;
        if (listener != null) {
            listener.onAllChecked(allChecked);
            listener.onSelectedCount(count);
            listener.onTotalPrice(totalPrice);
        }
    }

    /**
     * Like updateSelectionState, but first clears the flag of every invalid item, so every item
     * left checked is valid and counted. For example, a checked invalid item becomes unchecked, is
     * not counted, and makes allChecked false.
     */
    private void updateSelectionStateAll() {
        boolean allChecked = true;
        double totalPrice = 0;
        int count = 0;
        int groupSize = checkedStates.size();
        for (int i = 0; i < groupSize; i++) {
            List<Boolean> shop = checkedStates.get(i);
            int childSize = shop.size();
            for (int j = 0; j < childSize; j++) {
                boolean checked = shop.get(j);
                boolean valid = shops.get(i).cartItems.get(j).valid;
                shop.set(j, checked && valid);
                if (shop.get(j)) {
                    count++;
                    int quantity = quantities.get(i).get(j);
                    totalPrice += quantity * shops.get(i).cartItems.get(j).price;
                } else {
                    allChecked = false;
                }
            }
            checkedStates.set(i, shop);
        }
        this.selectedCount = count;
        if (listener != null) {
            listener.onAllChecked(allChecked);
            listener.onSelectedCount(count);
            listener.onTotalPrice(totalPrice);
        }
    }


    /**
     * Sums quantity times price over every checked item, valid or not, and reports only the total;
     * the count and all-checked state keep their last values.
     */
    private void updateTotalPrice() {
        double totalPrice = 0;
        int i = 0;
        for (int groupSize = checkedStates.size(); i < groupSize; ++i) {
            List<Boolean> checkedStates = this.checkedStates.get(i);
            int j = 0;
            for (int size = checkedStates.size(); j < size; ++j) {
                if (checkedStates.get(j)) {
                    int quantity = quantities.get(i).get(j);
                    totalPrice += quantity * shops.get(i).cartItems.get(j).price;
                }
            }
        }
        if (listener != null) {
            listener.onTotalPrice(totalPrice);
        }
    }

    /**
     * 将所有的数据全部设置为全选状态或者设置为非全选状态
     */
    public void selectAll(boolean allChecked) {
        double totalPrice = 0;
        int count = 0;
        int i = 0;
        for (int groupSize = checkedStates.size(); i < groupSize; ++i) {
            List<Boolean> checkedStates = this.checkedStates.get(i);
            int j = 0;
            for (int size = checkedStates.size(); j < size; ++j) {
                // In edit mode every item takes the new state; otherwise only valid items do, and
                // invalid ones are unchecked either way.
                if (isEditMode()) {
                    checkedStates.set(j, allChecked);
                    count++;
                } else {
                    if (shops.get(i).cartItems.get(j).valid) {
                        checkedStates.set(j, allChecked);
                        count++;
                    } else {
                        checkedStates.set(j, false);
                    }
                }
                // The total includes valid items only, even in edit mode, and stays 0 when
                // unchecking.
                if (allChecked) {
                    int quantity = quantities.get(i).get(j);
                    CartItem item = shops.get(i).cartItems.get(j);
                    double price = item.price;
                    if (item.valid) {
                        totalPrice += quantity * price;
                    }
                }
            }
        }
        // count tallies the items whose flag was set, so when unchecking it is discarded and the
        // count becomes 0. For example, outside edit mode with three items of which one is
        // invalid, selectAll(true) gives a count of 2.
        if (allChecked) {
            selectedCount = count;
        } else {
            selectedCount = 0;
        }
        // onAllChecked is not called here, unlike in the recount methods.
        if (listener != null) {
            listener.onTotalPrice(totalPrice);
            listener.onSelectedCount(selectedCount);
        }
        notifyDataSetChanged();
    }


    public void setListener(CartListener listener) {
        this.listener = listener;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * Receives the adapter's events: per-shop and per-item check changes, quantity deltas, and the
     * recomputed all-checked flag, count and total.
     */
    public interface CartListener {

        /**
         * 选中或者取消选中某一个渠道的商品
         */
        void onShopChecked(long shopId, boolean selected);

        void onGoodsChecked(long skuId, long shopId, boolean selected);

        void onAllChecked(boolean allChecked);

        /**
         * 改变某一件商品的数量
         */
        void onGoodsQuantityChanged(long skuId, long shopId, int quantity);

        /**
         * 改变总价
         */
        void onTotalPrice(double totalPrice);

        /**
         * 改变已选择商品数量
         */
        void onSelectedCount(int count);
    }

    /**
     * Joins each checked valid item as skuId_shopId, comma separated, for example 5_1,7_2; checked
     * invalid items are skipped, and null is returned when none qualify.
     */
    public String getSelectedIds() {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int groupSize = checkedStates.size();
        for (; i < groupSize; i++) {
            List<Boolean> goodList = checkedStates.get(i);
            int j = 0;
            int childSize = goodList.size();
            for (; j < childSize; j++) {
                CartItem cartItem = shops.get(i).cartItems.get(j);
                if (goodList.get(j) && cartItem.valid) {
                    sb.append(cartItem.skuId).append("_").append(cartItem.shopId).append(",");
                }
            }
        }
        String ret = sb.toString();
        if (ret.length() == 0) {
            return null;
        }
        return ret.substring(0, ret.length() - 1);
    }

    /**
     * Joins every shop id with commas, for example 1,2, or returns null when there are no shops or
     * setData has not run.
     */
    public String getShopIds() {
        if (shops != null && shops.size() > 0) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            int groupSize = shops.size();
            for (; i < groupSize; i++) {
                ShopCart shopCart = shops.get(i);
                sb.append(shopCart.shopId)
                        .append(",");
            }
            String ret = sb.toString();
            if (ret.length() == 0) {
                return null;
            }
            return ret.substring(0, ret.length() - 1);
        } else {
            return null;
        }

    }
}
