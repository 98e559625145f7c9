/*
 * Binds push_edit_footer. setAddClickListener, or setVariable with id 62, stores a listener, sets
 * bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits
 * under the object's lock and puts the listener on the TextView. invalidateAll sets bit 0x2 so the
 * first pass applies the listener even if none was set. bind and the parentless inflate check the
 * root's layout tag first.
 */
package databinding;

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

/**
 * Binds push_edit_footer: the button (slot 1) that opens the goods selection.
 */
public class PushEditFooterBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no included layouts and no views reached only by id, so
     * mapBindings fills its slots from binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private View.OnClickListener mAddClickListener;

    public PushEditFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a two-slot array, with slot 0 the root and slot 1 the TextView, as the casts below
        // require; a view of another type fails there with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        switch(variableId) {
            // 62 is the only variable id accepted, and any other id returns false. A value that is
            // not a View.OnClickListener throws ClassCastException at the cast.
            case 62 :
                setAddClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.mAddClickListener = addClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public View.OnClickListener getAddClickListener() {
        return mAddClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this bind sets
        // a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener addClickListener = mAddClickListener;
        // Mask 0x3 is the listener bit (0x1) or the invalidate-all bit (0x2). After only
        // setAddClickListener the flags are 0x1, 0x1 & 0x3 = 1, and the TextView gets the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(addClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PushEditFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PushEditFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PushEditFooterBinding>inflate(inflater, R.layout.push_edit_footer, root, attachToRoot, bindingComponent);
    }
    public static PushEditFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PushEditFooterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // the detached root.
        return bind(inflater.inflate(R.layout.push_edit_footer, null, false), bindingComponent);
    }
    public static PushEditFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PushEditFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view whose tag is not this layout's root tag, naming the tag it found, so no
        // binding is built over another tree.
        if (!"layout/push_edit_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PushEditFooterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
