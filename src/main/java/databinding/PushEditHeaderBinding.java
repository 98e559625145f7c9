/*
 * Binds push_edit_header. Two EditTexts and two TextViews are exposed as public fields, and the
 * two TextViews get the click listeners stored by setPushClickListener and
 * setDescriptionClickListener, or by setVariable with ids 161 and 160. Each setter sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock and re-applies only the listeners whose bits are set. bind and the parentless inflate check
 * the root's layout tag first.
 */
package databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

/**
 * Binds push_edit_header: the title and description inputs and the start and end time texts,
 * which open their pickers through the two listeners.
 */
public class PushEditHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 go to views found by their id rather than by a binding tag, and slot 0 is
        // the root, hence the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.title_edit, 1);
        sViewsWithIds.put(R.id.description_edit, 2);
        sViewsWithIds.put(R.id.push_button, 3);
        sViewsWithIds.put(R.id.description_button, 4);
    }

    // views
    public final TextView descriptionButton;
    public final EditText descriptionEdit;
    private final LinearLayout mboundView0;
    public final TextView pushButton;
    public final EditText titleEdit;
    // variables
    private View.OnClickListener mPushClickListener;
    private View.OnClickListener mDescriptionClickListener;

    public PushEditHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.descriptionButton = (TextView) bindings[4];
        this.descriptionEdit = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other four views are reached by id.
        this.mboundView0.setTag(null);
        this.pushButton = (TextView) bindings[3];
        this.titleEdit = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, which both masks in executeBindings contain, so
                // both listeners are applied on the first pass.
                mDirtyFlags = 0x4L;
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
        // Only ids 161 and 160 are accepted; anything else returns false, and a wrong value type
        // throws ClassCastException at the cast.
        switch(variableId) {
            case 161 :
                setPushClickListener((View.OnClickListener) variable);
                return true;
            case 160 :
                setDescriptionClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setPushClickListener(View.OnClickListener pushClickListener) {
        this.mPushClickListener = pushClickListener;
        synchronized(this) {
            // Bit 0x1 marks the push listener and 0x2 marks the description listener;
            // executeBindings reads them separately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    public View.OnClickListener getPushClickListener() {
        return mPushClickListener;
    }

    public void setDescriptionClickListener(View.OnClickListener descriptionClickListener) {
        this.mDescriptionClickListener = descriptionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public View.OnClickListener getDescriptionClickListener() {
        return mDescriptionClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the bind leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener pushClickListener = mPushClickListener;
        View.OnClickListener descriptionClickListener = mDescriptionClickListener;
        // Each view has its own mask: 0x6 is the description bit or invalidate-all, and 0x5 is the
        // push bit or invalidate-all. After only setPushClickListener the flags are 0x1. Then 0x1
        // & 0x6 = 0 leaves descriptionButton untouched, and 0x1 & 0x5 = 1 rebinds pushButton.
        if ((dirtyFlags & 0x6L) != 0) {
            this.descriptionButton.setOnClickListener(descriptionClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.pushButton.setOnClickListener(pushClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PushEditHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PushEditHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PushEditHeaderBinding>inflate(inflater, R.layout.push_edit_header, root, attachToRoot, bindingComponent);
    }
    public static PushEditHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PushEditHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root through the tag check below.
        return bind(inflater.inflate(R.layout.push_edit_header, null, false), bindingComponent);
    }
    public static PushEditHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PushEditHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view whose tag is not this layout's root tag, reporting the tag it found.
        if (!"layout/push_edit_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PushEditHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): pushClickListener
        flag 1 (0x2L): descriptionClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
