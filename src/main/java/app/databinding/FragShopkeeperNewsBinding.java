/*
 * Wraps the frag_shopkeeper_news layout, whose root is also its only referenced view: an
 * IRecyclerView exposed as recyclerView. mapBindings is asked for one slot, and with no ID table
 * that slot holds the root. There are no variables, so setVariable refuses every id and the dirty
 * flag only tracks the bit set by invalidateAll, which executeBindings clears without touching the
 * view. Instances come from the inflate overloads or from bind on a view that carries the
 * frag_shopkeeper_news_0 marker.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragShopkeeperNewsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ID table is needed because the only view kept is the root itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.aspsine.irecyclerview.IRecyclerView recyclerView;
    // runtime
    private long mDirtyFlags = -1L;

    public FragShopkeeperNewsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot suffices: bindings[0] is the root, which is the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (com.aspsine.irecyclerview.IRecyclerView) bindings[0];
        // The root and the recycler view are the same object, so this clears the layout marker
        // that bind checked.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This leaves one pending pass queued, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x1 means a full rebind and is the only bit in use.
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
        // Every variable id gets false because the layout declares none.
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
            // The flag is swapped to 0 under the lock, so a later invalidateAll queues a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragShopkeeperNewsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragShopkeeperNewsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the parent, so attachToRoot decides whether
        // the root is added to it.
        return (FragShopkeeperNewsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_shopkeeper_news, root, attachToRoot, bindingComponent);
    }
    public static FragShopkeeperNewsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragShopkeeperNewsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then wrapped through bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_shopkeeper_news, null, false), bindingComponent);
    }
    public static FragShopkeeperNewsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragShopkeeperNewsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that lacks the frag_shopkeeper_news_0 marker, or has a null tag, is refused with
        // a RuntimeException.
        if (!"layout/frag_shopkeeper_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragShopkeeperNewsBinding(bindingComponent, view);
    }
}
