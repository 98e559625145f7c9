/*
 * Binds the order submit layout. A submit text button in slot 1 receives the only variable, a
 * click listener. The balance checkbox, total money text, controller layout and order list come
 * from ids and are left to the caller. Setting the listener raises bit 0x1 and requests a rebind,
 * and executeBindings applies the listener whenever that bit or the catch-all bit 0x2 is set.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenrevio.android.R;

public class OrderSubmitBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 5 come from these ids. Slot 1 is the tagged submit button and slot 0 is the
        // root.
        viewIds.put(R.id.ordersView, 2);
        viewIds.put(R.id.order_controller_view, 3);
        viewIds.put(R.id.cb_balance, 4);
        viewIds.put(R.id.order_total_money, 5);
    }
    /**
     * Starts at -1, so the binding is pending from the moment it exists. The constructor then
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.CheckBox balanceCheckBox;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout controllerLayout;
    public final android.widget.TextView totalMoneyText;
    public final android.widget.TextView submitButton;
    public final com.aspsine.irecyclerview.IRecyclerView ordersList;
    // variables
    private android.view.View.OnClickListener submitClickListener;

    public OrderSubmitBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, one for each view field, including the private root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.submitButton = (android.widget.TextView) bindings[1];
        // The binding tag is cleared once the view has been looked up.
        this.submitButton.setTag(null);
        this.balanceCheckBox = (android.widget.CheckBox) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.controllerLayout = (android.widget.LinearLayout) bindings[3];
        this.totalMoneyText = (android.widget.TextView) bindings[5];
        this.ordersList = (com.aspsine.irecyclerview.IRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only the id reported by setSubmitClickListener is accepted. Any other id returns
            // false and leaves the state unchanged.
            if (157 == variableId) {
                setSubmitClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSubmitClickListener(android.view.View.OnClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
        // The lock guards only the flag update, not the field write above it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and then the rebind is scheduled rather than run now.
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSubmitClickListener() {
        return submitClickListener;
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
            // Clearing the bits here makes hasPendingBindings return false until the next setter
            // call or invalidateAll.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener submitClickListener = this.submitClickListener;
        // 0x3 joins the listener bit and the catch-all bit. For example, after
        // setSubmitClickListener(null) the flags are 0x1, so the button's listener is replaced by
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);
        }
    }
    public static OrderSubmitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderSubmitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderSubmitBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_order_submit, root, attachToRoot, bindingComponent);
    }
    public static OrderSubmitBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderSubmitBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_order_submit, null, false), bindingComponent);
    }
    public static OrderSubmitBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderSubmitBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of frag_order_submit, which carries this tag.
        if (!"layout/frag_order_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderSubmitBinding(bindingComponent, view);
    }

}
