/*
 * Wraps the frag_shopkeeper_recommend layout, whose root view is an IRecyclerView exposed as
 * recyclerView. The constructor has mapBindings fill a single slot with that root, clears its
 * marker tag, records the binding on the root and queues a first pass. With no variables or
 * observed fields, setVariable and onFieldChange always return false. executeBindings only resets
 * the one dirty bit, so the pass changes nothing on screen. Views reach the constructor through
 * bind, which checks for the frag_shopkeeper_recommend_0 marker first.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragShopkeeperRecommendBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root is the only mapped view, so there is no ID-to-slot table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.aspsine.irecyclerview.IRecyclerView recyclerView;
    // runtime
    private long mDirtyFlags = -1L;

    public FragShopkeeperRecommendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 1 covers only the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (com.aspsine.irecyclerview.IRecyclerView) bindings[0];
        // Clearing this tag removes the marker that bind required, because the recycler view is
        // the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Until the first executeBindings pass, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind; any earlier value is overwritten.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending; here that can only be 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under the lock so that a concurrent invalidateAll is
            // not swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragShopkeeperRecommendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragShopkeeperRecommendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates frag_shopkeeper_recommend into the parent and returns the
        // binding, which is cast here.
        return (FragShopkeeperRecommendBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_shopkeeper_recommend, root, attachToRoot, bindingComponent);
    }
    public static FragShopkeeperRecommendBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragShopkeeperRecommendBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root gets no layout params from a container
        // before bind validates it.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_shopkeeper_recommend, null, false), bindingComponent);
    }
    public static FragShopkeeperRecommendBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragShopkeeperRecommendBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag, including null, throws a RuntimeException that reports the
        // tag found.
        if (!"layout/frag_shopkeeper_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragShopkeeperRecommendBinding(bindingComponent, view);
    }
}
