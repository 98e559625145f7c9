/*
 * Binds the act_base layout. The constructor walks the inflated view tree once and keeps typed
 * references to the coordinator layout, toolbar and content frame, so callers reach them without
 * searching the tree again. Every static inflate and bind overload ends in the constructor, either
 * directly or through DataBindingUtil. The bind path first rejects any view whose tag does not
 * mark it as this layout's root. The layout declares no variables, so the invalidateAll,
 * hasPendingBindings and executeBindings cycle only sets and clears one bit and updates no views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrevio.android.R;

public class ActBaseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns: slots 1 to 3 come from these
     * ids, and slot 0 is the root found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout contentFrame;
    public final CoordinatorLayout coordinatorLayout;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;

    /**
     * Starts with every bit set so the binding counts as pending until the first executeBindings
     * clears it; after that, invalidateAll sets only bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    public ActBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are filled: index 0 is the root LinearLayout and indexes 1 to 3 are the views
        // listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentFrame = ((FrameLayout)bindings[3]);
        this.coordinatorLayout = ((CoordinatorLayout)bindings[1]);
        this.rootLayout = ((LinearLayout)bindings[0]);
        // The binding tag is only needed while mapping, so it is cleared once the root has been
        // found.
        this.rootLayout.setTag(null);
        this.toolbar = ((Toolbar)bindings[2]);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        this.setRootTag(root);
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
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so the snapshot only resets the flags to zero, and
        // hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActBaseBinding>inflate(inflater, R.layout.act_base, root, attachToRoot, bindingComponent);
    }
    public static ActBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActBaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_base, null, false), bindingComponent);
    }
    public static ActBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of act_base carries this exact tag; a child view or another layout's root
        // throws here instead of reaching the casts in the constructor.
        if (!"layout/act_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActBaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
