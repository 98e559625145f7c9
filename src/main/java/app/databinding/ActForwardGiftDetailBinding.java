/*
 * Gives typed access to the toolbar, nested scroll view and container of the
 * act_forward_gift_detail layout and keeps no bound data. A view reaches the constructor only
 * through bind(), which checks the root tag. That happens either directly or through the
 * DataBindingUtil path of the four-argument inflate(). The constructor maps the views into slots,
 * tags the root with the binding and invalidates; the flag methods all synchronize on the
 * instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenrevio.android.R;

public class ActForwardGiftDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        // Unlike the other two IDs, this one comes from the design support library's R class, and
        // slot 2 is filled only by a view carrying it.
        viewIds.put(android.support.design.R.id.scrollView, 2);
        viewIds.put(R.id.container, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll() sets the flags to 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout container;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActForwardGiftDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; slots 1 to 3 come from viewIds, so the count of 4 must stay one
        // above the largest index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.container = (android.widget.LinearLayout) bindings[3];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's layout tag has served its purpose in bind() and is cleared before
        // setRootTag() stores this binding.
        this.coordinatorLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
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
            // True from construction until the first executeBindings() clears the 0x1 set by
            // invalidateAll().
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActForwardGiftDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActForwardGiftDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and must then pass bind()'s tag check.
        return bind(inflater.inflate(R.layout.act_forward_gift_detail, null, false), bindingComponent);
    }

    public static ActForwardGiftDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActForwardGiftDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActForwardGiftDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.act_forward_gift_detail, root, attachToRoot, bindingComponent);
    }

    public static ActForwardGiftDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActForwardGiftDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a view of any other layout and for an untagged one.
        if (!"layout/act_forward_gift_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActForwardGiftDetailBinding(bindingComponent, view);
    }

}
