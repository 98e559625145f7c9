/*
 * Wraps the frag_user_favorite_shop layout, whose root is an IRecyclerView exposed as
 * recyclerView. The constructor takes that root from a one-slot mapBindings array, clears its
 * marker tag, stores the binding on the root and calls invalidateAll. Since the layout has no
 * variables, the single dirty bit only records that a pass is due, and executeBindings just resets
 * it. Callers obtain an instance through the inflate overloads, which all reach either
 * DataBindingUtil or the tag-checking bind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragUserFavoriteShopBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The only view kept is the root, so no ID lookup table is built.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.aspsine.irecyclerview.IRecyclerView recyclerView;
    // runtime
    private long mDirtyFlags = -1L;

    public FragUserFavoriteShopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With one slot and no ID table, bindings[0] is the root recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (com.aspsine.irecyclerview.IRecyclerView) bindings[0];
        // This view is the root, so clearing its tag drops the frag_user_favorite_shop_0 marker
        // after bind has checked it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This queues the first pass, so hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; assigning it replaces whatever was pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The nonzero check is made under the lock shared with invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id returns false because none are declared.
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
            // The flags are snapshotted and zeroed atomically so that an invalidateAll arriving
            // later still schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragUserFavoriteShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragUserFavoriteShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent passed in supplies layout params, and attachToRoot decides whether the root
        // is added to it.
        return (FragUserFavoriteShopBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_user_favorite_shop, root, attachToRoot, bindingComponent);
    }
    public static FragUserFavoriteShopBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragUserFavoriteShopBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated detached, with a null parent, and then passed to bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_user_favorite_shop, null, false), bindingComponent);
    }
    public static FragUserFavoriteShopBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragUserFavoriteShopBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the frag_user_favorite_shop_0 marker, or with a null tag, is refused with
        // a RuntimeException.
        if (!"layout/frag_user_favorite_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragUserFavoriteShopBinding(bindingComponent, view);
    }
}
