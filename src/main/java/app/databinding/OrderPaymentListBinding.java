/*
 * Wraps the payment list layout: a LinearLayout root, a price TextView and a RecyclerView. The
 * last two are found by id and exposed for the caller to fill. There are no variables or observed
 * fields, so the dirty flag only records that a first pass is still due, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenrevio.android.R;

public class OrderPaymentListBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // priceText gets slot 1 and paymentList gets slot 2; slot 0 is the root.
        viewIds.put(R.id.order_price, 1);
        viewIds.put(R.id.payment_list, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView priceText;
    public final android.support.v7.widget.RecyclerView paymentList;

    public OrderPaymentListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.paymentList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit the binding uses. hasPendingBindings stays true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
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
        // There are no layout variables, so every id is declined with false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the count of observed fields, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static OrderPaymentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderPaymentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderPaymentListBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_order_payment_list, root, attachToRoot, bindingComponent);
    }
    public static OrderPaymentListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderPaymentListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind makes the tag check run on the freshly
        // inflated root.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_order_payment_list, null, false), bindingComponent);
    }
    public static OrderPaymentListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderPaymentListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that lacks this root tag of frag_order_payment_list throws instead of being
        // bound.
        if (!"layout/frag_order_payment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderPaymentListBinding(bindingComponent, view);
    }

}
