/*
 * Binds a favorite-shop row: a shop name string goes to the name text, and a click listener goes
 * to the shop layout, each guarded by its own dirty bit. Setters store a value, set the bit under
 * the lock and request a rebind. executeBindings then applies only the parts whose bits are set.
 * Instances come from inflate, or from bind, which requires this layout's root tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.R;

public class UserFavoriteShopBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The avatar image has an id but no binding; it fills slot 3, and executeBindings never
        // writes it.
        sViewsWithIds.put(R.id.iv_shop_avatar, 3);
    }
    // views
    public final android.widget.ImageView avatarView;
    private final android.widget.FrameLayout avatarFrame;
    private final android.widget.TextView nameView;
    private final android.widget.LinearLayout shopLayout;
    // variables
    private android.view.View.OnClickListener shopClickListener;
    private String shopName;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserFavoriteShopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: slot 0 is the root view, which is the frame stored as avatarFrame, slot 1 is
        // the name text, slot 2 the shop layout and slot 3 the avatar image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatarView = (android.widget.ImageView) bindings[3];
        this.avatarFrame = (android.widget.FrameLayout) bindings[0];
        this.avatarFrame.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.shopLayout = (android.widget.LinearLayout) bindings[2];
        this.shopLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Accepts ids 103 and 193 and returns false for any other. A value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (103 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (193 == variableId) {
            setShopName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // Stores the listener, sets bit 0x1 under the lock, notifies id 103 and schedules a
        // rebind, in that order.
        this.shopClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return this.shopClickListener;
    }
    public void setShopName(String shopName) {
        this.shopName = shopName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public String getShopName() {
        return this.shopName;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step, so a setter running during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = null;
        String shopName = null;

        clickListener = this.shopClickListener;
        shopName = this.shopName;
        // Mask 0x5. Example: setShopName alone gives flags 0x2; 0x2 & 0x5 is zero, so the listener
        // is left as it was, while 0x2 & 0x6 updates the name.
        if ((dirtyFlags & 0x5L) != 0) {

            this.shopLayout.setOnClickListener(clickListener);
        }
        // Mask 0x6 matches a new name or a full refresh. A null name is passed to the text adapter
        // as null.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, shopName);
        }
    }
    public static UserFavoriteShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserFavoriteShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserFavoriteShopBinding>inflate(inflater, com.zenrevio.android.R.layout.item_user_favorite_shop, root, attachToRoot, bindingComponent);
    }
    public static UserFavoriteShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserFavoriteShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.item_user_favorite_shop, null, false), bindingComponent);
    }
    public static UserFavoriteShopBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserFavoriteShopBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's fails with a RuntimeException naming the
        // tag.
        if (!"layout/item_user_favorite_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFavoriteShopBinding(bindingComponent, view);
    }
}
