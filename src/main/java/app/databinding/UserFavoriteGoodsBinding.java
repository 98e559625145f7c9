/*
 * Binds one favorite-goods row. A goods summary fills the name, a formatted price and a formatted
 * refund line. An editable flag shows or hides the checkbox, a checked flag sets the checkbox
 * state, and a click listener goes to the detail view. Setters store values, set one dirty bit
 * each and request a rebind. executeBindings takes and clears the bits under the lock and updates
 * only the view groups whose masks match. The static inflate and bind methods create the binding
 * after checking the root tag.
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

public class UserFavoriteGoodsBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three id-only views: the image frame in slot 6, the image in slot 7 and the status text in
     * slot 8. executeBindings writes none of them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.goods_img_view, 6);
        sViewsWithIds.put(R.id.goods_img, 7);
        sViewsWithIds.put(R.id.goods_status, 8);
    }
    // views
    public final android.widget.CheckBox checkBox;
    public final android.widget.ImageView goodsImage;
    public final android.widget.FrameLayout goodsImageFrame;
    public final android.widget.TextView priceView;
    public final android.widget.TextView refundView;
    public final android.widget.TextView statusView;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView nameView;
    private final android.widget.TextView detailView;
    // variables
    private boolean editable;
    private android.view.View.OnClickListener itemClickListener;
    private boolean checked;
    private app.model2.GoodsSummary goods;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserFavoriteGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: slot 0 is the root, slots 1 to 5 are bound views, and slots 6 to 8 are the
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[7];
        this.goodsImageFrame = (android.widget.FrameLayout) bindings[6];
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.refundView = (android.widget.TextView) bindings[4];
        this.refundView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[5];
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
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
     * Returns false for ids it does not handle. The boolean casts unbox the value, so null for id
     * 32 or 29 throws NullPointerException, and a non-Boolean throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setEditable((boolean) variable);
        }
        else if (96 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setChecked((boolean) variable);
        }
        else if (18 == variableId) {
            setGoods((app.model2.GoodsSummary) variable);
        }
        else if (35 == variableId) {
            // accepted without being bound to any view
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


    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized(this) {
            // Each setter stores its value, sets its bit under the lock, notifies its property id
            // and schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public boolean getEditable() {
        return this.editable;
    }
    public void setItemClickListener(android.view.View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getItemClickListener() {
        return this.itemClickListener;
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public boolean getChecked() {
        return this.checked;
    }
    public void setGoods(app.model2.GoodsSummary goods) {
        this.goods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public app.model2.GoodsSummary getGoods() {
        return this.goods;
    }
    public void setLoading(boolean loading) {
    }
    public boolean isLocked() {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock makes a setter that runs during this pass
        // cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editableBoolean0 = false;
        android.view.View.OnClickListener itemClickListener = null;
        boolean checkedBoolean = false;
        int editableViewGONEViewVISIBLE = 0;
        String strPriceGoodsPriceAndroidStringPrice = null;
        String goodsGoodsName = null;
        app.model2.GoodsSummary goods = null;
        double goodsPrice = 0.0;
        java.lang.Double goodsPriceJavaLangDouble = null;
        String strRefundGoodsConsumeTipsAndroidStringUserFavoriteRefund = null;
        java.lang.Double goodsConsumeTips = null;
        double goodsConsumeTips1 = 0.0;

        editableBoolean0 = this.editable;
        itemClickListener = this.itemClickListener;
        checkedBoolean = this.checked;
        goods = this.goods;

        // Mask 0x22 matches a change to editable or a full refresh. Example: editable true gives
        // View.VISIBLE for the checkbox; false gives View.GONE, which also removes its space from
        // the layout.
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (editableBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            editableViewGONEViewVISIBLE = ((editableBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 matches a new goods summary or a full refresh. Example: a price of 9.9 and
        // consumeTips of 2.0 format the price text with 9.9 and the refund line with 2.0. With
        // null goods both are formatted from 0.0 and the name is null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (goods != null) {
                    // read goods.price
                    goodsPrice = goods.price;
                    // read goods.goodsName
                    goodsGoodsName = goods.goodsName;
                    // read goods.consumeTips
                    goodsConsumeTips1 = goods.consumeTips;
                }


                // read Double.valueOf(goods.price)
                goodsPriceJavaLangDouble = goodsPrice;
                // read @string/price
                strPriceGoodsPriceAndroidStringPrice = priceView.getResources().getString(R.string.price, goodsPriceJavaLangDouble);
                // read Double.valueOf(goods.consumeTips)
                goodsConsumeTips = goodsConsumeTips1;
                // read @string/user_favorite_refund
                strRefundGoodsConsumeTipsAndroidStringUserFavoriteRefund = refundView.getResources().getString(R.string.user_favorite_refund, goodsConsumeTips);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.checkBox.setVisibility(editableViewGONEViewVISIBLE);
        }
        // Mask 0x24. The item listener goes on the detail view only, not on the row root.
        if ((dirtyFlags & 0x24L) != 0) {

            this.detailView.setOnClickListener(itemClickListener);
        }
        // Mask 0x28. The adapter sets the checkbox state from checked; nothing in this class
        // writes the checkbox state back into the checked field.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedBoolean);
        }
        // Name, price and refund texts share one mask, so a new goods summary rewrites all three.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, strPriceGoodsPriceAndroidStringPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.refundView, strRefundGoodsConsumeTipsAndroidStringUserFavoriteRefund);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsGoodsName);
        }
    }
    public static UserFavoriteGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserFavoriteGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserFavoriteGoodsBinding>inflate(inflater, com.zenrevio.android.R.layout.item_user_favorite_goods, root, attachToRoot, bindingComponent);
    }
    public static UserFavoriteGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserFavoriteGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.item_user_favorite_goods, null, false), bindingComponent);
    }
    public static UserFavoriteGoodsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserFavoriteGoodsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout's root tag fails here with a RuntimeException
        // that names the tag.
        if (!"layout/item_user_favorite_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFavoriteGoodsBinding(bindingComponent, view);
    }
}
