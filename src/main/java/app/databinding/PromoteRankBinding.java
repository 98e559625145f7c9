/*
 * Binds the frag_promote_rank layout, whose root view is itself the IRecyclerView exposed as
 * rankList. No id table and no variables are used, so the binding only holds that reference. The
 * constructor calls invalidateAll(), and the executeBindings() pass that follows just clears
 * dirtyFlags.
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

public class PromoteRankBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray viewIds;

    static {
        sIncludes = null;
        // With no id table, mapBindings finds views by binding tag alone.
        viewIds = null;
    }

    public final IRecyclerView rankList;
    // dirty flag
    private long dirtyFlags = -1;

    public PromoteRankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root cast to IRecyclerView. A layout whose root has another type
        // fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, viewIds);
        this.rankList = (IRecyclerView) bindings[0];
        this.rankList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 only marks the first pass as pending for hasPendingBindings(); executeBindings() has nothing to apply.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false and the value is ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock and binds nothing. hasPendingBindings() then reports
        // false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Inflates through DataBindingUtil with the given parent and the default component.
     */
    public static PromoteRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PromoteRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PromoteRankBinding) DataBindingUtil.inflate(inflater, R.layout.frag_promote_rank,
            root, attachToRoot, bindingComponent);
    }

    public static PromoteRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PromoteRankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind() for the tag check.
        return bind(inflater.inflate(R.layout.frag_promote_rank, null, false), bindingComponent);
    }

    public static PromoteRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PromoteRankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/frag_promote_rank_0 is accepted. Any other tag, including
        // null, throws a RuntimeException.
        if ("layout/frag_promote_rank_0".equals(view.getTag())) {
            return new PromoteRankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
