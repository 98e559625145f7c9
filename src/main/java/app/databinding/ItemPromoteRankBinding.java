/*
 * Binds a promotion-ranking row to a single double amount, formatting it with the promote_acount
 * string into one text view. setAmount stores the value, sets bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings clears both bits under the lock and rewrites the
 * amount text whenever either is set. The username view is found by id and exposed, but this
 * binding gives it no value.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;

import com.zenrevio.android.R;

public class ItemPromoteRankBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView username;
    private final FrameLayout root;
    private final TextView promoteAmount;
    private double mAmount;
    /**
     * -1 marks bindings as pending until the constructor replaces it with bit 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.username, 2);
    }

    public ItemPromoteRankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root and the amount view carry binding tags, and the username view is found
        // by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.promoteAmount = (TextView) bindings[1];
        this.promoteAmount.setTag(null);
        this.username = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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

    // variable id of the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16 is handled and any other returns false. The amount is unboxed, so null or a
        // value that is not a Double throws.
        boolean variableSet = true;
        switch (variableId) {
            case 16 :
                setAmount((double) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setAmount(double amount) {
        this.mAmount = amount;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public double getAmount() {
        return mAmount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String resourcesGetStringPromoteAc = null;
        double amount = 0;
        // Copying and zeroing under the lock means a setAmount call made during the pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        amount = this.mAmount;
        // Mask 3 covers an amount change or a full refresh; on a first pass with no setAmount
        // call, the default 0 is formatted.
        if ((dirtyFlags & 3) != 0) {
            resourcesGetStringPromoteAc = promoteAmount.getResources().getString(R.string.promote_acount, amount);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.promoteAmount, resourcesGetStringPromoteAc);
        }
    }

    public static ItemPromoteRankBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromoteRankBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_promote_rank, root, attachToRoot, bindingComponent);
    }

    public static ItemPromoteRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromoteRankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_promote_rank, null, false), bindingComponent);
    }

    public static ItemPromoteRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromoteRankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the item_promote_rank root with a RuntimeException.
        if (!"layout/item_promote_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPromoteRankBinding(bindingComponent, view);
    }
}
