/*
 * Binds the frag_withdraw layout to three variables: a card number string, a PurseSummary balance
 * and a button click listener. Each setter stores its value, ORs its own dirty bit (0x1, 0x2 or
 * 0x4) and requests a rebind, while invalidateAll sets 0x8. executeBindings then tests each output
 * against a mask that combines the relevant variable bit with 0x8, so only views that depend on
 * changed inputs are rewritten. The balance fills two text views through formatted string
 * resources, the card number fills one text view and the listener goes to the withdraw button.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;

public class FragWithdrawBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by ID at slots 5 to 7; slots 1 to 4 are the bound text views and
     * button, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevio.android.R.id.iv_bank_card, 5);
        sViewsWithIds.put(com.zenrevio.android.R.id.et_withdraw, 6);
        sViewsWithIds.put(com.zenrevio.android.R.id.withdraw_tip, 7);
    }
    // views
    private final android.widget.LinearLayout root;
    public final android.widget.ImageView bankCardIcon;
    public final android.widget.EditText withdrawInput;
    public final android.widget.TextView withdrawTip;
    private final android.widget.TextView bankCardNumberView;
    private final android.widget.TextView balanceDetailView;
    private final android.widget.TextView balanceLimitView;
    private final android.widget.Button withdrawButton;
    // variables
    private String cardNumber;
    private app.model2.PurseSummary balance;
    private android.view.View.OnClickListener clickListener;
    // runtime: 0x1 cardNumber, 0x2 balance, 0x4 clickListener, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public FragWithdrawBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 8 covers indices 0 to 7: the root, four bound views and three views
        // found by ID.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views found by ID keep their tags; only the root and the bound views have theirs cleared
        // below.
        this.withdrawInput = (android.widget.EditText) bindings[6];
        this.bankCardIcon = (android.widget.ImageView) bindings[5];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.bankCardNumberView = (android.widget.TextView) bindings[1];
        this.bankCardNumberView.setTag(null);
        this.balanceDetailView = (android.widget.TextView) bindings[2];
        this.balanceDetailView.setTag(null);
        this.balanceLimitView = (android.widget.TextView) bindings[3];
        this.balanceLimitView.setTag(null);
        this.withdrawButton = (android.widget.Button) bindings[4];
        this.withdrawButton.setTag(null);
        this.withdrawTip = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // The first pass after this call has flags 0x8, which matches every mask. With all
        // variables still null, the card text is null, both balance texts are formatted from 0 and
        // the button's listener is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is outside every single-variable bit, so it alone forces all three output
                // groups.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // Card number uses id 5, balance uses id 203 and the listener uses id 172; a value of
            // the wrong type throws ClassCastException, while null is accepted for each.
            case 5 :
                setCardNumber((String) variable);
                break;
            case 203 :
                setBalance((app.model2.PurseSummary) variable);
                break;
            case 172 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setCardNumber(String cardNumber) {
        // Only bit 0x1 is raised, so the next pass rewrites just the bank card number view.
        this.cardNumber = cardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public String getCardNumber() {
        return cardNumber;
    }
    public void setBalance(app.model2.PurseSummary balance) {
        // Bit 0x2 causes both balance texts to be reformatted on the next pass; the card and
        // button outputs are skipped.
        this.balance = balance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public app.model2.PurseSummary getBalance() {
        return balance;
    }
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // Bit 0x4 limits the next pass to replacing the button's listener; passing null clears it.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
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
        // The variables are copied into locals so one pass sees a consistent set of values.
        java.lang.String cardNumber = this.cardNumber;
        app.model2.PurseSummary balance = this.balance;
        // These amounts default to 0, so a null balance still produces formatted texts showing
        // zero amounts.
        double balanceBusinessPurse = 0;
        double balanceAbleCashAmount = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String balanceLimitText;
        java.lang.String balanceDetailText;

        // 0xa is the balance bit 0x2 plus the full-rebind bit 0x8. For example, after only
        // setClickListener the flags are 0x4, and 0x4 & 0xa is 0, so no text is formatted.
        if ((dirtyFlags & 0xaL) != 0) {
                    if (balance != null) {
                        balanceBusinessPurse = balance.businessPurse;
                        balanceAbleCashAmount = balance.ableCashAmount;
                    }
                    // getString fills the resource's format string with the double as its
                    // argument; for a null balance, that argument is 0.0.
                    balanceDetailText = balanceDetailView.getResources().getString(R.string.withdraw_balance_detail, balanceBusinessPurse);
                    // The limit text uses ableCashAmount with its own resource,
                    // withdraw_today_limit, read from the limit view's resources.
                    balanceLimitText = balanceLimitView.getResources().getString(R.string.withdraw_today_limit, balanceAbleCashAmount);
        } else {
                    // These nulls only initialise the locals; the matching 0xa check below keeps
                    // them from reaching the views.
                    balanceLimitText = null;
                    balanceDetailText = null;
        }
        // 0x9 covers a cardNumber change or a full rebind. A null card number is passed through to
        // TextViewBindingAdapter.setText as is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.bankCardNumberView, cardNumber);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // This uses the same 0xa mask as the formatting step, so both texts are written
            // exactly when they were computed.
            TextViewBindingAdapter.setText(this.balanceDetailView, balanceDetailText);
            TextViewBindingAdapter.setText(this.balanceLimitView, balanceLimitText);
        }
        // 0xc is the listener bit 0x4 plus 0x8, so a card or balance change alone leaves the
        // button's listener untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.withdrawButton.setOnClickListener(clickListener);
        }
    }
    public static FragWithdrawBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragWithdrawBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates frag_withdraw into the given parent and the returned binding is
        // cast here.
        return (FragWithdrawBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_withdraw, root, attachToRoot, bindingComponent);
    }
    public static FragWithdrawBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragWithdrawBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then validated and wrapped through bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_withdraw, null, false), bindingComponent);
    }
    public static FragWithdrawBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragWithdrawBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged frag_withdraw_0, including one with a null tag, throws a
        // RuntimeException.
        if (!"layout/frag_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragWithdrawBinding(bindingComponent, view);
    }
}
