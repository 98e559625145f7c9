/*
 * Gives typed access to the act_forward_gift layout's toolbar, tabs and view pager. The inflate
 * overloads either inflate the layout with no parent and pass it to bind(), or let DataBindingUtil
 * inflate it and build the binding. bind() accepts only a view tagged as this layout's root. The
 * constructor maps the views once, records the binding on the root and invalidates, and from then
 * on the dirty flags are touched only under the instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenrevio.android.R;

/**
 * Binding for act_forward_gift. It declares no variables, so executeBindings() only clears flags and no view is
 * ever written.
 */
public class ActForwardGiftBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view ID to its slot in the array mapBindings() returns; the numbers must match the
     * indices cast in the constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.tabs, 2);
        viewIds.put(R.id.viewpager, 3);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v4.view.ViewPager viewPager;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;

    public ActForwardGiftBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 holds the layout root and 1 to 3 follow viewIds, so the count must stay
        // above the highest index used.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Drops the layout tag that bind() checked before setRootTag() records this binding on the
        // root.
        this.coordinatorLayout.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so an invalidateAll() made meanwhile
            // still leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActForwardGiftBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActForwardGiftBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout params are not applied to any container; the
        // new view still goes through bind()'s tag check.
        return bind(inflater.inflate(R.layout.act_forward_gift, null, false), bindingComponent);
    }

    public static ActForwardGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActForwardGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActForwardGiftBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.act_forward_gift, root, attachToRoot, bindingComponent);
    }

    public static ActForwardGiftBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActForwardGiftBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, lands here, since equals() on a null tag
        // is false.
        if (!"layout/act_forward_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActForwardGiftBinding(bindingComponent, view);
    }

}
