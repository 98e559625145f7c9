/*
 * Shows the business purse of a Wallet as text and puts two click listeners on views of
 * frag_business_cash. Each setter stores its value, ORs in its own dirty bit and requests a
 * rebind. executeBindings later takes all bits collected so far and updates only the views whose
 * mask they hit. invalidateAll sets a fourth bit that is in every mask, so a full refresh touches
 * all three views.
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
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.Wallet;
import com.zenrevio.android.R;

/**
 * Binds frag_business_cash: the purse amount of the wallet, the withdraw button and the button
 * that opens the withdraw history.
 */
public class FragBusinessCashBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table, so mapBindings places the three bound text views into slots 1 to 3 from the
     * layout itself.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private Wallet mWallet;
    private View.OnClickListener mOnWithdrawClick;
    private View.OnClickListener mOnWithdrawTypeClick;

    public FragBusinessCashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three bound text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The bound views' tags are cleared after mapping, like the root's.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks that executeBindings tests, so every bound view is
                // refreshed on the next pass.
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
        // Routes by variable id; a value of the wrong type throws ClassCastException at the cast,
        // and an unknown id returns false.
        switch(variableId) {
            case 9 :
                setWallet((Wallet) variable);
                return true;
            case 172 :
                setOnWithdrawClick((View.OnClickListener) variable);
                return true;
            case 173 :
                setOnWithdrawTypeClick((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setWallet(Wallet wallet) {
        this.mWallet = wallet;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x9, so only the purse text is redone and the listeners
            // are left as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the wallet property changed, before
        // the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public Wallet getWallet() {
        return mWallet;
    }

    public void setOnWithdrawClick(View.OnClickListener onWithdrawClick) {
        this.mOnWithdrawClick = onWithdrawClick;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, the withdraw view's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public View.OnClickListener getOnWithdrawClick() {
        return mOnWithdrawClick;
    }

    public void setOnWithdrawTypeClick(View.OnClickListener onWithdrawTypeClick) {
        this.mOnWithdrawTypeClick = onWithdrawTypeClick;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so only the third text view's listener is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public View.OnClickListener getOnWithdrawTypeClick() {
        return mOnWithdrawTypeClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works from one set of values.
        Wallet wallet = mWallet;
        View.OnClickListener onWithdrawClick = mOnWithdrawClick;
        View.OnClickListener onWithdrawTypeClick = mOnWithdrawTypeClick;
        double walletBusinessPurse = 0.0;
        java.lang.String stringValueOfWalletBusinessPurse = null;
        // 0x9 is the wallet bit or the full-refresh bit. Example: after only setWallet the flags
        // are 0x1; 0x1 & 0x9 is nonzero so the text is set, while 0x1 & 0xa and 0x1 & 0xc are
        // zero, so neither listener is touched.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null wallet leaves the purse at 0.0, so the text shows 0.0 and no exception is
            // thrown.
            if (wallet != null) {
                // read wallet.businessPurse
                walletBusinessPurse = wallet.businessPurse;
            }
            // String.valueOf on a double always shows a decimal part and switches to exponent form
            // for large values: 100 gives 100.0, 12.5 gives 12.5, and 10000000 gives 1.0E7.
            stringValueOfWalletBusinessPurse = java.lang.String.valueOf(walletBusinessPurse);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The test repeats the one above, so the text is set exactly when the string was just
            // computed.
            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfWalletBusinessPurse);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener passed to the setter is applied here too, which removes any listener
            // from this view.
            this.mboundView2.setOnClickListener(onWithdrawClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the withdraw-type bit or the full-refresh bit.
            this.mboundView3.setOnClickListener(onWithdrawTypeClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragBusinessCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragBusinessCashBinding>inflate(inflater, R.layout.frag_business_cash, root, attachToRoot, bindingComponent);
    }
    public static FragBusinessCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessCashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind before building the
        // binding.
        return bind(inflater.inflate(R.layout.frag_business_cash, null, false), bindingComponent);
    }
    public static FragBusinessCashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessCashBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for frag_business_cash passes; a missing or different tag throws a
        // RuntimeException that names it.
        if (!"layout/frag_business_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBusinessCashBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): onWithdrawClick
        flag 2 (0x4L): onWithdrawTypeClick
        flag 3 (0x8L): null
    flag mapping end*/
}
