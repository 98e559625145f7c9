/*
 * Binds one OrderItem2 to a specialty row. The row shows the order item's price, its consumeTips
 * and the original price of its nested GoodsDetail, each through a string resource format. setItem
 * marks a lock-guarded dirty bit and requests a rebind, and executeBindings reads the item once
 * and writes three text views. A missing nested goods object is read as an original price of 0.
 * The static inflate and bind factories create instances after checking the root view's tag.
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model2.GoodsDetail;
import app.model2.OrderItem2;
import com.zenrevio.android.R;

public class ItemSpecialtyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only the image view is looked up by id, at slot 4; this class never writes to it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.specialty_img, 4);
    }

    private final LinearLayout rootLayout;
    public final TextView fanxianText;
    public final ImageView specialtyImage;
    public final TextView priceText;
    public final TextView sellPriceText;
    private OrderItem2 item;
    /**
     * 0x1 marks an item change and 0x2 full invalidation. The constructor narrows the all-ones
     * start value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSpecialtyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root layout at 0, sellPriceText 1, priceText 2, fanxianText 3 and the image
        // at 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fanxianText = (TextView) bindings[3];
        this.fanxianText.setTag(null);
        this.specialtyImage = (ImageView) bindings[4];
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.sellPriceText = (TextView) bindings[1];
        this.sellPriceText.setTag(null);
        setRootTag(root);
        // The first pass writes zero-filled formats until an item is set.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x2, which executeBindings treats like an item change.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while either bit is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only variable id 198, which routes to setItem. Other ids return false, and a value
     * that is not an OrderItem2 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 198:
                setItem((OrderItem2) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the reference outside the lock, ORs in 0x1, notifies property 198 and requests a
     * rebind.
     */
    public void setItem(OrderItem2 item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public OrderItem2 getItem() {
        return item;
    }

    /**
     * No observable fields are registered, so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset in one locked step, so changes made during this pass trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemOriginalPrice = 0.0;
        double itemPrice = 0.0;
        double itemConsumeTips = 0.0;
        GoodsDetail item2 = null;
        java.lang.String itemShopPriceItemSellPrice = null;
        OrderItem2 item = this.item;
        java.lang.String itemConsumeTipsItemConsumeTips = null;
        java.lang.String itemShopPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves price and consumeTips at 0.0 and the nested goods null, so
                // all three views show their patterns with 0.
                if (item != null) {
                    // read item.price
                    itemPrice = item.price;
                    // read item.goods
                    item2 = item.goods;
                    // read item.consumeTips
                    itemConsumeTips = item.consumeTips;
                }


                // The order item's own price feeds sellPriceText. For example, price 12.5 gives
                // R.string.price formatted with 12.5.
                itemShopPriceItemSellPrice = sellPriceText.getResources().getString(R.string.price, itemPrice);

                itemConsumeTipsItemConsumeTips = fanxianText.getResources().getString(R.string.specialty_display_fanxian, itemConsumeTips);

                // read item.goods != null
                boolean itemGoodsJavaLangObjectNull = (item2) != (null);
                // read item.goods != null ? item.goods.originalPrice : 0
                double itemGoodsJavaLangObjectNullItemGoodsOriginalPriceItemOriginalPrice = 0.0;
                // The nested goods is checked separately from the item. An item whose goods is
                // null still shows its price, while priceText falls back to R.string.price
                // formatted with 0.0.
                if (itemGoodsJavaLangObjectNull) {
                    // read item.goods.originalPrice
                    itemGoodsJavaLangObjectNullItemGoodsOriginalPriceItemOriginalPrice = item2.originalPrice;
                }
                else {
                    // The int 0 widens to 0.0, so the format always receives a double.
                    itemGoodsJavaLangObjectNullItemGoodsOriginalPriceItemOriginalPrice = 0;
                }

                itemOriginalPrice = itemGoodsJavaLangObjectNullItemGoodsOriginalPriceItemOriginalPrice;

                // Uses the same R.string.price pattern as sellPriceText, so the two prices are
                // formatted the same way.
                itemShopPrice = priceText.getResources().getString(R.string.price, itemOriginalPrice);
        }
        // Same mask as the reads, so the three views are written together from this pass's values.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.fanxianText, itemConsumeTipsItemConsumeTips);
            TextViewBindingAdapter.setText(this.priceText, itemShopPrice);
            TextViewBindingAdapter.setText(this.sellPriceText, itemShopPriceItemSellPrice);
        }
    }

    
    /**
     * Inflates into the given parent with the default binding component.
     */
    public static ItemSpecialtyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSpecialtyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSpecialtyBinding>inflate(inflater, R.layout.item_specialty, root, attachToRoot, bindingComponent);
    }

    public static ItemSpecialtyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and wraps the root through bind, so the tag check applies here too.
     */
    public static ItemSpecialtyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_specialty, null, false), bindingComponent);
    }

    public static ItemSpecialtyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged "layout/item_specialty_0" is accepted; any other tag, null included,
     * throws a RuntimeException naming the tag found.
     */
    public static ItemSpecialtyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_specialty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecialtyBinding(bindingComponent, view);
    }

}
