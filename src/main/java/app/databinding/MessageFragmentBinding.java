/*
 * Wraps the message layout, exposing a title and a description and binding an inner container's
 * click listener and visibility. setClickListener and setHidden each store a value, set their own
 * dirty bit and request a rebind. executeBindings copies and clears the bits under lock, maps
 * hidden to View.GONE or View.VISIBLE, and applies only what changed. The constructor's
 * invalidateAll sets a bit that both masks include, so the first pass gives the container a null
 * listener and, with hidden still false, makes it visible.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title and description are located by id into slots 2 and 3 and keep their tags; the id for
     * title is read from the imported android.support.design.R, the one for description from the
     * fully qualified app R class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.zenrevio.android.R.id.description, 3);
    }

    // views
    private final LinearLayout mboundView0;
    // variables
    private boolean mHidden;
    private View.OnClickListener mClickListener;

    public MessageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 1 is the container that receives the bindings; it and the root have their tags
        // cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks, 0x5 and 0x6, so invalidation reapplies both the listener
            // and the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 28 :
                // The cast unboxes through Boolean, so a null or non-Boolean value throws instead
                // of being ignored; unknown ids return false.
                setHidden((boolean) variable);
                break;
            case 74 :
                setClickListener((View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            // Bit 0x2 drives only the visibility update through mask 0x6 and leaves the listener
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public boolean isHidden() {
        return mHidden;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share one lock, so setters running during the pass queue
            // another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // field/method values
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean hidden = mHidden;
        // The visibility value is computed on every pass, even when only the listener bit is set,
        // but it is applied only when bit 0x2 or 0x4 is present.
        int hiddenViewGoneViewVISIBLE = 0;

        // evaluate expressions
        hiddenViewGoneViewVISIBLE = (hidden) ? android.view.View.GONE : android.view.View.VISIBLE;
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(clickListener);
        }
        // Example: setHidden(true) leaves the flags at 0x2; 0x2 & 0x6 is nonzero, so the container
        // becomes GONE, while 0x2 & 0x5 is zero and its listener stays.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(hiddenViewGoneViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout mboundView1;
    public final TextView description;
    public final TextView title;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): hidden
        flag 2 (0x4L): null
    flag mapping end*/

    public static MessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageFragmentBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_message, root, attachToRoot, bindingComponent);
    }
    public static MessageFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parentless path inflates the layout detached and validates it through bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_message, null, false), bindingComponent);
    }
    public static MessageFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with RuntimeException any root whose tag is not this layout's marker, including
        // a null tag.
        if (!"layout/frag_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageFragmentBinding(bindingComponent, view);
    }
}
