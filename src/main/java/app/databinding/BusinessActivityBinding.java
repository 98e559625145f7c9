/*
 * Gives typed access to two views of one inflated layout, a title text view and a list, under a
 * linear root, and binds no data variables. Every static inflate and bind helper ends in the
 * constructor, which pulls the views out of the tree by slot index and then schedules one rebind
 * pass. With no variables, setVariable refuses every id and executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BusinessActivityBinding extends ViewDataBinding {
    /**
     * Taken from slot 2 of the mapped views, which the static block assigns to the view with the
     * activityView id; the binding never writes to it, so filling the list is left to the caller.
     */
    public final com.aspsine.irecyclerview.IRecyclerView activityList;

    private final android.widget.LinearLayout rotLinearLayout;
    public final android.widget.TextView giftTitleView;
    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 0x1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the array that mapBindings returns; slot 0 is the root
        // and needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenrevio.android.R.id.forward_gift_title, 1);
        sViewsWithIds.put(com.zenrevio.android.R.id.activityView, 2);
    }
    public BusinessActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 3 slots: 0 is the root, 1 the title text view and 2 the list, which
        // matches the indices used on the lines below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityList = ((com.aspsine.irecyclerview.IRecyclerView) bindings[2]);
        this.giftTitleView = ((android.widget.TextView) bindings[1]);
        this.rotLinearLayout = ((android.widget.LinearLayout) bindings[0]);
        // Clears the tag on the root now that the binding has been built from it.
        this.rotLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so it
        // never sees a half-written value; it returns true only between invalidateAll and the next
        // pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
            // This layout has no variables, so every id is refused, and false tells the caller
            // that nothing was set.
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
            // Snapshots and clears the flags under the lock; with no bound expressions there is
            // nothing more to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the view and returns the binding.
     */
    public static BusinessActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and returns the binding.
     */
    public static BusinessActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root's tag
        // is checked before any cast.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_shop_business_activity, null, false), bindingComponent);
    }

    /**
     * Inflates the view inside the given ViewGroup and returns the binding.
     */
    public static BusinessActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view inside the given ViewGroup and returns the binding.
     */
    public static BusinessActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_shop_business_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to the given root view, which must carry this layout's tag.
     */
    public static BusinessActivityBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to the given root view, which must carry this layout's tag.
     */
    public static BusinessActivityBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root whose tag is null or belongs to another layout is rejected here with a
        // RuntimeException before any view is cast.
        if (!"layout/frag_shop_business_activity_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new BusinessActivityBinding(bindingComponent, root);
    }
}
