/*
 * Holds the views of the item_cart_goods layout and copies a CartItem and two click listeners into
 * them. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the flags under the object lock, clears them, and
 * updates only the views whose bits are set. The cart item bit refreshes the quantity, title and
 * price texts. The two listener bits refresh the click listeners of the reduce and delete buttons.
 * Instances come from inflate or bind, and bind refuses any root view whose tag does not name this
 * layout.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model2.CartItem;

import com.zenrevio.android.R;

public class CartGoodsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * 6 through 14. Slots 0 to 5 hold the root and the bound views, which mapBindings finds by
     * their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView reduceButton;
    public final TextView quantityText;
    public final ImageView deleteButton;

    public final CheckBox selectBox;
    public final RelativeLayout detailLayout;
    public final TextView detailText;
    public final LinearLayout editLayout;
    public final TextView expiredText;
    public final ImageView goodsImage;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView quantityLabel;
    public final TextView skuText;
    public final LinearLayout priceLayout;
    /**
     * Slot 0, the root of the item. It is kept only so its tag can be cleared in the constructor.
     */
    private final LinearLayout rootLayout;

    private android.view.View.OnClickListener deleteListener;

    private android.view.View.OnClickListener reduceListener;

    private CartItem cartItem;

    /**
     * Bit 0x1 is the delete listener, 0x2 the reduce listener, 0x4 the cart item and 0x8 a full
     * invalidation. The starting value of -1 sets every bit until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_select, 6);
        sViewsWithIds.put(R.id.goods_img, 7);
        sViewsWithIds.put(R.id.goods_expired, 8);
        sViewsWithIds.put(R.id.goods_detail, 9);
        sViewsWithIds.put(R.id.goods_sku_0, 10);
        sViewsWithIds.put(R.id.price_view, 11);
        sViewsWithIds.put(R.id.goods_quantity, 12);
        sViewsWithIds.put(R.id.goods_edit, 13);
        sViewsWithIds.put(R.id.goods_detail_1, 14);
    }

    public CartGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 is the slot count, covering indexes 0 to 14, so it must exceed the highest index used
        // here and in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.reduceButton = (ImageView) bindings[4];
        // Clears the tag that mapBindings used to find this bound view's slot.
        this.reduceButton.setTag(null);
        this.quantityText = (TextView) bindings[3];
        this.quantityText.setTag(null);
        this.deleteButton = (ImageView) bindings[5];
        this.deleteButton.setTag(null);
        this.selectBox = (CheckBox) bindings[6];
        this.detailLayout = (RelativeLayout) bindings[9];
        this.detailText = (TextView) bindings[14];
        this.editLayout = (LinearLayout) bindings[13];
        this.expiredText = (TextView) bindings[8];
        this.goodsImage = (ImageView) bindings[7];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.quantityLabel = (TextView) bindings[12];
        this.skuText = (TextView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceLayout = (LinearLayout) bindings[11];
        // Ties the root view to this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first bind so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than OR-ing them, because every mask in executeBindings
            // includes 0x8, so this one bit already refreshes every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so the caller can see the variable is not part of this
        // layout. A value of the wrong type fails with ClassCastException at the cast.
        switch (variableId) {
        case 127:
            setDeleteListener((android.view.View.OnClickListener) variable);
            return true;
        case 116:
            setReduceListener((android.view.View.OnClickListener) variable);
            return true;
        case 8:
            setCartItem((CartItem) variable);
            return true;
        }
        return false;
    }

    public void setDeleteListener(android.view.View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
        synchronized (this) {
            // The bit is set before the rebind request so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable matches for this variable.
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDeleteListener() {
        return deleteListener;
    }
    public void setReduceListener(android.view.View.OnClickListener reduceListener) {
        this.reduceListener = reduceListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getReduceListener() {
        return reduceListener;
    }
    public void setCartItem(CartItem cartItem) {
        this.cartItem = cartItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public CartItem getCartItem() {
        return cartItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change made inside a CartItem shows only after
        // setCartItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock means a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartItemSkuQuantity = null;
        java.lang.String priceViewPriceAndroidStringPriceGoods = null;
        android.view.View.OnClickListener deleteListener = this.deleteListener;
        android.view.View.OnClickListener reduceListener = this.reduceListener;
        double goodsPrice = 0.0;
        app.model2.ShopGoods cartItemSku = null;
        app.model2.GoodsDetail goods = null;
        java.lang.String goodsName = null;
        int cartItemSkuQuantity_1 = 0;
        app.model2.CartItem cartItem = this.cartItem;

        // 0xc is the cart item bit plus the invalidate bit. After only setCartItem the flags are
        // 0x4, so 0x4 & 0xc is non-zero and the texts are recomputed, while 0x4 & 0xa is zero and
        // the listeners are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null item the quantity stays 0, so quantityText shows "0", the price is
            // formatted from 0.0 and the title is set to null.
            if (cartItem != null) {
                cartItemSkuQuantity_1 = cartItem.quantity;
                cartItemSku = cartItem.sku;
            }
            cartItemSkuQuantity = java.lang.String.valueOf(cartItemSkuQuantity_1);
            if (cartItemSku != null) {
                goodsPrice = cartItemSku.price;
                goods = cartItemSku.goods;
            }
            // Formats the price string resource with the price passed as a double argument.
            priceViewPriceAndroidStringPriceGoods = priceText.getResources().getString(R.string.price, goodsPrice);
            if (goods != null) {
                goodsName = goods.name;
            }
        }
        // 0xa is the reduce listener bit plus the invalidate bit. A null listener is passed
        // straight through to setOnClickListener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.reduceButton.setOnClickListener(reduceListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, cartItemSkuQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceViewPriceAndroidStringPriceGoods);
        }
        // 0x9 is the delete listener bit plus the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {
            this.deleteButton.setOnClickListener(deleteListener);
        }
    }
    @NonNull
    public static CartGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartGoodsItemBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_cart_goods, null, false), bindingComponent);
    }
    @NonNull
    public static CartGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CartGoodsItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_cart_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CartGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartGoodsItemBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A missing or different tag, such as one from
        // another layout, throws.
        if (!"layout/item_cart_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartGoodsItemBinding(bindingComponent, view);
    }
}
