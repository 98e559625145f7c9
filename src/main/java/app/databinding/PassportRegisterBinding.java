/*
 * Binds the frag_passport_register layout. It locates the root layout, two buttons, the
 * checkbox_license checkbox and three input fields, and routes clicks on the two buttons to a
 * RegisterContract.RegisterPresenter. The constructor maps the views, builds two click listeners
 * that carry the ids 1 and 2 matched by onClick, and calls invalidateAll(), which sets bit 0x2 and
 * requests a rebind. The executeBindings() pass that follows attaches those listeners to the
 * buttons. setViewModel only stores the presenter, which onClick reads at click time, so the
 * presenter may be set before or after that pass. dirtyFlags is read and written under
 * synchronized(this).
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import callback.ClickListener;
import com.zenrevio.android.R;
import com.zenrevio.android.widget.EditTextPassword;
import contracts.RegisterContract;

public class PassportRegisterBinding extends ViewDataBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the array that mapBindings fills; slots 3 to 6 (username, verify
     * code, password, checkbox) are located through this table.
     */
    private static final SparseIntArray viewIds;
    public final Button buttonSecond;
    public final Button buttonFirst;
    public final CheckBox checkboxLicense;
    public final EditTextPassword passwordInput;
    public final EditText usernameInput;
    public final EditText verifyCodeInput;
    private final LinearLayout rootLayout;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private RegisterContract.RegisterPresenter viewModel;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.username, 3);
        viewIds.put(R.id.verify_code, 4);
        viewIds.put(R.id.password, 5);
        viewIds.put(R.id.checkbox_license, 6);
    }

    public PassportRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots. Entries 0 to 2 (root, buttonFirst, buttonSecond) have their tags cleared
        // below, while 3 to 6 come from viewIds and keep theirs. A cast throws ClassCastException
        // if the layout puts a view of another type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, viewIds);
        this.buttonSecond = (Button) bindings[2];
        this.buttonSecond.setTag(null);
        this.buttonFirst = (Button) bindings[1];
        this.buttonFirst.setTag(null);
        this.checkboxLicense = (CheckBox) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput = (EditTextPassword) bindings[5];
        this.usernameInput = (EditText) bindings[3];
        this.verifyCodeInput = (EditText) bindings[4];
        setRootTag(root);
        // listeners
        firstClickListener = new ClickListener(this, 1);
        // The ids given here are the sourceId values onClick switches on: 1 leads to
        // onRegisterSuccess() and 2 to onRegisterFailed().
        secondClickListener = new ClickListener(this, 2);
        // Called only after both listener fields are assigned, because the pass it schedules hands
        // those fields to setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 bit is dropped. That loses nothing,
            // because executeBindings() only acts on 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. That includes a lone 0x1 from setViewModel, even
            // though executeBindings() applies nothing for it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 185 is accepted, and any other id returns false. A value that is not a
        // RegisterPresenter throws ClassCastException, and null is stored, which leaves clicks
        // with nothing to call.
        switch (variableId) {
            case 185:
                setViewModel((RegisterContract.RegisterPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterContract.RegisterPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model. executeBindings() does not read it, because onClick reads the
            // field at click time.
            dirtyFlags |= 0x1L;
        }
        // Notifies id 185 and schedules a rebind. For 0x1 alone that pass does no view work but
        // still clears the flags.
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public RegisterContract.RegisterPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass and nothing is lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RegisterContract.RegisterPresenter viewModel = this.viewModel;

        // Only the 0x2 bit from invalidateAll() attaches the listeners. Example: after
        // construction the flags are 0x2, so both buttons get their listeners. A later
        // setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so this block is skipped and the existing
        // listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonSecond.setOnClickListener(secondClickListener);
            this.buttonFirst.setOnClickListener(firstClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final boolean handlerCheck;
        switch (sourceId) {
            case 1: {
                // Reads the presenter when the click happens. If none is set, the click is
                // ignored.
                RegisterContract.RegisterPresenter viewModel = this.viewModel;
                handlerCheck = viewModel != null;
                if (handlerCheck) {
                    viewModel.onRegisterSuccess();
                }
                break;
            }
            case 2: {
                RegisterContract.RegisterPresenter viewModel = this.viewModel;
                handlerCheck = viewModel != null;
                if (handlerCheck) {
                    viewModel.onRegisterFailed();
                }
                break;
            }
        }
    }

    /**
     * Inflates through DataBindingUtil with the given parent and the default component.
     */
    public static PassportRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PassportRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PassportRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.frag_passport_register,
            root, attachToRoot, bindingComponent);
    }

    public static PassportRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PassportRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so bind() throws if the inflated root lacks
        // the expected tag.
        return bind(inflater.inflate(R.layout.frag_passport_register, null, false), bindingComponent);
    }

    public static PassportRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PassportRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged layout/frag_passport_register_0 is accepted. Any other tag, including
        // null, throws a RuntimeException that names the tag.
        if ("layout/frag_passport_register_0".equals(view.getTag())) {
            return new PassportRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
