/*
 * Exposes the empty-tip TextView and the IRecyclerView gift list of frag_forward_gift so callers
 * can drive them directly. The constructor maps the view tree into a three-slot array, stores both
 * views and the FrameLayout root, and calls invalidateAll(), which sets bit 0x1 and requests a
 * rebind. setVariable() and onFieldChange() accept nothing, so the dirty flags only track whether
 * a rebind was requested. Instances come from the static inflate() and bind() overloads, and
 * bind() checks the root view's tag first.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

/**
 * Binds frag_forward_gift. It has no variables, so executeBindings() has nothing to apply to the views.
 */
public class ForwardGiftBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    public final TextView emptyTip;
    public final IRecyclerView forwardingGiftsList;
    private final FrameLayout rootLayout;
    /**
     * Bit 0x1 is the only flag in use, and it means a full rebind. The starting -1 is overwritten
     * by invalidateAll() before any pass runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.empty_tip, 1);
        viewIds.put(R.id.forwarding_gifts_list, 2);
    }

    public ForwardGiftBinding(DataBindingComponent bindingComponent,
                              View rootView) {
        super(bindingComponent, rootView, 0);
        // Three slots: the FrameLayout root at 0, then empty_tip at 1 and forwarding_gifts_list at
        // 2 from viewIds.
        Object[] bindings = mapBindings(bindingComponent, rootView, 3,
                includes, viewIds);
        this.emptyTip = (TextView) bindings[1];
        this.forwardingGiftsList = (IRecyclerView) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings() true until the next executeBindings() pass zeroes the
            // flags.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and clear share the lock with invalidateAll() and hasPendingBindings(), so the pending state is either seen
        // whole or not at all.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ForwardGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ForwardGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns its binding; the
        // result is cast to this class.
        return (ForwardGiftBinding) DataBindingUtil.inflate(inflater, R.layout.frag_forward_gift, root, attachToRoot, bindingComponent);
    }

    public static ForwardGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ForwardGiftBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind(), so the root's tag is checked before the
        // views are cast.
        return bind(inflater.inflate(R.layout.frag_forward_gift, null, false), bindingComponent);
    }

    public static ForwardGiftBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ForwardGiftBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Calling equals() on the literal makes a null tag fail this check rather than throw.
        if (!"layout/frag_forward_gift_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ForwardGiftBinding(bindingComponent, view);
    }
}
