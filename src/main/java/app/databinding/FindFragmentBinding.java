/*
 * Wraps the find screen layout with two text labels and holds two click listeners, each stored by
 * its own setter with its own dirty bit. executeBindings copies and clears the bits under lock and
 * reattaches only the listeners whose bits are set, so one setter call updates one label without
 * touching the other. The listener set through setSecondClickListener lands on firstLabel, and the
 * one set through setClickListener lands on secondLabel. The constructor's invalidateAll marks
 * both labels for the first pass, giving both a null listener until the setters run.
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

public class FindFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view comes from the layout's binding tags; no view is found only by
     * id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    // variables
    private View.OnClickListener mSecondClickListener;
    private View.OnClickListener mClickListener;

    public FindFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 hold the root and the two labels, and all three have their tags cleared
        // after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.firstLabel = (TextView) bindings[1];
        this.firstLabel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLabel = (TextView) bindings[2];
        this.secondLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both masks used by executeBindings, 0x6 and 0x5, so one invalidation
            // refreshes both labels.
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
        // Ids 130 and 156 select the two setters; any other id returns false and changes nothing,
        // while a non-listener value throws ClassCastException in the cast.
        switch(variableId) {
            case 130 :
                setSecondClickListener((View.OnClickListener) variable);
                break;
            case 156 :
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
            // Bit 0x1 reaches only secondLabel, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            // Bit 0x2 reaches only firstLabel, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id that setVariable matches for this listener.
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public View.OnClickListener getSecondClickListener() {
        return mSecondClickListener;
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
            // Zeroing under the lock means a setter racing with this pass leaves a new bit and a
            // later pass rather than a lost update.
            mDirtyFlags = 0;
        }
        // field/method values
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        // Example: after setSecondClickListener alone the flags are 0x2; 0x2 & 0x6 is nonzero, so
        // firstLabel updates, and 0x2 & 0x5 is zero, so secondLabel keeps its listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstLabel.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.secondLabel.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView firstLabel;
    public final TextView secondLabel;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): secondClickListener
        flag 2 (0x4L): null
    flag mapping end*/

    public static FindFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FindFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FindFragmentBinding>inflate(inflater, R.layout.frag_navigation_find, root, attachToRoot, bindingComponent);
    }
    public static FindFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FindFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and passed to bind, which checks its
        // root tag.
        return bind(inflater.inflate(R.layout.frag_navigation_find, null, false), bindingComponent);
    }
    public static FindFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FindFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root view's tag is exactly the marker for this
        // layout; a null tag also fails.
        if (!"layout/frag_navigation_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindFragmentBinding(bindingComponent, view);
    }
}
