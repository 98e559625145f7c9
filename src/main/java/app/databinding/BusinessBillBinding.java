/*
 * Maps the four views of item_business_bill into public fields so that callers can fill them
 * directly. The constructor finds the views by id, stores the binding on the root and queues one
 * pass, which only resets the dirty flag. Instances come from the static inflate helpers or from
 * bind, which checks the root's layout tag before building anything.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

/**
 * Binding for item_business_bill. Its four views are found by id and there are no variables, so
 * executeBindings() has nothing to apply.
 */
public class BusinessBillBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot in the array that mapBindings returns: date 1, logo 2,
        // description 3 and status 4. Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.bill_date, 1);
        sViewsWithIds.put(R.id.bill_logo, 2);
        sViewsWithIds.put(R.id.bill_description, 3);
        sViewsWithIds.put(R.id.bill_status, 4);
    }
    // views
    public final TextView date;
    public final TextView description;
    public final ImageView logo;
    public final TextView status;
    private final RelativeLayout root;

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll() narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public BusinessBillBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: the root plus the four views listed in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[1];
        this.description = (TextView) bindings[3];
        this.logo = (ImageView) bindings[2];
        this.status = (TextView) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        // Only the root held a binding tag, so only its tag is cleared. The four child views were
        // found by id rather than by tag, so their tags are left alone.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag. hasPendingBindings() stays true until executeBindings() clears it.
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
        // No variable ids are known to this layout, so every call returns false and the value is
        // dropped without touching any state.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static BusinessBillBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessBillBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, so the cast holds
        // for item_business_bill.
        return (BusinessBillBinding)DataBindingUtil.inflate(inflater, R.layout.item_business_bill, root, attachToRoot, bindingComponent);
    }
    public static BusinessBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessBillBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes the view through bind() so that
        // the tag check still applies.
        return bind(inflater.inflate(R.layout.item_business_bill, null, false), bindingComponent);
    }
    public static BusinessBillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessBillBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag layout/item_business_bill_0, including one with a null tag, is
        // rejected with a RuntimeException before any field is mapped.
        if (!"layout/item_business_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessBillBinding(bindingComponent, view);
    }
}
