/*
 * Binds one GoodsDetail to a grid cell of an order layout. The cell shows the item's name as is,
 * and its original price and consumeTips through string resource formats. setItem records the
 * change in a lock-guarded dirty mask and requests a rebind. executeBindings later takes and
 * clears that mask, reads the item once and writes three text views. The static inflate and bind
 * factories create instances, and bind checks the root view's tag.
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
import com.zenrevio.android.R;

public class ItemShopkeeperOrderGridBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Puts the image and goods_discount views at slots 4 and 5 of the bindings array. No
     * expression in this class writes to either view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 4);
        sViewsWithIds.put(R.id.goods_discount, 5);
    }

    public final TextView discountText;
    public final ImageView goodsImage;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView refundText;
    private final LinearLayout rootLayout;
    private GoodsDetail item;
    /**
     * 0x1 marks an item change and 0x2 a full invalidation. The all-ones start value is narrowed
     * to 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ItemShopkeeperOrderGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root layout at 0, the title, price and refund text views at 1 to 3, and
        // the two id-mapped views at 4 and 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.discountText = (TextView) bindings[5];
        this.goodsImage = (ImageView) bindings[4];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.refundText = (TextView) bindings[3];
        this.refundText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Guarantees a first pass, which writes null and zero-filled formats if no item is ever
        // set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, which executeBindings treats the same as an item change.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has consumed every pending bit.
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
     * Handles only variable id 18. Any other id returns false, and a value of the wrong type
     * throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 18:
                setItem((GoodsDetail) variable);
                return true;
        }
        return false;
    }

    /**
     * The reference is stored outside the lock and only the flag update is synchronized. Listeners
     * for property 18 are notified before the rebind is requested.
     */
    public void setItem(GoodsDetail item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public GoodsDetail getItem() {
        return item;
    }

    /**
     * No observable fields were registered with the base class, so there is nothing to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change made during this pass is
        // left for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemCaptionShopPrice = null;
        double itemOriginalPrice = 0.0;
        double itemCaptionFx = 0.0;
        java.lang.String itemCaptionFxJavaLangString = null;
        GoodsDetail item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves name null and both doubles at 0.0. The title is then cleared,
                // and the price and refund views show their patterns with 0.0.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.originalPrice
                    itemOriginalPrice = item.originalPrice;
                    // read item.consumeTips
                    itemCaptionFx = item.consumeTips;
                }


                // For example, an item with originalPrice 25.0 makes priceText show shop_price
                // formatted with 25.0. The item's current price is never read here.
                itemCaptionShopPrice = priceText.getResources().getString(R.string.shop_price, itemOriginalPrice);

                itemCaptionFxJavaLangString = refundText.getResources().getString(R.string.shop_news_fx, itemCaptionFx);
        }
        // Writes under the same mask test as the reads, so each write uses a value computed in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemName);
            TextViewBindingAdapter.setText(this.priceText, itemCaptionShopPrice);
            TextViewBindingAdapter.setText(this.refundText, itemCaptionFxJavaLangString);
        }
    }

    
    /**
     * Inflates into the given parent using the default binding component.
     */
    public static ItemShopkeeperOrderGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShopkeeperOrderGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopkeeperOrderGridBinding>inflate(inflater, R.layout.item_shopkeeper_order_grid, root, attachToRoot, bindingComponent);
    }

    public static ItemShopkeeperOrderGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and goes through bind, so the root tag check applies to
     * this path too.
     */
    public static ItemShopkeeperOrderGridBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_shopkeeper_order_grid, null, false), bindingComponent);
    }

    public static ItemShopkeeperOrderGridBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any root whose tag is not exactly "layout/item_shopkeeper_order_grid_0", including a
     * null tag, with a RuntimeException.
     */
    public static ItemShopkeeperOrderGridBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_shopkeeper_order_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopkeeperOrderGridBinding(bindingComponent, view);
    }

}
