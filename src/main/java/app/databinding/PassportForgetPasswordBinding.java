/*
 * Binds the password reset layout to a ForgetPasswordPresenter through two click callbacks. The
 * constructor maps six views and builds ClickListener objects with ids 1 and 2, and
 * invalidateAll() schedules the pass that attaches them to backButton and submitButton. After
 * that, onClick calls the handler that is set at click time. The three input views are exposed for
 * callers to read, and this class never writes to them.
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

import com.zenrevio.android.R;
import com.zenrevio.android.widget.EditTextPassword;
import callback.ClickListener;
import contracts.ForgetPasswordContract.ForgetPasswordPresenter;

/**
 * Implements ClickCallback so that the two listener objects can send clicks back here along with
 * their ids.
 */
public class PassportForgetPasswordBinding extends ViewDataBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private ForgetPasswordPresenter handler;

    private long dirtyFlags = -1L;
    public final Button submitButton;
    public final Button backButton;
    private final LinearLayout rootLayout;
    public final EditTextPassword passwordInput;
    public final EditText usernameInput;
    public final EditText verifyCodeInput;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener submitClickListener;

    static {
        // The three inputs get fixed slots 3 to 5. Slots 0 to 2 hold the root, backButton and
        // submitButton.
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.verify_code, 4);
        sViewsWithIds.put(R.id.password, 5);
    }

    public PassportForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots in all, matching the six views assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        this.backButton = (Button) bindings[1];
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput = (EditTextPassword) bindings[5];
        this.usernameInput = (EditText) bindings[3];
        this.verifyCodeInput = (EditText) bindings[4];
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickListener(this, 1);
        // Id 1 goes on backButton and id 2 on submitButton, matching the cases in onClick.
        this.submitClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 attaches the listeners. The handler bit 0x1 is not tested in executeBindings(), so the
            // handler is only read when a click happens.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only id 185 is accepted. A value of another type throws ClassCastException, while null is
     * allowed and clears the handler.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            case 185:
                setHandler((ForgetPasswordPresenter) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 only schedules a pass. The new handler takes effect at the next click because
     * onClick reads the field directly.
     */
    public void setHandler(ForgetPasswordPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public ForgetPasswordPresenter getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock first. The listeners are set only when bit 0x2 is
     * present, and only invalidateAll() sets that bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgetPasswordPresenter handler = this.handler;
        if ((dirtyFlags & 0x2L) != 0) {
            submitButton.setOnClickListener(submitClickListener);
            backButton.setOnClickListener(backClickListener);
        }
    }

    /**
     * Id 1 from backButton calls onSendCode, and id 2 from submitButton calls onReset. With no
     * handler set, or with any other id, the click is dropped.
     */
    @Override
    public final void onClick(int _id, View _view) {
        switch (_id) {
            case 1: {
                boolean result = (handler) != (null);
                if (result) {
                    handler.onSendCode();
                }
                break;
            }
            case 2: {
                boolean result = (handler) != (null);
                if (result) {
                    handler.onReset();
                }
                break;
            }
        }
    }

    public static PassportForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PassportForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to map this layout to this class.
        return (PassportForgetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.frag_passport_forget_password, root, attachToRoot, bindingComponent);
    }

    public static PassportForgetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PassportForgetPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the root through bind() for the tag check.
        return bind(inflater.inflate(R.layout.frag_passport_forget_password, null, false), bindingComponent);
    }

    public static PassportForgetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding only for a root tagged with this layout's tag string, and otherwise throws
     * RuntimeException.
     */
    public static PassportForgetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/frag_passport_forget_password_0".equals(view.getTag())) {
            return new PassportForgetPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
