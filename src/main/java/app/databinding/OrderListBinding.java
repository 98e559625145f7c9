/*
 * Binds the order list layout and its single variable, a click listener that is placed on the
 * RelativeLayout in slot 1. Slot 0, the layout's root, is held in headerLayout. The search input,
 * its layer and the list are found by id and left to the caller. Setting the listener marks bit
 * 0x1 and schedules a rebind, and executeBindings applies the listener when that bit or the
 * catch-all bit 0x2 is set.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenrevio.android.R;

public class OrderListBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 4 come from these ids. Slot 1 is a tagged view and slot 0 is the root.
        viewIds.put(R.id.search_order_layer, 2);
        viewIds.put(R.id.search_order, 3);
        viewIds.put(R.id.orders_view, 4);
    }
    /**
     * Stays at -1 until the constructor's invalidateAll sets it to 0x2, the catch-all bit.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout headerLayout;
    public final com.aspsine.irecyclerview.IRecyclerView ordersList;
    public final android.widget.EditText searchInput;
    public final android.widget.RelativeLayout searchOrderLayer;
    // variables
    private android.view.View.OnClickListener rootClickListener;

    public OrderListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        // Each tagged view has its binding tag cleared once it has been found.
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.ordersList = (com.aspsine.irecyclerview.IRecyclerView) bindings[4];
        this.searchInput = (android.widget.EditText) bindings[3];
        this.searchOrderLayer = (android.widget.RelativeLayout) bindings[2];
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
            // Only this id is accepted; it is the one setRootClickListener reports through
            // notifyPropertyChanged. Any other id returns false and changes nothing.
            if (131 == variableId) {
                setRootClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setRootClickListener(android.view.View.OnClickListener rootClickListener) {
        this.rootClickListener = rootClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. The requestRebind call below defers applying
            // it to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getRootClickListener() {
        return rootClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a later setter call schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener rootClickListener = this.rootClickListener;
        // 0x3 covers both the listener bit and the catch-all bit. The first pass after
        // construction therefore sets the listener even if none was assigned, in which case it
        // passes null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
    public static OrderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderListBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_order_list, root, attachToRoot, bindingComponent);
    }
    public static OrderListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_order_list, null, false), bindingComponent);
    }
    public static OrderListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of frag_order_list, which carries this tag.
        if (!"layout/frag_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListBinding(bindingComponent, view);
    }

}
