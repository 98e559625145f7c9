/*
 * Binds the goods list layout, where the only bound variable is the click listener on the order
 * title. The radio group, radio buttons, view-mode check box and recycler view are public fields
 * for the caller to wire directly. setOrderClickListener() stores the listener, sets bit 1 and
 * requests a rebind. executeBindings() clears the flags and reapplies the listener. Static inflate
 * and bind helpers build instances after checking the root's layout tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

public class ShopBusinessGoodsBinding extends ViewDataBinding {
    /**
     * The layout has no include, so mapBindings() receives null here.
     */
    private static final IncludedLayouts includes = null;
    /**
     * Maps the ids of six views without binding expressions to slots 2 through 7.
     */
    private static final SparseIntArray viewsWithIds;
    // One bit per bound variable; invalidateAll() sets the highest bit to rebind everything
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView orderTitleText;
    private OnClickListener orderClickListener;
    public final CheckBox viewModeCheckBox;
    public final IRecyclerView goodsList;
    public final RadioButton priceRadio;
    public final RadioButton salesRadio;
    public final RadioButton ordersRadio;
    public final RadioGroup orderGroup;

    public ShopBusinessGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // invalidateAll() at the end of the constructor replaces this with bit 2, the rebind bit.
        this.dirtyFlags = -1L;
        // Eight slots: 0 and 1 are found by binding tag, 2 to 7 through the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.viewModeCheckBox = (CheckBox) bindings[6];
        this.goodsList = (IRecyclerView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderTitleText = (TextView) bindings[1];
        this.orderTitleText.setTag(null);
        // Views found by id keep their tags; only the tag-bound root and title text are cleared.
        this.orderGroup = (RadioGroup) bindings[2];
        this.priceRadio = (RadioButton) bindings[5];
        this.salesRadio = (RadioButton) bindings[4];
        this.ordersRadio = (RadioButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers gives a consistent view of the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 90 is recognised; an unknown id returns false, and a non-listener value for 90
        // throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 90:
                this.setOrderClickListener((OnClickListener)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setOrderClickListener(OnClickListener orderClickListener) {
        this.orderClickListener = orderClickListener;
        synchronized(this) {
            // Example: a lone call leaves flags 1, and 1 & 3 = 1, so the next pass reattaches the
            // listener.
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public OnClickListener getOrderClickListener() {
        return this.orderClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Clearing inside the lock means a setter that runs during the pass sets bit 1 again
            // and triggers another pass rather than losing its update.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnClickListener orderClickListener = this.orderClickListener;
        // Mask 3 combines the listener bit 1 with the full-rebind bit 2, so either one reattaches
        // the listener.
        if((dirtyFlags & 3L) != 0L) {
            this.orderTitleText.setOnClickListener(orderClickListener);
        }

    }

    public static ShopBusinessGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBusinessGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ShopBusinessGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.frag_shop_business_goods, root, attachToRoot, bindingComponent);
    }

    public static ShopBusinessGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBusinessGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.frag_shop_business_goods, null, false), bindingComponent);
    }

    public static ShopBusinessGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBusinessGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from any other layout fails the equals check and throws.
        if(!"layout/frag_shop_business_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ShopBusinessGoodsBinding(bindingComponent, view);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.order_group, 2);
        viewsWithIds.put(R.id.orders, 3);
        viewsWithIds.put(R.id.order_sales, 4);
        viewsWithIds.put(R.id.order_price, 5);
        viewsWithIds.put(R.id.cb_view_mode, 6);
        viewsWithIds.put(R.id.goodsView, 7);
    }
}
