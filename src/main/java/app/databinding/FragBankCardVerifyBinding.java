/*
 * Binds the bank card verification form, exposing its card number, holder, id number and phone
 * edit texts plus the card type and status text views. It holds three layout variables: a
 * navigation click listener, a submit click listener and a hidden flag. Each setter stores its
 * value, ORs its own bit into mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and pushes only the changed
 * values onto the click layout, the submit button and the status layout's visibility.
 * invalidateAll sets bit 0x8, which every mask in executeBindings includes, so a full pass applies
 * all three values.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.percent.PercentFrameLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrevio.android.R;

public class FragBankCardVerifyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView bankCardType;
    public final TextView bankCardVerifyStatus;
    public final EditText cardHolderEdit;
    public final EditText cardNumberEdit;
    private final PercentFrameLayout clickLayout;
    public final EditText idNumberEdit;
    public final EditText phoneEdit;
    private final ScrollView rootScroll;
    private final PercentFrameLayout statusLayout;
    public final Button submitButton;
    private boolean hidden;
    /**
     * Bits: 0x1 navigation listener, 0x2 submit listener, 0x4 hidden, 0x8 full rebind; starting at
     * -1 keeps the binding pending until it is first executed.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener onNavigationClick;
    private View.OnClickListener onSubmitClick;

    public FragBankCardVerifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 3 (root scroll, click layout, status layout, submit button) are found by
        // their binding tags, and 4 to 9 by the ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bankCardType = ((TextView) bindings[5]);
        this.bankCardVerifyStatus = ((TextView) bindings[9]);
        this.cardHolderEdit = ((EditText) bindings[6]);
        this.cardNumberEdit = ((EditText) bindings[4]);
        this.clickLayout = (PercentFrameLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.idNumberEdit = ((EditText) bindings[7]);
        this.phoneEdit = ((EditText) bindings[8]);
        this.rootScroll = ((ScrollView) bindings[0]);
        this.rootScroll.setTag(null);
        this.statusLayout = (PercentFrameLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.submitButton = ((Button) bindings[3]);
        this.submitButton.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public static FragBankCardVerifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragBankCardVerifyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/frag_bank_card_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBankCardVerifyBinding(bindingComponent, view);
    }

    public static FragBankCardVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragBankCardVerifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_bank_card_verify, null, false), bindingComponent);
    }

    public static FragBankCardVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragBankCardVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragBankCardVerifyBinding>inflate(inflater, R.layout.frag_bank_card_verify, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing, so callers can tell the variable is not
        // part of this layout; each handled id matches the one its setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        switch (variableId) {
            case 73:
                setOnNavigationClick((View.OnClickListener) variable);
                break;
            case 72:
                setOnSubmitClick((View.OnClickListener) variable);
                break;
            case 26:
                // Unboxing means a null value for this id throws NullPointerException, and a
                // non-Boolean value throws ClassCastException.
                setHidden(((Boolean) variable).booleanValue());
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public View.OnClickListener getOnNavigationClick() {
        return onNavigationClick;
    }

    public void setOnNavigationClick(View.OnClickListener onNavigationClick) {
        this.onNavigationClick = onNavigationClick;
        // executeBindings snapshots and clears the flags under this same monitor, so a bit set
        // here after a snapshot is kept for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks registered on this binding hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public View.OnClickListener getOnSubmitClick() {
        return onSubmitClick;
    }

    public void setOnSubmitClick(View.OnClickListener onSubmitClick) {
        this.onSubmitClick = onSubmitClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public boolean getHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing happen in one locked step; any setter that runs afterwards marks
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onNavigationClickJava = onNavigationClick;
        View.OnClickListener onSubmitClickJava = onSubmitClick;
        int statusVisibility = 0;
        boolean hiddenJava = hidden;
        // 0xc means hidden (0x4) or a full rebind (0x8). For example, setHidden(true) alone leaves
        // flags at 0x4, which passes here and yields GONE but fails the 0xa and 0x9 checks, so
        // neither listener is reassigned.
        if ((dirtyFlags & 0xcL) != 0) {
            // marks which branch of hidden was taken
            if ((dirtyFlags & 0xcL) != 0) {
                if (hiddenJava) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // GONE takes the status layout out of layout entirely; false shows it.
            statusVisibility = hiddenJava ? View.GONE : View.VISIBLE;
        }
        // 0xa means the submit listener changed (0x2) or a full rebind (0x8); a null listener
        // removes any handler from the button.
        if ((dirtyFlags & 0xaL) != 0) {
            this.submitButton.setOnClickListener(onSubmitClickJava);
        }
        // 0x9 means the navigation listener changed (0x1) or a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            this.clickLayout.setOnClickListener(onNavigationClickJava);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusLayout.setVisibility(statusVisibility);
        }
    }

    static {
        // Only the six child views in slots 4 to 9 are looked up by id; slots 0 to 3 are reached
        // through binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_bank_card_number, 4);
        sViewsWithIds.put(R.id.bank_card_type, 5);
        sViewsWithIds.put(R.id.et_bank_card_holder, 6);
        sViewsWithIds.put(R.id.et_bank_card_id_number, 7);
        sViewsWithIds.put(R.id.et_bank_card_phone, 8);
        sViewsWithIds.put(R.id.bank_card_verify_status, 9);
    }

}
