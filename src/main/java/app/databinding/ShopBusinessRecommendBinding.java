/*
 * Binds a layout whose root is a recycler view and which has no bound variables. The binding
 * exposes that view and keeps the usual invalidate and execute cycle, in which the only work is
 * setting and clearing one flag. Static inflate and bind helpers construct it after checking the
 * root's layout tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

public class ShopBusinessRecommendBinding extends ViewDataBinding {
    /**
     * No include and no id table: the root is found by its binding tag alone.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // Only the bit set by invalidateAll(); this layout has no bound variables
    private long dirtyFlags;
    /**
     * The root view itself, held in slot 0 of the mapped array.
     */
    public final IRecyclerView recommendList;

    public ShopBusinessRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // One slot, index 0, for the root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.recommendList = (IRecyclerView) bindings[0];
        // The binding tag is cleared once mapBindings() has found the view.
        this.recommendList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag. It is set here and cleared by executeBindings(), and no view depends on
            // it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no change here can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings() reports false.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    public static ShopBusinessRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBusinessRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ShopBusinessRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.frag_shop_business_recommend, root, attachToRoot, bindingComponent);
    }

    public static ShopBusinessRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBusinessRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.frag_shop_business_recommend, null, false), bindingComponent);
    }

    public static ShopBusinessRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBusinessRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from any other layout fails the equals check and throws.
        if(!"layout/frag_shop_business_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ShopBusinessRecommendBinding(bindingComponent, view);
        }
    }
}
