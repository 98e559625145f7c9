/*
 * Binds the payment result layout. A status text and an info text are found by id for the caller
 * to fill, and a pay button takes the one variable, a click listener. The setter records bit 0x1
 * and schedules a rebind. executeBindings applies the listener when that bit or the catch-all bit
 * 0x2 is set, which includes the first pass after construction.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenrevio.android.R;

public class OrderPaymentResultBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 come from these ids. The pay button takes slot 1 through its binding tag,
        // and the root is slot 0.
        viewIds.put(R.id.pay_status, 2);
        viewIds.put(R.id.pay_info, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView payInfoText;
    public final android.widget.TextView payStatusText;
    /**
     * This field is private, so the button gets a listener only through the binding variable.
     */
    private final android.widget.TextView payButton;
    // variables
    private android.view.View.OnClickListener payButtonListener;

    public OrderPaymentResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payButton = (android.widget.TextView) bindings[1];
        this.payButton.setTag(null);
        this.payInfoText = (android.widget.TextView) bindings[3];
        this.payStatusText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; 0x1 is reserved for the listener.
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
            // Accepts only the id that setPayButtonListener reports. A value that is not a
            // listener throws ClassCastException at the cast.
            if (109 == variableId) {
                setPayButtonListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPayButtonListener(android.view.View.OnClickListener payButtonListener) {
        // The listener is stored before locking. The flag bit is what tells executeBindings to
        // reapply it.
        this.payButtonListener = payButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPayButtonListener() {
        return payButtonListener;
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
        // A local copy means the pass uses one value even if the setter runs again while it is in
        // progress.
        android.view.View.OnClickListener payButtonListener = this.payButtonListener;
        // Right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the button gets the
        // current listener, or null if none was set. After a later setPayButtonListener the flags
        // are 0x1 and the check passes again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.payButton.setOnClickListener(payButtonListener);
        }
    }
    public static OrderPaymentResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderPaymentResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderPaymentResultBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_order_payment_result, root, attachToRoot, bindingComponent);
    }
    public static OrderPaymentResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderPaymentResultBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_order_payment_result, null, false), bindingComponent);
    }
    public static OrderPaymentResultBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderPaymentResultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of frag_order_payment_result, which carries this tag.
        if (!"layout/frag_order_payment_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderPaymentResultBinding(bindingComponent, view);
    }

}
