/*
 * Exposes the toolbar and the four text views of the two summary rows, and drives the rows
 * themselves from three variables: one click listener per row and a shared visible flag. Setters
 * store a value, set their dirty bit under the lock and request a rebind. executeBindings
 * reapplies only what its own bit, or the invalidate-all bit 0x8, marks. The text views are
 * exposed for the caller to fill; this class never writes their text.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

/**
 * Binds act_message_conversation_list: the toolbar and the two summary rows above the conversation
 * list, the business-message row (slot 1) and the system-message row (slot 2). Both rows are
 * hidden until setVisible(true).
 */
public class ActMessageConversationListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The five id-found views come after the root and the two tagged rows, so they fill slots
        // 3 to 7 and mapBindings is told 8.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.message_date, 5);
        sViewsWithIds.put(R.id.system_description, 6);
        sViewsWithIds.put(R.id.system_date, 7);
    }

    // views
    public final TextView description;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    public final TextView messageDate;
    public final TextView systemDate;
    public final TextView systemDescription;
    public final Toolbar toolbar;
    // variables
    private View.OnClickListener mClickListener1;
    private View.OnClickListener mClickListener2;
    /**
     * One flag drives both rows, so through this binding they are always shown or hidden together.
     */
    private boolean mVisible;

    public ActMessageConversationListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.messageDate = (TextView) bindings[5];
        this.systemDate = (TextView) bindings[7];
        this.systemDescription = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks (0x9, 0xa, 0xc), so the first pass sets both
                // listeners and, from the default false, View.GONE on both rows.
                mDirtyFlags = 0x8L;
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
            case 74 :
                setClickListener1((View.OnClickListener) variable);
                return true;
            case 158 :
                setClickListener2((View.OnClickListener) variable);
                return true;
            // The cast unboxes into setVisible's boolean parameter, so null for this id throws
            // NullPointerException and a non-Boolean throws ClassCastException.
            case 53 :
                setVisible((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setClickListener1(View.OnClickListener clickListener1) {
        this.mClickListener1 = clickListener1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener1() {
        return mClickListener1;
    }

    public void setClickListener2(View.OnClickListener clickListener2) {
        this.mClickListener2 = clickListener2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener2() {
        return mClickListener2;
    }

    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            // Taken on the same lock executeBindings clears the flags under, so this bit cannot be
            // lost during a pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public boolean getVisible() {
        return mVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener1 = mClickListener1;
        View.OnClickListener clickListener2 = mClickListener2;
        boolean visible = mVisible;
        // Starts at 0, the value of View.VISIBLE, but is only assigned and read under the same 0xc
        // mask, so this default never reaches a view.
        int visibleViewVISIBLEViewGONE = 0;
        // Example: setVisible(true) alone leaves flags 0x4; 0x4 & 0xc is nonzero, giving
        // View.VISIBLE, while 0x4 & 0x9 and 0x4 & 0xa are 0, so neither listener is reapplied.
        if ((dirtyFlags & 0xcL) != 0) {
            visibleViewVISIBLEViewGONE = (visible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(clickListener1);
        }
        // Both rows take the one computed visibility in the same pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(visibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(clickListener2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActMessageConversationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActMessageConversationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActMessageConversationListBinding>inflate(inflater, R.layout.act_message_conversation_list, root, attachToRoot, bindingComponent);
    }
    public static ActMessageConversationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActMessageConversationListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_message_conversation_list, null, false), bindingComponent);
    }
    public static ActMessageConversationListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActMessageConversationListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of this layout still carries the tag; a view bound once
        // already fails here.
        if (!"layout/act_message_conversation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMessageConversationListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener1
        flag 1 (0x2L): clickListener2
        flag 2 (0x4L): visible
        flag 3 (0x8L): null
    flag mapping end*/
}
