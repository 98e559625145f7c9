/*
 * Wraps a layout whose root view is itself an IRecyclerView, exposed as deliveryList. There are no
 * variables and no observed fields, so the binding only tracks whether the first pass has run, and
 * executeBindings just clears that flag.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ShippingDeliveryBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id lookup is needed because the only view is the root, which always takes slot 0.
     */
    private static final android.util.SparseIntArray viewIds = null;
    private long mDirtyFlags = -1L;
    // views
    public final com.aspsine.irecyclerview.IRecyclerView deliveryList;

    public ShippingDeliveryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, filled by the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewIds);
        this.deliveryList = (com.aspsine.irecyclerview.IRecyclerView) bindings[0];
        // This clears the layout tag that bind checked, so passing the same view to bind again
        // would throw. setRootTag then stores this binding on the view.
        this.deliveryList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit marks that the first pass is still pending.
        synchronized(this) {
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
        // There are no variables, so every id is declined.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass, and it turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    public static ShippingDeliveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShippingDeliveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class for it, attaching it to root
        // only when asked.
        return android.databinding.DataBindingUtil.<ShippingDeliveryBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_order_detail_shipping_delivery, root, attachToRoot, bindingComponent);
    }
    public static ShippingDeliveryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShippingDeliveryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_order_detail_shipping_delivery, null, false), bindingComponent);
    }
    public static ShippingDeliveryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShippingDeliveryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of frag_order_detail_shipping_delivery, which carries
        // this tag.
        if (!"layout/frag_order_detail_shipping_delivery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShippingDeliveryBinding(bindingComponent, view);
    }

}
