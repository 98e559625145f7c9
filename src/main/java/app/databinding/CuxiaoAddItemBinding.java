/*
 * Holds the views of the item_business_push_cuxiao_add layout and attaches a single click listener
 * to its TextView. Callers get an instance from inflate or bind, and both paths end in the
 * constructor. setAddClickListener, or setVariable with id 62, stores the listener and sets a
 * dirty bit. A later executeBindings pass then copies the listener onto the view. The setters and
 * that pass share dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public class CuxiaoAddItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private View.OnClickListener mAddClickListener;
    private final LinearLayout rootLayout;
    private final TextView addView;
    // one bit per variable, the highest bit requests a full rebind
    private long dirtyFlags = -1L;

    public CuxiaoAddItemBinding(DataBindingComponent bindingComponent, View rootLayout) {
        super(bindingComponent, rootLayout, 0);
        // mapBindings fills two slots: 0 for the root and 1 for the TextView. Because
        // sViewsWithIds is null, both views are located through the tags written into the layout
        // rather than by resource id.
        final Object[] bindings = mapBindings(bindingComponent, rootLayout, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view has been mapped.
        this.rootLayout.setTag(null);
        this.addView = (TextView) bindings[1];
        this.addView.setTag(null);
        setRootTag(rootLayout);
        // invalidateAll replaces the -1 start value with 0x2 and queues the first pass, so the
        // listener is applied at least once, even while it is still null.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough here, because the full-rebind bit already
            // covers the listener bit.
            dirtyFlags = 0x2L;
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
        // variable ids as generated in BR
        switch (variableId) {
            // If the value is not a View.OnClickListener, the cast throws ClassCastException. An
            // unknown id returns false, which tells the caller that this layout has no such
            // variable.
            case 62:
                setAddClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.mAddClickListener = addClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        // requestRebind only schedules the pass, so several setter calls made before it runs merge
        // into one update.
        super.requestRebind();
    }

    public View.OnClickListener getAddClickListener() {
        return mAddClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no field change can ever arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a setter that runs while views
            // are being updated sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variable definitions
        final View.OnClickListener addClickListener = mAddClickListener;

        // Mask 0x3 joins the listener bit 0x1 with the full-rebind bit 0x2. After invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the listener is set even when it is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addView.setOnClickListener(addClickListener);
        }
    }

    public static CuxiaoAddItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoAddItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding. When attachToRoot is false,
        // root only supplies layout parameters.
        return (CuxiaoAddItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_cuxiao_add, root, attachToRoot, bindingComponent);
    }

    public static CuxiaoAddItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoAddItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind sends the new view through the tag check
        // below.
        return bind(inflater.inflate(R.layout.item_business_push_cuxiao_add, null, false), bindingComponent);
    }

    public static CuxiaoAddItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoAddItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view whose tag names this layout is accepted. Any other view, including one
        // whose tag was cleared or replaced, causes a RuntimeException that reports the tag it
        // found.
        if (!"layout/item_business_push_cuxiao_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CuxiaoAddItemBinding(bindingComponent, view);
    }
}
