/*
 * Keeps direct references to the views of the frag_kaidian_baby layout (a checkbox, a recycler
 * view and three text views), found by id so callers can fill them in code. No variables are
 * declared: setVariable() refuses every id and executeBindings() writes nothing. The dirty-flag
 * methods still follow the usual cycle, with invalidateAll() setting bit 0x1 and executeBindings()
 * clearing it.
 */
package app.databinding;

import com.zenrevio.android.R;

public class FragKaidianBabyBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 5. The constructor reads the same indexes, with slot
        // 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orders, 1);
        sViewsWithIds.put(R.id.order_price, 2);
        sViewsWithIds.put(R.id.order_refund, 3);
        sViewsWithIds.put(R.id.cb_view_mode, 4);
        sViewsWithIds.put(R.id.goods_view, 5);
    }

    /**
     * All bits start set until invalidateAll() leaves only 0x1.
     */
    private long dirtyFlags = -1;
    
    // views
    public final android.widget.CheckBox viewModeCheckBox;
    public final com.aspsine.irecyclerview.IRecyclerView goodsRecyclerView;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView orderPriceText;
    public final android.widget.TextView orderRefundText;
    public final android.widget.TextView ordersText;

    public FragKaidianBabyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root LinearLayout at 0 plus the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.viewModeCheckBox = (android.widget.CheckBox) bindings[4];
        this.goodsRecyclerView = (com.aspsine.irecyclerview.IRecyclerView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderPriceText = (android.widget.TextView) bindings[2];
        this.orderRefundText = (android.widget.TextView) bindings[3];
        this.ordersText = (android.widget.TextView) bindings[1];
        // Ties the binding to the root so DataBindingUtil can find it again for that view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * 0x1 is the only bit this binding has. It stays pending until executeBindings() clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Returns false for every id because the layout has no variables, so a caller setting
            // one learns it was not applied.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    /**
     * Only clears the pending bit, so hasPendingBindings() returns false afterwards. No view is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragKaidianBabyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragKaidianBabyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate() inflates under the given parent and returns the binding for
        // this layout.
        return (FragKaidianBabyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_kaidian_baby, root, attachToRoot, bindingComponent);
    }
    public static FragKaidianBabyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragKaidianBabyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind().
        return bind(inflater.inflate(R.layout.frag_kaidian_baby, null, false), bindingComponent);
    }
    public static FragKaidianBabyBinding bind(android.view.View view) { return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragKaidianBabyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not layout/frag_kaidian_baby_0 makes this throw rather than read the
        // wrong slots.
        if (!"layout/frag_kaidian_baby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragKaidianBabyBinding(bindingComponent, view);
    }
    /* flag mapping


        ====================begin====================

        flag 0 = NULL

        =======================end=======================   flag mapping end*/
    }
