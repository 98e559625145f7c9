/*
 * Binds the frag_business_push_forwarding_gift layout. It exposes actionText, placeHolderText and
 * the forwardGiftList IRecyclerView, and routes one click listener to actionText. The listener
 * arrives through setClickListener, or through setVariable with id 129. The setter marks bit 0x1
 * and schedules a rebind. executeBindings then takes and clears the bits under the lock and
 * applies the listener when bit 0x1 or the full-rebind bit 0x2 is set. placeHolderText and the
 * list are left for callers to fill.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

import com.zenrevio.android.R;

public class BusinessPushForwardingGiftBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // placeHolderText at slot 2 and forwardGiftList at slot 3 are found by id. actionText at
        // slot 1 and the root at slot 0 are found by binding tag.
        viewsWithIds.put(R.id.place_holder, 2);
        viewsWithIds.put(R.id.forward_gift_list, 3);
    }
    // views
    public final android.widget.TextView actionText;
    public final com.aspsine.irecyclerview.IRecyclerView forwardGiftList;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView placeHolderText;
    // variables
    private android.view.View.OnClickListener mClickListener;
    // one bit per variable plus one for a full rebind; all set until the first bind
    private long mDirtyFlags = -1L;

    public BusinessPushForwardingGiftBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns 4 views by slot. The casts below assume each slot holds the type the layout
        // declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        this.forwardGiftList = (com.aspsine.irecyclerview.IRecyclerView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.placeHolderText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Leaves only the full-rebind bit 0x2 set, so the first executeBindings assigns the
        // listener even before setClickListener has been called.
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
        // Id 129 stores the listener, and a value that is not an OnClickListener throws
        // ClassCastException. Any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 129 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        // executeBindings reads the field after it has copied and cleared the bits.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered callbacks for id 129, then schedules executeBindings.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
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
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 is the listener bit plus the full-rebind bit. Example: after setClickListener the
        // flags are 0x1, and 0x1 & 0x3 = 1, so actionText gets the listener. After invalidateAll
        // the flags are 0x2, which also passes. A null listener is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
    }
    public static BusinessPushForwardingGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushForwardingGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BusinessPushForwardingGiftBinding>inflate(inflater, R.layout.frag_business_push_forwarding_gift, root, attachToRoot, bindingComponent);
    }
    public static BusinessPushForwardingGiftBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushForwardingGiftBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks the root tag
        // through bind.
        return bind(inflater.inflate(R.layout.frag_business_push_forwarding_gift, null, false), bindingComponent);
    }
    public static BusinessPushForwardingGiftBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushForwardingGiftBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's marker, including null, throws a RuntimeException
        // that shows the tag it found.
        if (!"layout/frag_business_push_forwarding_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessPushForwardingGiftBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
