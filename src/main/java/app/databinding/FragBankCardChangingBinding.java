/*
 * Binds a layout made of a single scroll view that has no id lookups and takes no variables. The
 * binding keeps one full-rebind bit. Construction sets it, and the first executeBindings clears it
 * without changing any view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.zenrevio.android.R;

public class FragBankCardChangingBinding extends ViewDataBinding {
	
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    // bit 0x1: full rebind pending
    private long dirtyFlags = -1L;
	
	/**
	 * Slot 0, the root, found through its binding tag.
	 */
	private final ScrollView scrollView;

    static {
        // Left null because the only view, the root, is found by tag.
        sViewsWithIds = null;
    }
    
    public FragBankCardChangingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the scroll view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.scrollView = ((ScrollView) bindings[0]);
        // The root's tag is cleared once mapBindings has found the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit, so any pending state means a full rebind.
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
            // No variable id is accepted; the value is ignored and false is returned.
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
            dirtyFlags = this.dirtyFlags;
            // The pass only resets the flags, which turns hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }
    
    public static FragBankCardChangingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardChangingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and builds the binding.
        return (FragBankCardChangingBinding)DataBindingUtil.inflate(inflater, R.layout.frag_bank_card_changing, root, attachToRoot, bindingComponent);
    }
    public static FragBankCardChangingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardChangingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then requires the tag check in bind to pass.
        return bind(inflater.inflate(R.layout.frag_bank_card_changing, null, false), bindingComponent);
    }
    public static FragBankCardChangingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardChangingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws if the view is not tagged as this layout's root.
        if (!"layout/frag_bank_card_changing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBankCardChangingBinding(bindingComponent, view);
    }
	
}
