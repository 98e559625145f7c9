/*
 * Binds a password-change form, with an old-password field, a new-password field and a submit
 * button under a linear root, to one variable: the submit click listener. Setting that listener
 * stores it, sets dirty bit 0x1, notifies observers and requests a rebind; executeBindings later
 * takes and clears the flags and attaches the listener to the button. Bit 0x2 marks a full rebind,
 * which the constructor requests so the button receives its listener, null at first, on the first
 * pass. The two-argument inflate and both bind helpers check the root's layout tag before the
 * constructor runs.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PasswordChangeBinding extends ViewDataBinding {
    public final android.widget.EditText originPasswordInput;
    public final android.widget.Button submitBtn;

    private final android.widget.LinearLayout rotLinearLayout;
    public final com.zenrevio.android.widget.EditTextPassword newPasswordInput;
    /**
     * Read by executeBindings, which hands it to submitBtn; a null value leaves the button with no
     * click listener.
     */
    private View.OnClickListener submitClickHandler;
    /**
     * Bit 0x1 tracks submitClickHandler and 0x2 means rebind everything; the initial all-ones
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenrevio.android.R.id.password_origin, 2);
        sViewsWithIds.put(com.zenrevio.android.R.id.password_new, 3);
    }
    public PasswordChangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the submit button, which has no id entry above and has its
        // tag cleared below, and 2 and 3 the two password fields mapped by id in the static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.originPasswordInput = ((android.widget.EditText) bindings[2]);
        this.submitBtn = ((android.widget.Button) bindings[1]);
        this.submitBtn.setTag(null);
        this.rotLinearLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rotLinearLayout.setTag(null);
        this.newPasswordInput = ((com.zenrevio.android.widget.EditTextPassword) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything-changed bit; it also covers the handler because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch(variableId) {
            // Only this id maps to a variable; a value of another type here throws
            // ClassCastException from the cast instead of returning false.
            case 86 :
                setSubmitClickHandler((View.OnClickListener) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSubmitClickHandler(View.OnClickListener submitClickHandler) {
        this.submitClickHandler = submitClickHandler;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit, so setting the handler before the first
            // pass still leaves 0x2 in place, giving flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding react to the change; the view itself is only
        // updated later in executeBindings.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public View.OnClickListener getSubmitClickHandler() {
        return submitClickHandler;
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
            // Snapshotting and clearing under the lock means a setter called while this pass runs
            // marks a fresh bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener submitClickHandler = this.submitClickHandler;
        // 0x3 combines the handler bit and the full-rebind bit; after setSubmitClickHandler alone
        // the flags are 0x1, 0x1 & 0x3 is 0x1, so the listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitBtn.setOnClickListener(submitClickHandler);
        }
    }

    /**
     * Inflates the view and returns the binding.
     */
    public static PasswordChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and returns the binding.
     */
    public static PasswordChangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the root through bind so the
        // layout tag check applies.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_setting_user_password_change, null, false), bindingComponent);
    }

    /**
     * Inflates the view inside the given ViewGroup and returns the binding.
     */
    public static PasswordChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view inside the given ViewGroup and returns the binding.
     */
    public static PasswordChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PasswordChangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_setting_user_password_change, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to the given root view, which must carry this layout's tag.
     */
    public static PasswordChangeBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to the given root view, which must carry this layout's tag.
     */
    public static PasswordChangeBinding bind(View root, DataBindingComponent bindingComponent) {
        // A null or different tag fails this check and throws, so only a root inflated from this
        // layout becomes a PasswordChangeBinding.
        if (!"layout/frag_setting_user_password_change_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new PasswordChangeBinding(bindingComponent, root);
    }
}
