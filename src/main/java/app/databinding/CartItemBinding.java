/*
 * Binds one cart row: a ShopCart's shopName goes into the shopName text view and a click listener
 * goes onto selectLayout, while the checkbox and goods container are exposed as plain fields. Each
 * setter records a dirty bit under the object's lock and requests a rebind. executeBindings later
 * swaps the bits to zero and touches only the views whose inputs changed. Bit 1 is the listener,
 * bit 2 the cart and bit 4 a full invalidation set by invalidateAll.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;

import app.model2.ShopCart;

/**
 * Shows a ShopCart's shop name in the shopName view and attaches a click listener to selectLayout.
 */
public class CartItemBinding extends ViewDataBinding {
    public final LinearLayout cartGoodsView;
    public final CheckBox checkbox;
    public final TextView shopName;
    /**
     * Held until executeBindings copies it onto selectLayout; setting it does not change the view
     * by itself.
     */
    private View.OnClickListener mClickListener;
    private ShopCart mCartGoods;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are absent from this map, yet mapBindings still fills them with shopName and
     * selectLayout, which the constructor casts and untags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView selectLayout;

    static {
        sViewsWithIds.put(R.id.cb_select, 3);
        sViewsWithIds.put(R.id.cart_goods_view, 4);
    }

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cartGoodsView = (LinearLayout) bindings[4];
        this.checkbox = (CheckBox) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectLayout = (TextView) bindings[2];
        this.selectLayout.setTag(null);
        this.shopName = (TextView) bindings[1];
        this.shopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 makes both masks in executeBindings match, so the first pass writes the text
            // and the listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes each known id to its typed setter and returns false for any other id; a value of
        // the wrong type fails the cast.
        switch (variableId) {
            case 94:
                setClickListener((View.OnClickListener) variable);
                return true;
            case 7:
                setCartGoods((ShopCart) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // OR keeps bits that are already pending, so a cart change and a listener change made
            // before the next pass are both applied in it.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers under the same id that setVariable maps back to this setter.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public void setCartGoods(ShopCart CartGoods) {
        this.mCartGoods = CartGoods;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public ShopCart getCartGoods() {
        return this.mCartGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String shopName = null;
        View.OnClickListener clickListener = this.mClickListener;
        ShopCart cartGoods = this.mCartGoods;
        // Mask 6 means the cart bit or a full invalidation, and a null cart leaves shopName null,
        // which clears the text. Example: setCartGoods alone leaves the bits at 2; 2 & 6 is
        // nonzero, so the text updates, while 2 & 5 is 0, so the listener is left alone.
        if ((dirtyFlags & 6) != 0 && cartGoods != null) {
            shopName = cartGoods.shopName;
        }
        if ((dirtyFlags & 5) != 0) {
            // A null listener replaces whatever listener selectLayout had before.
            this.selectLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.shopName, shopName);
        }
    }

    public static CartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, the inflater applies the row's layout parameters to suit it, which
        // matters when the row goes into a list.
        return (CartItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_cart, root, attachToRoot, bindingComponent);
    }

    public static CartItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CartItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cart, null, false), bindingComponent);
    }

    public static CartItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CartItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from the item_cart layout fails this tag check and throws.
        if ("layout/item_cart_0".equals(view.getTag())) {
            return new CartItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
