/*
 * Binds the business library layout, exposing its delete view and goods list and keeping the
 * relative root private. It declares no variables: setVariable rejects every id and
 * executeBindings only clears the dirty flags. After inflate or bind, the caller drives the views
 * directly through the public fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.widget.DeleteView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public class BusinessLibraryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * goodsView is stored in slot 1 (the goodsList field) and delete_view in slot 2. The root at
     * slot 0 is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final DeleteView deleteView;
    public final IRecyclerView goodsList;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.goodsView, 1);
        sViewsWithIds.put(R.id.delete_view, 2);
    }

    public BusinessLibraryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the indices 0 to 2 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deleteView = (DeleteView) bindings[2];
        this.goodsList = (IRecyclerView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's lookup tag is cleared so that setRootTag can store the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Only bit 0 exists here, standing for invalidate-all. It keeps hasPendingBindings true
        // until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable id matches this layout, so every call returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken only to clear pending work. No view depends on any bit, so the
            // pass changes nothing on screen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static BusinessLibraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessLibraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding from the layout id, and the cast relies on that
        // layout mapping to this class.
        return (BusinessLibraryBinding) DataBindingUtil.inflate(inflater, R.layout.frag_business_library, root, attachToRoot, bindingComponent);
    }

    public static BusinessLibraryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessLibraryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.frag_business_library, null, false), bindingComponent);
    }

    public static BusinessLibraryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessLibraryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker with a RuntimeException that
        // reports the tag found.
        if (!"layout/frag_business_library_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessLibraryBinding(bindingComponent, view);
    }
}
