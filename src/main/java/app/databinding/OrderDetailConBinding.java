/*
 * Inflates or binds the item_order_detail_con layout and keeps one click listener on its label
 * view. Every inflate and bind path ends in the constructor, which maps the views and then calls
 * invalidateAll to schedule the first pass. setClickListener and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and applies
 * the listener. The code edit field is only exposed for the caller; nothing here writes to it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

public class OrderDetailConBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the code edit field, found by its view id, slot 2 of the array that mapBindings fills;
     * the label is found by its binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText consumeCodeEdit;
    public final TextView consumeLabel;
    private final FrameLayout mboundView0;
    private View.OnClickListener mClickListener;
    /**
     * Bit 1 marks a changed listener and bit 2 a full invalidation. The starting value of -1 sets
     * every bit until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.zenrevio.android.R.id.order_consume_code, 2);
    }

    public OrderDetailConBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root frame, 1 is the label found by its tag, and 2 is the edit
        // field found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.consumeCodeEdit = (EditText)bindings[2];
        this.consumeLabel = (TextView)bindings[1];
        this.consumeLabel.setTag(null);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because bit 2 on its own already makes executeBindings
            // redo every binding.
            this.mDirtyFlags = 2;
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
        boolean handled;
        // Only variable id 88 is recognised here. Any other id returns false, so the caller can
        // tell that the value was not used.
        if(88 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The flag is raised under the same lock that executeBindings uses to clear the flags,
            // so the change cannot be lost between the read and the reset.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(88);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.mClickListener;
        // Mask 3 covers the listener bit and the full-invalidation bit. A null listener is still
        // applied, which removes any earlier listener from the label.
        if((dirtyFlags & 3) != 0) {
            this.consumeLabel.setOnClickListener(clickListener);
        }

    }

    public static OrderDetailConBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailConBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderDetailConBinding)DataBindingUtil.inflate(inflater, com.zenrevio.android.R.layout.item_order_detail_con, root, attachToRoot, bindingComponent);
    }

    public static OrderDetailConBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailConBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root is not attached to anything, and then runs the
        // same tag check as bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.item_order_detail_con, (ViewGroup)null, false), bindingComponent);
    }

    public static OrderDetailConBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailConBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from any other layout fails here,
        // and the message shows the tag it actually had.
        if(!"layout/item_order_detail_con_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new OrderDetailConBinding(bindingComponent, view);
        }
    }
}
