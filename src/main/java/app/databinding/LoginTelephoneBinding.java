/*
 * Binds the telephone login layout, which has three buttons and two text inputs, and sends button
 * clicks to a LoginPresenter. The constructor builds three ClickListener instances, once, with
 * this binding and the numbers 1 to 3. onClick, the ClickListener.ClickCallback method, chooses a
 * presenter method by that same source id. The presenter is read when a click happens, so setting
 * it changes no view. Only the full-refresh bit 2 makes executeBindings attach the listeners.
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

import callback.ClickListener;
import com.zenrevio.android.R;
import contracts.LoginContract.LoginPresenter;

public class LoginTelephoneBinding extends ViewDataBinding implements ClickListener.ClickCallback {
    public final Button loginButton;
    public final Button registerButton;
    public final Button verifyCodeButton;
    public final EditText usernameInput;
    public final EditText verifyCodeInput;
    /**
     * Bits: 1 means the presenter was set and 2 means full refresh. executeBindings tests only bit
     * 2, so bit 1 just keeps hasPendingBindings true until the next pass.
     */
    private long dirtyFlags = -1;
    /**
     * May be null. onClick checks for that on every click, so clicks before a presenter is set do
     * nothing.
     */
    private LoginPresenter telephoneActions;
    private final LinearLayout rootView;
    private final android.view.View.OnClickListener registerClickListener;
    private final android.view.View.OnClickListener loginClickListener;
    private final android.view.View.OnClickListener sendCodeClickListener;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username, 4);
        // Only the two inputs are found by id, at slots 4 and 5. Slots 0 to 3 are the root and the
        // three buttons.
        sViewsWithIds.put(R.id.verify_code, 5);
    }

    public LoginTelephoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, indices 0 to 5. Each cast assumes that view type sits at that index in the
        // layout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.verifyCodeButton = (Button) bindings[2];
        this.verifyCodeButton.setTag(null);
        this.loginButton = (Button) bindings[3];
        this.loginButton.setTag(null);
        this.registerButton = (Button) bindings[1];
        this.registerButton.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.usernameInput = (EditText) bindings[4];
        this.verifyCodeInput = (EditText) bindings[5];
        setRootTag(root);
        // The listeners must exist before invalidateAll schedules the first pass, which attaches
        // them. Pairing: registerButton gets 1, verifyCodeButton gets 2 through
        // sendCodeClickListener, and loginButton gets 3. onClick maps 1 to onShowForgetPassword, 2
        // to onShowRegister and 3 to onShowAgreement.
        this.registerClickListener = new ClickListener(this, 1);
        this.loginClickListener = new ClickListener(this, 3);
        this.sendCodeClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that executeBindings tests, so this is the call that makes the
            // buttons get their listeners.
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
            // 185 is the only variable id accepted. A value that is not a LoginPresenter throws
            // ClassCastException at the cast.
            case 185:
                setTelephoneActions((LoginPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Clicks read this field at the moment they happen, so a new presenter takes effect on the
     * next click without waiting for a rebind.
     */
    public void setTelephoneActions(LoginPresenter loginPresenter) {
        this.telephoneActions = loginPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public LoginPresenter getTelephoneActions() {
        return this.telephoneActions;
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
        LoginPresenter mTelephoneActions = this.telephoneActions;
        if ((dirtyFlags & 2) != 0) {
            this.verifyCodeButton.setOnClickListener(this.sendCodeClickListener);
            this.loginButton.setOnClickListener(this.loginClickListener);
            this.registerButton.setOnClickListener(this.registerClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean mTelephoneActionsJavaLangObjectNull;
        LoginPresenter telephoneActions2;
        switch (sourceId) {
            case 1:
                LoginPresenter telephoneActions0 = this.telephoneActions;
                if (telephoneActions0 != null) {
                    mTelephoneActionsJavaLangObjectNull = true;
                } else {
                    mTelephoneActionsJavaLangObjectNull = false;
                }
                if (mTelephoneActionsJavaLangObjectNull) {
                    telephoneActions0.onShowForgetPassword();
                    return;
                }
                return;
            case 2:
                LoginPresenter telephoneActions1 = this.telephoneActions;
                if (telephoneActions1 != null) {
                    mTelephoneActionsJavaLangObjectNull = true;
                } else {
                    mTelephoneActionsJavaLangObjectNull = false;
                }
                if (mTelephoneActionsJavaLangObjectNull) {
                    telephoneActions1.onShowRegister();
                    return;
                }
                return;
            case 3:
                telephoneActions2 = this.telephoneActions;
                if (telephoneActions2 != null) {
                    mTelephoneActionsJavaLangObjectNull = true;
                } else {
                    mTelephoneActionsJavaLangObjectNull = false;
                }
                if (mTelephoneActionsJavaLangObjectNull) {
                    telephoneActions2.onShowAgreement();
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
    public static LoginTelephoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginTelephoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this binding class.
        return (LoginTelephoneBinding) DataBindingUtil.inflate(inflater, R.layout.frag_login_telephone, root, attachToRoot, bindingComponent);
    }

    public static LoginTelephoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginTelephoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.frag_login_telephone, null, false), bindingComponent);
    }

    public static LoginTelephoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged with this layout's marker. Anything else, including a null tag,
     * throws a RuntimeException that names the tag.
     */
    public static LoginTelephoneBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/frag_login_telephone_0".equals(view.getTag())) {
            return new LoginTelephoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
