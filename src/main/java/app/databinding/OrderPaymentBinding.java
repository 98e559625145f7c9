/*
 * Holds the views of one order payment row without binding any data to them. The constructor maps
 * the root layout, the icon and the info text, and the caller fills the icon and the text through
 * the public fields. There are no variables, so the only dirty state is the full-invalidation bit,
 * which executeBindings clears.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

public class OrderPaymentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView paymentIcon;
    public final TextView paymentInfo;
    private final LinearLayout mboundView0;
    /**
     * Only bit 1 is used. hasPendingBindings stays true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        // The icon (slot 1) and the info text (slot 2) are found by id. Only the root at slot 0 is
        // found by its binding tag.
        sViewsWithIds.put(R.id.iv_payment_icon, 1);
        sViewsWithIds.put(R.id.payment_info, 2);
    }

    public OrderPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.paymentIcon = (ImageView)bindings[1];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.paymentInfo = (TextView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There is no variable to track, so invalidateAll needs just a single bit.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags, and that reset is what makes hasPendingBindings return
        // false.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static OrderPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderPaymentBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_payment, root, attachToRoot, bindingComponent);
    }

    public static OrderPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderPaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root stays unattached, and then runs the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.item_order_payment, (ViewGroup)null, false), bindingComponent);
    }

    public static OrderPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_order_payment is accepted. Any other view throws, and the
        // message includes its actual tag.
        if(!"layout/item_order_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new OrderPaymentBinding(bindingComponent, view);
        }
    }
}
