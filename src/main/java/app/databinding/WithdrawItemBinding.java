/*
 * Binds one cash-withdrawal record to a list row and writes only the record's creation date into
 * the date text. setWithdrawRecord stores the record, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, and updates the text when the record
 * bit or the full-refresh bit 0x2 is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.R;

public class WithdrawItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Amount and status texts have ids but no bindings. Slots 2 and 3 give the public amountView
     * and statusView, which executeBindings never writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.withdraw_amount, 2);
        sViewsWithIds.put(R.id.withdraw_status, 3);
    }
    // views
    public final android.widget.TextView amountView;
    private final android.widget.LinearLayout root;
    public final android.widget.TextView statusView;
    private final android.widget.TextView dateView;
    // variables
    private app.model2.CashWithdrawal withdrawRecord;
    // dirty flags
    private long mDirtyFlags = -1L;

    public WithdrawItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: slot 0 is the root layout, slot 1 the date text, and slots 2 and 3 the
        // id-only texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[2];
        this.statusView = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 alone matches the 0x3 mask in executeBindings, so the date text is rewritten
                // on the next pass.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 203 is accepted; any other id returns false. A value that is not a
        // CashWithdrawal throws ClassCastException.
        if (203 == variableId) {
            setWithdrawRecord((app.model2.CashWithdrawal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setWithdrawRecord(app.model2.CashWithdrawal withdrawRecord) {
        // Stores the record, sets bit 0x1 under the lock, notifies id 203 and schedules a rebind.
        this.withdrawRecord = withdrawRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public app.model2.CashWithdrawal getWithdrawRecord() {
        return this.withdrawRecord;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together under the lock makes a change that arrives
        // mid-pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.CashWithdrawal withdrawRecord = null;
        java.lang.String withdrawRecordCreateDate = null;

        withdrawRecord = this.withdrawRecord;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves the date text null.
                if (withdrawRecord != null) {
                    // read withdrawRecord.createDate
                    withdrawRecordCreateDate = withdrawRecord.createDate;
                }
        }
        // Example: setWithdrawRecord leaves the flags at 0x1; 0x1 & 0x3 is non-zero, so the date
        // text is set to the record's createDate.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, withdrawRecordCreateDate);
        }
    }
    public static WithdrawItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawItemBinding>inflate(inflater, com.zenrevio.android.R.layout.item_withdraw, root, attachToRoot, bindingComponent);
    }
    public static WithdrawItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the tag check in bind applies.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.item_withdraw, null, false), bindingComponent);
    }
    public static WithdrawItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's fails with a RuntimeException naming the tag
        // found.
        if (!"layout/item_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawItemBinding(bindingComponent, view);
    }
}
