/*
 * Binds one order list row by showing the user nick name of an OrderInfo in the first tagged text
 * view. setOrderStatus stores the order, raises bit 1 and requests a rebind. executeBindings then
 * writes the name, or clears it when no order is set. The order status text, the total status text
 * and the goods container are only exposed for the caller to fill. The expanded variable is
 * accepted by setVariable, while isExpanded always reports false.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.OrderInfo;

public class OrderListBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids give slots 2 to 4. Slot 1, the nick name text, is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout goodsView;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final TextView orderStatus;
    public final TextView orderTotalStatus;
    private OrderInfo morderStatus;
    /**
     * Bit 1 is the order and bit 4 a full invalidation. No other bit is ever raised, because
     * setExpanded changes no state.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.order_status, 2);
        sViewsWithIds.put(R.id.goods_view, 3);
        sViewsWithIds.put(R.id.order_total_status, 4);
    }

    public OrderListBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.goodsView = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.orderStatus = (TextView) bindings[2];
        this.orderTotalStatus = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside mask 5, so the next pass rewrites the nick name even when no
            // order was ever set.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 174 goes to setOrderStatus. Ids other than 30 and 174 return false.
        boolean result = true;
        if (30 == variableId) {
            // the expanded variable is accepted but not bound
        } else if (174 == variableId) {
            this.setOrderStatus((OrderInfo) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setExpanded(boolean Expanded) {
    }

    public boolean isExpanded() {
        return false;
    }

    public void setOrderStatus(OrderInfo OrderStatus) {
        this.morderStatus = OrderStatus;
        // The bit is raised under the lock so that a pass clearing the flags on another thread
        // cannot swallow it.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(174);
        super.requestRebind();
    }

    public OrderInfo getOrderStatus() {
        return this.morderStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags inside one lock means a setter called during the pass
            // raises a fresh bit and requests another rebind.
            this.mDirtyFlags = 0L;
        }

        OrderInfo orderStatus = this.morderStatus;
        String userNickName = null;
        // Mask 5 is the order bit or the full invalidation. With a null order, the name stays
        // null.
        if ((dirtyFlags & 5L) != 0L && orderStatus != null) {
            userNickName = orderStatus.userNickName;
        }

        if ((dirtyFlags & 5L) != 0L) {
            // A null name clears the text, so a reused row never keeps the previous order's name.
            TextViewBindingAdapter.setText(this.mboundView1, userNickName);
        }

    }

    public static OrderListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderListBinding2) DataBindingUtil.inflate(inflater, R.layout.item_order_list, root, attachToRoot, bindingComponent);
    }

    public static OrderListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_order_list, (ViewGroup) null, false), bindingComponent);
    }

    public static OrderListBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_order_list is accepted. Any other view throws with its
        // actual tag.
        if (!"layout/item_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new OrderListBinding2(bindingComponent, view);
        }
    }
}
