/*
 * Wraps the cart screen layout: it looks up the layout's views by index, exposes them as public
 * fields, and keeps one click listener that it attaches to the checkout button. Setting the
 * listener records a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the same lock and pushes the listener to the view. Instances come from
 * the static inflate or bind methods, which end in the constructor. The constructor's
 * invalidateAll call makes the first pass apply the listener even if none was set, so the button
 * starts with null.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

public class CartFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by id into slots 2 to 6 of the array mapBindings fills; slots
     * 0 and 1 are not listed and get their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cart_view, 2);
        sViewsWithIds.put(R.id.cart_action_view, 3);
        sViewsWithIds.put(R.id.cb_select, 4);
        sViewsWithIds.put(R.id.cart_total_view, 5);
        sViewsWithIds.put(R.id.cart_total_fee, 6);
    }

    // views
    private final RelativeLayout mboundView0;

    public CartFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 must cover every slot read below, 0 through 6; each cast assumes the layout
        // puts that view type in that slot, otherwise ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkoutButton = (TextView) bindings[1];
        // Only views outside sViewsWithIds have their tags cleared here; the id-mapped views keep
        // theirs.
        this.checkoutButton.setTag(null);
        this.actionContainer = (FrameLayout) bindings[3];
        this.cartList = (ExpandableListView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCheckBox = (CheckBox) bindings[4];
        this.totalFee = (TextView) bindings[6];
        this.totalView = (LinearLayout) bindings[5];
        setRootTag(root);
        // Runs last so that the rebind it requests finds checkoutButton already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all other bits with 0x2, which the 0x3 mask in executeBindings also
            // matches, so the next pass reapplies the current listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a still pending 0x2 from invalidateAll, counts as work to do.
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
            // An unmatched id returns false so the caller knows this binding has no such variable;
            // a value that is not a View.OnClickListener makes the cast throw ClassCastException.
            case 78 :
                setClickListener((View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // listener; null is stored like any value and later clears the button's listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no observed field can trigger a rebind; only the setter does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after setClickListener only bit 0x1 is set, 0x1 & 0x3 is nonzero, and the
        // button gets the listener; a pass with no bits set leaves it alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkoutButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView checkoutButton;
    public final FrameLayout actionContainer;
    public final ExpandableListView cartList;
    public final CheckBox selectCheckBox;
    public final TextView totalFee;
    public final LinearLayout totalView;
    private View.OnClickListener mClickListener;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/

    public static CartFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CartFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding.
        return DataBindingUtil.<CartFragmentBinding>inflate(inflater, R.layout.frag_navigation_cart, root, attachToRoot, bindingComponent);
    }
    public static CartFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CartFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and handed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.frag_navigation_cart, null, false), bindingComponent);
    }
    public static CartFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CartFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's marker string; any other tag, null
        // included, raises RuntimeException.
        if (!"layout/frag_navigation_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartFragmentBinding(bindingComponent, view);
    }
}
