/*
 * Ties the views of the frag_business_push_cash_buy layout to fields and applies two click
 * listeners to the tagged text views in slots 1 and 2. mapBindings fills nine slots: slots 0 to 2
 * are found by their tags, which the constructor clears, and slots 3 to 8 come from sViewsWithIds.
 * Each setter stores its variable, raises its own bit and requests a rebind. executeBindings
 * clears the bits under the lock and re-applies a listener when its bit or the full-rebind bit 0x8
 * is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

/**
 * Binds frag_business_push_cash_buy: the amount input and the texts the fragment fills, the
 * agreement link (slot 1) and the submit button (slot 2). businessPush is kept for the layout;
 * no view depends on it.
 */
public class FragBusinessPushCashBuyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Starts at slot 3. Slots 0 to 2 are absent from this map, and the constructor keeps those
     * views in private fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buy_tip, 3);
        sViewsWithIds.put(R.id.amount_input, 4);
        sViewsWithIds.put(R.id.amount_text, 5);
        sViewsWithIds.put(R.id.discount_text, 6);
        sViewsWithIds.put(R.id.time_limit_text, 7);
        sViewsWithIds.put(R.id.tips_text, 8);
    }

    // views
    public final EditText amountInput;
    public final TextView amountText;
    public final TextView buyTip;
    public final TextView discountText;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final TextView timeLimitText;
    public final TextView tipsText;
    // variables
    private boolean mBusinessPush;
    private View.OnClickListener mAgreementClickListener;
    private View.OnClickListener mSubmitClickListener;

    public FragBusinessPushCashBuyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine covers slots 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.amountInput = (EditText) bindings[4];
        this.amountText = (TextView) bindings[5];
        this.buyTip = (TextView) bindings[3];
        this.discountText = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The tags on slots 1 and 2 are cleared, just like the root's, after the views are stored.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.timeLimitText = (TextView) bindings[7];
        this.tipsText = (TextView) bindings[8];
        setRootTag(root);
        // The first pass runs with bit 0x8, so both text views get a listener, which is null if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both masks, 0xa and 0xc, so it forces both listeners to be
                // re-applied.
                mDirtyFlags = 0x8L;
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
        switch(variableId) {
            case 44 :
                // The value is cast to Boolean and unboxed. A null value throws
                // NullPointerException and a non-Boolean throws ClassCastException.
                setBusinessPush((Boolean) variable);
                return true;
            case 64 :
                setAgreementClickListener((View.OnClickListener) variable);
                return true;
            case 157 :
                setSubmitClickListener((View.OnClickListener) variable);
                return true;
        }
        // Ids other than 44, 64 and 157 are left unhandled and reported with false.
        return false;
    }

    public void setBusinessPush(boolean businessPush) {
        this.mBusinessPush = businessPush;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings. setBusinessPush(true) leaves
            // dirtyFlags at 0x1, and 0x1 & 0xa and 0x1 & 0xc are both 0, so the pass changes no
            // view, though callbacks for property 44 are still notified.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public boolean getBusinessPush() {
        return mBusinessPush;
    }

    public void setAgreementClickListener(View.OnClickListener agreementClickListener) {
        this.mAgreementClickListener = agreementClickListener;
        synchronized(this) {
            // Bit 0x2 marks the agreement listener. The lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public View.OnClickListener getAgreementClickListener() {
        return mAgreementClickListener;
    }

    public void setSubmitClickListener(View.OnClickListener submitClickListener) {
        this.mSubmitClickListener = submitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    public View.OnClickListener getSubmitClickListener() {
        return mSubmitClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since 0 local fields are passed to super, so no change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a bit raised by a later
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener agreementClickListener = mAgreementClickListener;
        View.OnClickListener submitClickListener = mSubmitClickListener;
        // 0xa = 0x2 | 0x8. Example: after setAgreementClickListener and setSubmitClickListener,
        // dirtyFlags is 0x6; 0x6 & 0xa = 0x2 and 0x6 & 0xc = 0x4, so both views are updated in one
        // pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnClickListener(agreementClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(submitClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragBusinessPushCashBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessPushCashBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragBusinessPushCashBuyBinding>inflate(inflater, R.layout.frag_business_push_cash_buy, root, attachToRoot, bindingComponent);
    }
    public static FragBusinessPushCashBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessPushCashBuyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.frag_business_push_cash_buy, null, false), bindingComponent);
    }
    public static FragBusinessPushCashBuyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessPushCashBuyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's root tag is accepted; anything else, a null tag
        // included, throws.
        if (!"layout/frag_business_push_cash_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBusinessPushCashBuyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): businessPush
        flag 1 (0x2L): agreementClickListener
        flag 2 (0x4L): submitClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
