/*
 * Binds the bank card withdraw layout, which declares no variables and exposes no views. The
 * constructor maps only the root LinearLayout, clears its binding tag and registers the binding on
 * it. The inflate overloads either pass the parent to DataBindingUtil or inflate without a parent
 * and call bind, which checks the root tag before constructing. The dirty flags only move between
 * the full-rebind bit 0x1 and zero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenrevio.android.R;

public class FragBankCardWithdrawBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No child needs a field, so there is no id table and mapBindings works from binding tags
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the first pass; after that, invalidateAll sets only 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragBankCardWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot: the root layout at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout)bindings[0]);
        this.rootLayout.setTag(null);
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
        // This layout has no variables, so every id is rejected and the caller learns that nothing
        // was applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update; taking the snapshot only returns the flags to zero.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragBankCardWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragBankCardWithdrawBinding>inflate(inflater, R.layout.frag_bank_card_withdraw, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root is inflated unattached and then validated by bind, unlike the
     * parent-taking overload above, which hands off to DataBindingUtil.
     */
    public static FragBankCardWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_bank_card_withdraw, null, false), bindingComponent);
    }
    public static FragBankCardWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag string must match exactly; any view not inflated as the root of
        // frag_bank_card_withdraw throws.
        if (!"layout/frag_bank_card_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBankCardWithdrawBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
