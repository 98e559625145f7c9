/*
 * Holds the views of one SKU edit row: a label and two edit fields for price and stock, exposed as
 * public fields. No value is bound to any view, so executeBindings only clears the dirty flag and
 * callers read or write the fields directly. Instances come from the static inflate and bind
 * methods, and bind first checks the view's layout tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

import app.model2.GoodsSku;

public class PushCuxiaoSkusEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slot numbers to the three views with ids. Slot 0 is the root, so mapBindings is asked
     * for four entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    public final EditText skuPrice;
    public final EditText skuStock;
    public final TextView skuValue;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.sku_value, 1);
        sViewsWithIds.put(R.id.sku_price, 2);
        sViewsWithIds.put(R.id.sku_stock, 3);
    }

    public PushCuxiaoSkusEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been captured; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.skuPrice = (EditText) bindings[2];
        this.skuStock = (EditText) bindings[3];
        this.skuValue = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit used here, so hasPendingBindings reports true until the next
            // pass.
            this.mDirtyFlags = 2;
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
        // Accepting that id tells the caller the variable belongs to this layout even though the
        // value is stored nowhere; any other id returns false.
        switch (variableId) {
            case 197:
                // Declared in the layout but never bound to a view
                return true;
            default:
                return false;
        }
    }

    public void setSkuInfo(GoodsSku SkuInfo) {
    }

    public GoodsSku getSkuInfo() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock pairs with invalidateAll, so a later request raises the flag
            // again rather than being lost.
            this.mDirtyFlags = 0;
        }
    }

    public static PushCuxiaoSkusEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PushCuxiaoSkusEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, the inflater applies the layout's root parameters to suit that parent,
        // and attachToRoot decides whether the row is also added to it.
        return (PushCuxiaoSkusEditBinding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_cuxiao_skus_edit, root, attachToRoot, bindingComponent);
    }

    public static PushCuxiaoSkusEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PushCuxiaoSkusEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent-based layout parameters are applied, then
        // validates through bind.
        return bind(inflater.inflate(R.layout.item_business_push_cuxiao_skus_edit, null, false), bindingComponent);
    }

    public static PushCuxiaoSkusEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PushCuxiaoSkusEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout carries another tag, fails the check and throws.
        if ("layout/item_business_push_cuxiao_skus_edit_0".equals(view.getTag())) {
            return new PushCuxiaoSkusEditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
