/*
 * Binds widget_hotsales, a LinearLayout root holding three ImageViews located by id, and exposes
 * the images as public fields while keeping the root private. No variables exist: setVariable
 * refuses every id, and executeBindings only clears the dirty flag. Image content is therefore set
 * through the fields by the caller.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenrevio.android.R;

public class HotSalesBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold iv_ad_0, iv_ad_1 and iv_ad_2 in that order, matching adImageOne,
        // adImageTwo and adImageThree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_0, 1);
        sViewsWithIds.put(R.id.iv_ad_1, 2);
        sViewsWithIds.put(R.id.iv_ad_2, 3);
    }
    // views
    public final android.widget.ImageView adImageOne;
    public final android.widget.ImageView adImageTwo;
    public final android.widget.ImageView adImageThree;
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    public HotSalesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three images.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adImageOne = (android.widget.ImageView) bindings[1];
        this.adImageTwo = (android.widget.ImageView) bindings[2];
        this.adImageThree = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks a pass as pending even though no view depends on a
                // variable.
                mDirtyFlags = 0x1L;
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
        // Refuses every id, because there are no variables to set.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the entire pass, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    public static HotSalesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotSalesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HotSalesBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.widget_hotsales, root, attachToRoot, bindingComponent);
    }
    public static HotSalesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotSalesBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.widget_hotsales, null, false), bindingComponent);
    }
    public static HotSalesBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotSalesBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from the widget_hotsales root tag, including a null tag, throws
        // RuntimeException rather than being bound.
        if (!"layout/widget_hotsales_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HotSalesBinding(bindingComponent, view);
    }
}
