/*
 * Holds typed references to the seven views of the act_business layout and provides static
 * factories that inflate that layout or wrap an already inflated root. The constructor asks
 * ViewDataBinding.mapBindings for a 7-slot array. Slot 0 is the root CoordinatorLayout, and slots
 * 1 to 6 are the views whose IDs are listed in sViewsWithIds; each slot is then cast into its
 * field. The layout declares no variables, so the dirty flag only ever holds the full-rebind bit
 * and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActBusinessBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to the array slot where mapBindings stores that view. These slot numbers
     * must match the casts in the constructor; for example, R.id.tabs is stored at 5 and read back
     * from bindings[5] as the TabLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevio.android.R.id.appbar, 1);
        sViewsWithIds.put(com.zenrevio.android.R.id.collapse_toolbar, 2);
        sViewsWithIds.put(com.zenrevio.android.R.id.shop_business_info_layout, 3);
        sViewsWithIds.put(com.zenrevio.android.R.id.toolbar, 4);
        sViewsWithIds.put(com.zenrevio.android.R.id.tabs, 5);
        sViewsWithIds.put(com.zenrevio.android.R.id.viewpager, 6);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.support.design.widget.CollapsingToolbarLayout collapseToolbar;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v4.view.ViewPager viewPager;
    public final com.zenrevio.android.widget.ShopBusinessInfoView shopBusinessInfo;
    // runtime
    private long mDirtyFlags = -1L;

    public ActBusinessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 is the root plus the six IDs in sViewsWithIds, so the highest index read
        // below is 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.collapseToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's plain tag held the layout marker that bind checked; it is cleared once the
        // views are mapped.
        this.coordinatorLayout.setTag(null);
        this.shopBusinessInfo = (com.zenrevio.android.widget.ShopBusinessInfoView) bindings[3];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        // Because of this call, hasPendingBindings reports true until the first executeBindings
        // pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed because 0x1 is the only bit this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is taken and reset inside one lock, so an invalidateAll arriving afterwards
            // sets it again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActBusinessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActBusinessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_business under the given parent, so the parent's layout
        // params are applied, and the returned binding is cast to this type.
        return (ActBusinessBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.act_business, root, attachToRoot, bindingComponent);
    }
    public static ActBusinessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActBusinessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and no attachment, then hands the root to bind for
        // the tag check.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.act_business, null, false), bindingComponent);
    }
    public static ActBusinessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActBusinessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. Any other view, including one
        // whose tag is null, throws a RuntimeException that shows the tag it found.
        if (!"layout/act_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActBusinessBinding(bindingComponent, view);
    }
}
