/*
 * Binds a layout whose only view is its root list view, exposed as recyclerView, and which takes
 * no variables. The binding keeps a single full-rebind bit. Construction and invalidateAll set
 * that bit, and executeBindings clears it without touching any view.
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

public class FragAddressCityBinding extends ViewDataBinding {
	
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null since the root is found by its tag and no other view needs an id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    public final IRecyclerView recyclerView;
    
    // bit 0x1: full rebind pending
    private long dirtyFlags = -1L;
	
	
    public FragAddressCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root list view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = ((IRecyclerView) bindings[0]);
        // The root was found by tag, so its tag is cleared.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses.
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
            // No variable id is accepted; every call returns false and ignores the value.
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
            // Clearing the flags is the whole pass, which is what makes hasPendingBindings turn
            // false after the first rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    public static FragAddressCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragAddressCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil performs both inflation and binding.
        return (FragAddressCityBinding)DataBindingUtil.inflate(inflater, R.layout.frag_address_city, root, attachToRoot, bindingComponent);
    }
    public static FragAddressCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragAddressCityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the tag in bind.
        return bind(inflater.inflate(R.layout.frag_address_city, null, false), bindingComponent);
    }
    public static FragAddressCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragAddressCityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for this layout.
        if (!"layout/frag_address_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragAddressCityBinding(bindingComponent, view);
    }
	
}
