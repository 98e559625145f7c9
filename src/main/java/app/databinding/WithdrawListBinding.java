/*
 * Wraps frag_withdraw_list, whose entire layout is a single recycler view exposed as recyclerView.
 * The constructor maps that view, stores the binding on it as the root and queues one pass that
 * only resets the flag. Callers create instances with the static inflate helpers or with bind,
 * which checks the root's layout tag first.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.zenrevio.android.R;

/**
 * Binding for frag_withdraw_list: one view and no variables. setVariable always returns false, and
 * executeBindings() has nothing to bind beyond clearing the flags.
 */
public class WithdrawListBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.aspsine.irecyclerview.IRecyclerView recyclerView;

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll() replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public WithdrawListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the root, which is the recycler view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (com.aspsine.irecyclerview.IRecyclerView) bindings[0];
        // The recycler view held the root's binding tag, so that tag is cleared before the binding
        // is stored on it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag here. hasPendingBindings() keeps reporting pending work until executeBindings() resets it to
            // 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported and no rebind
        // follows from one.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the same lock that invalidateAll() and hasPendingBindings() use. With nothing bound,
        // clearing is the whole pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WithdrawListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, so the cast holds
        // for frag_withdraw_list.
        return (WithdrawListBinding)DataBindingUtil.inflate(inflater, R.layout.frag_withdraw_list, root, attachToRoot, bindingComponent);
    }
    public static WithdrawListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes the view through bind() so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.frag_withdraw_list, null, false), bindingComponent);
    }
    public static WithdrawListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not layout/frag_withdraw_list_0, including a null tag, ends in a
        // RuntimeException.
        if (!"layout/frag_withdraw_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawListBinding(bindingComponent, view);
    }
}
