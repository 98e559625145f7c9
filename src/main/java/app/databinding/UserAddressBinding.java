/*
 * Binds an address-list layout, a relative root holding a text view and a list, to one
 * click-listener variable that it attaches to the text view. setClickHandler stores the listener
 * and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings reapplies the listener
 * whenever either bit is pending. The list is exposed for callers to fill; the binding itself
 * never writes to it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class UserAddressBinding extends ViewDataBinding {
    /**
     * Slot 2 of the mapped views, located through the addressView id in the static block.
     */
    public final com.aspsine.irecyclerview.IRecyclerView addressList;
    /**
     * Its click listener belongs to the binding: a listener set on it directly is replaced by
     * clickHandler on any pass that runs with bit 0x1 or 0x2 pending.
     */
    public final android.widget.TextView addressText;
    private final android.widget.RelativeLayout rotRelativeLayout;

    /**
     * Null until setClickHandler is called; the first pass then attaches null, leaving the text
     * view without a listener.
     */
    private View.OnClickListener clickHandler;
    /**
     * Bits: 0x1 means clickHandler changed, 0x2 means rebind everything; the all-ones start value
     * is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenrevio.android.R.id.addressView, 2);
    }
    public UserAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the text view and 2 the list, which is the only one found
        // through an id entry.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addressList = ((com.aspsine.irecyclerview.IRecyclerView) bindings[2]);
        this.addressText = ((android.widget.TextView) bindings[1]);
        this.addressText.setTag(null);
        this.rotRelativeLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rotRelativeLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass so the text view gets clickHandler before the binding is used,
        // since the flags now hold 0x2.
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
        boolean variableSet = true;
        switch(variableId) {
            // The only id this binding accepts; a value that is not a View.OnClickListener throws
            // ClassCastException at the cast.
            case 60 :
                setClickHandler((View.OnClickListener) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // ORed under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public View.OnClickListener getClickHandler() {
        return clickHandler;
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
            // After this clear, hasPendingBindings returns false until a setter or invalidateAll
            // marks a bit again.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Example: invalidateAll sets 0x2, and 0x2 & 0x3 is non-zero, so the listener is applied
        // even when no handler was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addressText.setOnClickListener(clickHandler);
        }
    }

    /**
     * Inflates the view and returns the binding.
     */
    public static UserAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and returns the binding.
     */
    public static UserAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the root through bind so the
        // tag check applies.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_setting_user_address, null, false), bindingComponent);
    }

    /**
     * Inflates the view inside the given ViewGroup and returns the binding.
     */
    public static UserAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view inside the given ViewGroup and returns the binding.
     */
    public static UserAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_setting_user_address, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to the given root view, which must carry this layout's tag.
     */
    public static UserAddressBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to the given root view, which must carry this layout's tag.
     */
    public static UserAddressBinding bind(View root, DataBindingComponent bindingComponent) {
        // A null or foreign tag throws here, so a view from another layout is never cast into this
        // binding.
        if (!"layout/frag_setting_user_address_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new UserAddressBinding(bindingComponent, root);
    }
}
