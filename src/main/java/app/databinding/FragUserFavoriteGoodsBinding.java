/*
 * Binds the frag_user_favorite_goods layout and turns one boolean, visible, into the visibility of
 * the DeleteView. setVisible, or setVariable with id 32, stores the value, ORs bit 0x1 into
 * mDirtyFlags under the object lock and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings snapshots and clears the flags. When either bit is present, it shows
 * deleteView as VISIBLE for true and GONE for false. The recycler view is found by its ID, while
 * the root and the delete view are located by mapBindings as slots 0 and 1.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragUserFavoriteGoodsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the recycler view is located by ID, at slot 2; slots 0 and 1 hold the root layout and
     * the delete view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevio.android.R.id.goods_favorite_view, 2);
    }
    // views
    public final com.zenrevio.android.widget.DeleteView deleteView;
    public final com.aspsine.irecyclerview.IRecyclerView recyclerView;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private boolean visible;
    // runtime: 0x1 visible changed, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public FragUserFavoriteGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are used: the root at 0, deleteView at 1 and recyclerView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deleteView = (com.zenrevio.android.widget.DeleteView) bindings[1];
        this.deleteView.setTag(null);
        // The recycler view keeps its tag because it is found by ID, not as a bound view.
        this.recyclerView = (com.aspsine.irecyclerview.IRecyclerView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // visible starts false, so the first pass after this call sets deleteView to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced with 0x2, which executeBindings matches through
                // mask 0x3 just like a visible change.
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
        
            // The case for id 32 unboxes the argument, so a non-Boolean value throws
            // ClassCastException and null throws NullPointerException.
            case 32 :
                setVisible((boolean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(boolean visible) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new value; notifyPropertyChanged(32) then informs observers of that id.
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public boolean getVisible() {
        return visible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so the whole pass works from a single value even if setVisible
        // runs meanwhile.
        boolean visible = this.visible;
        int visibilityViewVisibleViewGone = 0;

        // Mask 0x3 is the visible bit plus the full-rebind bit. For example, setVisible(false)
        // alone leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so deleteView becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                        if((dirtyFlags & 0x3L) != 0) {
                            if(visible) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                        }
            // visibility bindings
            if(visible) {
                visibilityViewVisibleViewGone = View.VISIBLE;
            }
            else {
                visibilityViewVisibleViewGone = View.GONE;
            }
        }
        // When neither bit is set, the delete view's visibility is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            this.deleteView.setVisibility(visibilityViewVisibleViewGone);
        }
    }
    public static FragUserFavoriteGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragUserFavoriteGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated under the given parent via DataBindingUtil and the result is cast
        // to this binding.
        return (FragUserFavoriteGoodsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_user_favorite_goods, root, attachToRoot, bindingComponent);
    }
    public static FragUserFavoriteGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragUserFavoriteGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and then checked and wrapped by bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_user_favorite_goods, null, false), bindingComponent);
    }
    public static FragUserFavoriteGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragUserFavoriteGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged frag_user_favorite_goods_0 is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/frag_user_favorite_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragUserFavoriteGoodsBinding(bindingComponent, view);
    }
}
