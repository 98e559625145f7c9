/*
 * Binds the frag_withdraw_detail layout to a remark string and a CashWithdrawal detail. setRemark
 * sets dirty bit 0x1, setDetail sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and
 * clears the flags, then under mask 0x6 copies the reason, fee, amount and creation date from the
 * detail into four text views, and under mask 0x5 writes the remark. Two status text views and the
 * bank card icon are found by ID and are not touched by the binding, leaving them for other code
 * to fill through the public fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;

public class FragWithdrawDetailBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by ID at slots 6 to 8; slots 1 to 5 hold the text views that
     * executeBindings fills, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevio.android.R.id.withdraw_status_detail, 6);
        sViewsWithIds.put(com.zenrevio.android.R.id.iv_bank_card, 7);
        sViewsWithIds.put(com.zenrevio.android.R.id.withdraw_status, 8);
    }
    // views
    private final android.widget.LinearLayout root;
    public final android.widget.ImageView bankCardIcon;
    public final android.widget.TextView statusDetailText;
    private final android.widget.TextView dateView;
    private final android.widget.TextView amountView;
    private final android.widget.TextView bankCardText;
    private final android.widget.TextView feeView;
    public final android.widget.TextView reasonText;
    public final android.widget.TextView statusText;
    // variables
    private String remark;
    private app.model2.CashWithdrawal detail;
    // runtime: 0x1 remark, 0x2 detail, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FragWithdrawDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover indices 0 to 8: the root, five bound text views and three views found
        // by ID.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bankCardIcon = (android.widget.ImageView) bindings[7];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[3];
        this.amountView.setTag(null);
        this.bankCardText = (android.widget.TextView) bindings[4];
        this.bankCardText.setTag(null);
        this.feeView = (android.widget.TextView) bindings[5];
        this.feeView.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[1];
        this.reasonText.setTag(null);
        // statusText and statusDetailText keep their tags because they are found by ID rather than
        // bound.
        this.statusText = (android.widget.TextView) bindings[8];
        this.statusDetailText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // The first pass runs with both variables null: date and reason become null, the amount
        // shows "0.0", the fee is formatted from 0.0 and bankCardText is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is matched by both masks used in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // Remark uses id 5 and detail uses id 203; an argument of the wrong type throws
            // ClassCastException.
            case 5 :
                setRemark((String) variable);
                break;
            case 203 :
                setDetail((app.model2.CashWithdrawal) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setRemark(String remark) {
        // Only bit 0x1 is raised, so the next pass rewrites bankCardText and leaves the four
        // detail views alone.
        this.remark = remark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public String getRemark() {
        return remark;
    }
    public void setDetail(app.model2.CashWithdrawal detail) {
        // Bit 0x2 makes the next pass recompute and rewrite the date, amount, fee and reason
        // views.
        this.detail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public app.model2.CashWithdrawal getDetail() {
        return detail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied once, so the pass uses a single consistent pair.
        java.lang.String remark = this.remark;
        app.model2.CashWithdrawal detail = this.detail;
        java.lang.String amountViewJavaLangStringValueOfDetailCashSums = null;
        java.lang.String reasonTextDetailReason = null;
        java.lang.String feeViewAndroidStringWithdrawBalanceDetailDetailCashFeeDoubleValueOfDetailCashFee = null;
        // The amounts default to 0, so a null detail still yields an amount of "0.0" and a fee
        // formatted from 0.0.
        double detailCashFee = 0;
        java.lang.String detailCreateDate = null;
        double detailCashSums = 0;

        // Mask 0x6 is the detail bit plus the full-rebind bit. For example, setDetail with
        // cashSums 100 and cashFee 2 leaves flags at 0x2, which matches here, so the amount
        // becomes "100.0" and the fee is formatted from 2.0.
        if ((dirtyFlags & 0x6L) != 0) {
                        if(detail != null) {
                            reasonTextDetailReason = detail.reason;
                            detailCashFee = detail.cashFee;
                            detailCashSums = detail.cashSums;
                            detailCreateDate = detail.createDate;
                        }
                    // The fee is formatted through the withdraw_balance_detail resource, with the
                    // double as its format argument.
                    feeViewAndroidStringWithdrawBalanceDetailDetailCashFeeDoubleValueOfDetailCashFee = feeView.getResources().getString(R.string.withdraw_balance_detail, detailCashFee);
                    // String.valueOf on a double always shows a fractional part and applies no
                    // locale formatting; for example, 100 becomes "100.0".
                    amountViewJavaLangStringValueOfDetailCashSums = java.lang.String.valueOf(detailCashSums);
        }
        // This uses the same 0x6 mask as the computation, so the four views are written exactly
        // when their texts were just derived.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, detailCreateDate);
            TextViewBindingAdapter.setText(this.amountView, amountViewJavaLangStringValueOfDetailCashSums);
            TextViewBindingAdapter.setText(this.feeView, feeViewAndroidStringWithdrawBalanceDetailDetailCashFeeDoubleValueOfDetailCashFee);
            TextViewBindingAdapter.setText(this.reasonText, reasonTextDetailReason);
        }
        // 0x5 covers a remark change or a full rebind. The remark is written to bankCardText.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.bankCardText, remark);
        }
    }
    public static FragWithdrawDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragWithdrawDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates frag_withdraw_detail under the given parent and returns the
        // binding, which is cast here.
        return (FragWithdrawDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_withdraw_detail, root, attachToRoot, bindingComponent);
    }
    public static FragWithdrawDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragWithdrawDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then checked and wrapped by bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_withdraw_detail, null, false), bindingComponent);
    }
    public static FragWithdrawDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragWithdrawDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking the frag_withdraw_detail_0 marker, or with a null tag, is refused with a
        // RuntimeException that names the tag it found.
        if (!"layout/frag_withdraw_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragWithdrawDetailBinding(bindingComponent, view);
    }
}
