/*
 * Binds the user login layout, which has a forgot-password text, two buttons, a username input and
 * a password input. Clicks go to a ModifyPasswordPresenter. Three ClickListener instances are
 * built once in the constructor with this binding and the numbers 1 to 3. onClick, the
 * ClickListener.ClickCallback method, dispatches on that same source id to a presenter step
 * method. The presenter is read at click time, and only the full-refresh bit 2 makes
 * executeBindings attach the listeners.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickListener;
import com.zenrevio.android.R;
import com.zenrevio.android.widget.EditTextPassword;
import contracts.ModifyPasswordContract.ModifyPasswordPresenter;

public class LoginUserBinding extends ViewDataBinding implements ClickListener.ClickCallback {
    public final TextView forgotPasswordText;
    public final Button loginButton;
    public final Button registerButton;
    public final EditTextPassword passwordInput;
    public final EditText usernameInput;
    /**
     * Bits: 1 means userActions was set and 2 means full refresh. Only bit 2 is tested in
     * executeBindings; the starting -1 is replaced by 2 in the constructor.
     */
    private long dirtyFlags = -1;
    /**
     * May stay null. onClick checks it on every click and does nothing when it is absent.
     */
    private ModifyPasswordPresenter userActions;
    private final LinearLayout rootView;
    private final android.view.View.OnClickListener registerClickListener;
    private final android.view.View.OnClickListener loginClickListener;
    private final android.view.View.OnClickListener forgotPasswordClickListener;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username, 4);
        // Only the two inputs are found by id, username at slot 4 and password at slot 5. Slots 0
        // to 3 are the root, the forgot-password text and the two buttons.
        sViewsWithIds.put(R.id.password, 5);
    }

    public LoginUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, indices 0 to 5. The casts assume the layout puts these view types at those
        // indices.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.forgotPasswordText = (TextView) bindings[1];
        this.forgotPasswordText.setTag(null);
        this.loginButton = (Button) bindings[2];
        this.loginButton.setTag(null);
        this.registerButton = (Button) bindings[3];
        this.registerButton.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.passwordInput = (EditTextPassword) bindings[5];
        this.usernameInput = (EditText) bindings[4];
        setRootTag(root);
        this.registerClickListener = new ClickListener(this, 3);
        this.loginClickListener = new ClickListener(this, 2);
        // Built before invalidateAll so the first pass has listeners to attach. Pairing:
        // forgotPasswordText gets 1, loginButton gets 2 and registerButton gets 3. onClick maps
        // these to onStepTwo, onStepOne and onStepThree in that order.
        this.forgotPasswordClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is what executeBindings needs in order to attach the three listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Shares id 185 with the telephone login binding, but here the value is cast to
            // ModifyPasswordPresenter; any other type throws ClassCastException.
            case 185:
                setUserActions((ModifyPasswordPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setUserActions(ModifyPasswordPresenter modifyPasswordPresenter) {
        // Clicks read this field directly, so a presenter set after binding is used on the very
        // next click.
        this.userActions = modifyPasswordPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public ModifyPasswordPresenter getUserActions() {
        return this.userActions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModifyPasswordPresenter mUserActions = this.userActions;
        if ((dirtyFlags & 2) != 0) {
            this.forgotPasswordText.setOnClickListener(this.forgotPasswordClickListener);
            this.loginButton.setOnClickListener(this.loginClickListener);
            this.registerButton.setOnClickListener(this.registerClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean mUserActionsJavaLangObjectNull;
        ModifyPasswordPresenter userActions0;
        switch (sourceId) {
            case 1:
                userActions0 = this.userActions;
                if (userActions0 != null) {
                    mUserActionsJavaLangObjectNull = true;
                } else {
                    mUserActionsJavaLangObjectNull = false;
                }
                if (mUserActionsJavaLangObjectNull) {
                    userActions0.onStepTwo();
                    return;
                }
                return;
            case 2:
                userActions0 = this.userActions;
                if (userActions0 != null) {
                    mUserActionsJavaLangObjectNull = true;
                } else {
                    mUserActionsJavaLangObjectNull = false;
                }
                if (mUserActionsJavaLangObjectNull) {
                    userActions0.onStepOne();
                    return;
                }
                return;
            case 3:
                userActions0 = this.userActions;
                if (userActions0 != null) {
                    mUserActionsJavaLangObjectNull = true;
                } else {
                    mUserActionsJavaLangObjectNull = false;
                }
                if (mUserActionsJavaLangObjectNull) {
                    userActions0.onStepThree();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the default DataBindingComponent and otherwise behaves like the four-argument overload.
     */
    public static LoginUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this binding class.
        return (LoginUserBinding) DataBindingUtil.inflate(inflater, R.layout.frag_login_user, root, attachToRoot, bindingComponent);
    }

    public static LoginUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.frag_login_user, null, false), bindingComponent);
    }

    public static LoginUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged with this layout's marker is accepted. Any other tag, null included,
     * throws a RuntimeException that names it.
     */
    public static LoginUserBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/frag_login_user_0".equals(view.getTag())) {
            return new LoginUserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
