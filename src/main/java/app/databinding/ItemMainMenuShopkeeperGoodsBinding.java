/*
 * Shows a refund amount in the one TextView of a framed goods item. setRefund stores a double,
 * sets bit 0x1 and requests a rebind. executeBindings then formats the value through the
 * shopkeeper_refund string and sets the text. goodsImage is found by id and exposed to callers but
 * is not written here. The static inflate and bind methods create instances after a root tag
 * check.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;

import com.zenrevio.android.R;

public class ItemMainMenuShopkeeperGoodsBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // goods_img is located by id at slot 2, after the root at 0 and the tagged refund text at
        // 1.
        sViewsWithIds.put(R.id.goods_img, 2);
    }
    // views
    public final ImageView goodsImage;
    private final FrameLayout rootLayout;
    private final TextView refundText;
    // variables
        private double mRefund;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2, the full-bind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemMainMenuShopkeeperGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.goodsImage = (ImageView) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refundText = (TextView) bindings[1];
        this.refundText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 188:
                // The cast unboxes a Double: null throws NullPointerException and any other type
                // throws ClassCastException. Any id other than 188 returns false.
                setRefund((double) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setRefund(double Refund) {
        this.mRefund = Refund;
        // Only the flag change is under the lock; the value itself is written before it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public double getRefund() {
        return mRefund;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together means a setRefund during this pass leaves bit
            // 0x1 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String refundString = null;
        double refund = mRefund;

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, setRefund(12.5) sets bit 0x1, and the next pass formats Double 12.5
                // into shopkeeper_refund. A full bind with no setter call formats 0.0.
                refundString = refundText.getResources().getString(R.string.shopkeeper_refund, Double.valueOf(refund));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.refundText, refundString);
        }
    }

    public static ItemMainMenuShopkeeperGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainMenuShopkeeperGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMainMenuShopkeeperGoodsBinding>inflate(inflater, R.layout.item_main_menu_shopkeeper_goods, root, attachToRoot, bindingComponent);
    }
    public static ItemMainMenuShopkeeperGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainMenuShopkeeperGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_main_menu_shopkeeper_goods, null, false), bindingComponent);
    }
    public static ItemMainMenuShopkeeperGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainMenuShopkeeperGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged layout/item_main_menu_shopkeeper_goods_0, or a RuntimeException
        // naming the tag it found is thrown.
        if (!"layout/item_main_menu_shopkeeper_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainMenuShopkeeperGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): refund
        flag 1 (0x2L): null
    flag mapping end*/
}
