/*
 * Attaches a click listener to the delete label of the widget_delete layout.
 * setDeleteClickListener stores the listener, sets bit 1 and schedules a rebind. executeBindings
 * then attaches the listener when bit 1 or the invalidate bit 2 is set. The tip text view is
 * exposed to callers and is not touched by the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.zenrevio.android.R;

public class DeleteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private OnClickListener deleteClickListener;
    public final TextView deleteText;
    private final TextView deleteLabel;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tip is found by id, at index 2. The label at index 1 is found by its binding
        // tag.
        sViewsWithIds.put(R.id.delete_tip, 2);
    }

    public DeleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots are filled: the root at 0, the label at 1 and the tip at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deleteText = (TextView) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteLabel = (TextView) bindings[1];
        // The label's binding tag is cleared after mapping, while the id-mapped tip keeps its tag.
        this.deleteLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first pass to run the listener step even if no listener was ever
            // set, so the label then receives null.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 91 goes to the listener setter, and a value that is not an OnClickListener throws
            // ClassCastException. Every other id returns false.
            case 91:
                setDeleteClickListener((OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDeleteClickListener(OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property observers are notified before the rebind is scheduled.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public OnClickListener getDeleteClickListener() {
        return this.deleteClickListener;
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
            // Because the flags are cleared under the lock, a setter call made during this pass
            // sets its bit again and triggers another pass.
            this.mDirtyFlags = 0;
        }
        OnClickListener deleteClickListener = this.deleteClickListener;
        // Mask 3 is the listener bit 1 plus the invalidate bit 2. For example,
        // setDeleteClickListener(l) leaves the flags at 1, and 1 & 3 = 1, so l is attached.
        // Setting null later replaces any earlier listener with null.
        if ((dirtyFlags & 3) != 0) {
            // The listener goes on deleteLabel (index 1), not on the public deleteText.
            this.deleteLabel.setOnClickListener(deleteClickListener);
        }
    }

    public static DeleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DeleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DeleteBinding) DataBindingUtil.inflate(inflater, R.layout.widget_delete, root, attachToRoot, bindingComponent);
    }

    public static DeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DeleteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_delete, null, false), bindingComponent);
    }

    public static DeleteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeleteBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout throws a RuntimeException instead of being
        // bound.
        if ("layout/widget_delete_0".equals(view.getTag())) {
            return new DeleteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
