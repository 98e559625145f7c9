/*
 * Holds the three text views of the widget_promote_rank_header layout and attaches one click
 * listener to each. A caller hands listeners in through the setters or through setVariable. Each
 * setter stores the listener, sets its own bit in mDirtyFlags and asks the base class for a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes only
 * the listeners whose bits are set. Instances come only from the static inflate and bind methods,
 * and bind checks the root tag first.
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

public class PromoteRankHeaderBinding extends ViewDataBinding {
    
    /**
     * With no included layouts and no id lookups, every view held here is located through its
     * binding tag in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mRoot;
    public final TextView mFirstText;
    public final TextView mThirdText;
    public final TextView mSecondText;
    // variables
    private View.OnClickListener mSecondClickListener;
    private View.OnClickListener mFirstClickListener;
    private View.OnClickListener mThirdClickListener;

    public PromoteRankHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an array with 4 slots: slot 0 is the root LinearLayout, 1 the first
        // text, 2 the second and 3 the third; each tag is then cleared once its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mFirstText = (TextView) bindings[1];
        this.mFirstText.setTag(null);
        this.mThirdText = (TextView) bindings[3];
        this.mThirdText.setTag(null);
        this.mSecondText = (TextView) bindings[2];
        this.mSecondText.setTag(null);
        setRootTag(root);
        // The field starts as all ones; invalidateAll narrows it to the single full-rebind bit, so
        // the first pass still sets every listener, even a null one.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-rebind bit 0x8 included, means the latest values have not yet
            // reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each id is the same number its setter passes to notifyPropertyChanged. An unknown id
        // returns false and the value is dropped, and a value that is not a View.OnClickListener
        // throws ClassCastException.
        switch(variableId) {
            case 121 :
                setSecondClickListener((View.OnClickListener) variable);
                return true;
            case 119 :
                setFirstClickListener((View.OnClickListener) variable);
                return true;
            case 120 :
                setThirdClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        // The lock keeps this OR from interleaving with executeBindings, which reads and zeroes
        // the same field.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public View.OnClickListener getSecondClickListener() {
        return mSecondClickListener;
    }
    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public View.OnClickListener getFirstClickListener() {
        return mFirstClickListener;
    }
    public void setThirdClickListener(View.OnClickListener ThirdClickListener) {
        this.mThirdClickListener = ThirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public View.OnClickListener getThirdClickListener() {
        return mThirdClickListener;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is told 0 fields are observed, so nothing ever calls in here with
        // a change and the answer is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs later in this method
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // secondClickListener
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        // firstClickListener
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        // thirdClickListener
        android.view.View.OnClickListener thirdClickListener = mThirdClickListener;

        // Each mask joins one variable bit with the full-rebind bit 0x8. After
        // setFirstClickListener alone the flags are 0x2. 0x2 & 0xa is nonzero, so only mFirstText
        // changes, while 0x2 & 0xc and 0x2 & 0x9 are both zero.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mFirstText.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mThirdText.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mSecondText.setOnClickListener(secondClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondClickListener
        flag 1 (0x2L): firstClickListener
        flag 2 (0x4L): thirdClickListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    public static PromoteRankHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PromoteRankHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PromoteRankHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.widget_promote_rank_header, root, attachToRoot, bindingComponent);
    }
    public static PromoteRankHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PromoteRankHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.widget_promote_rank_header, null, false), bindingComponent);
    }
    public static PromoteRankHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PromoteRankHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout string is accepted; any other tag, null
        // included, throws RuntimeException with the tag in the message.
        if (!"layout/widget_promote_rank_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromoteRankHeaderBinding(bindingComponent, view);
    }
}
