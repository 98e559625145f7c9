/*
 * Installs a click listener on the action image in item_business_message_activity and exposes the
 * card's other text and image views as fields for callers to fill. setClickListener, or
 * setVariable with id 146, stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings() then sets that listener on actionImage. The constructor queues a pass with
 * invalidateAll(), so if no listener was set, that first pass installs null. The dirty flags are
 * the shared state, and they are guarded by the object's lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

public class BusinessMessageActivityBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six views are found by id and take slots 2 to 7. The root and actionImage take slots 0
        // and 1 from their binding tags.
        sViewsWithIds.put(R.id.shop_name, 2);
        sViewsWithIds.put(android.support.design.R.id.title, 3);
        sViewsWithIds.put(R.id.activity_date, 4);
        sViewsWithIds.put(R.id.visitors, 5);
        sViewsWithIds.put(R.id.activity_distance, 6);
        sViewsWithIds.put(R.id.goods_img, 7);
    }
    // views
    public final TextView activityDate;
    public final TextView activityDistance;
    public final ImageView goodsImg;
    public final ImageView actionImage;
    private final LinearLayout root;
    public final TextView shopName;
    public final TextView title;
    public final TextView visitors;
    // variables
    private View.OnClickListener mClickListener;

    /**
     * Starts with every bit set, and invalidateAll() in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BusinessMessageActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count is 8: the root, actionImage and the six views from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityDate = (TextView) bindings[4];
        this.activityDistance = (TextView) bindings[6];
        this.goodsImg = (ImageView) bindings[7];
        this.actionImage = (ImageView) bindings[1];
        // actionImage and the root lose their binding tags here. The id-only views were never
        // tagged, so their tags are left as they are.
        this.actionImage.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.shopName = (TextView) bindings[2];
        this.title = (TextView) bindings[3];
        this.visitors = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full rebind, and setClickListener adds 0x1. Either bit, tested with the
            // mask 0x3, reapplies the listener. Example: 0x2 | 0x1 = 0x3, which executeBindings() clears to 0.
            mDirtyFlags = 0x2L;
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
        // Id 146 is the only variable. setVariable with any other id returns false and leaves the
        // listener unchanged.
        switch (variableId) {
            case 146 :
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null listener is accepted, and the next pass then sets null as actionImage's click
     * listener.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification and the rebind come after the flag is set, so a pass they start sees
        // bit 0x1.
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a listener set during the pass
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is set again on every pass that has a dirty bit, even when it is the
            // same object already installed.
            this.actionImage.setOnClickListener(clickListener);
        }
    }

    public static BusinessMessageActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessMessageActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, so the cast holds
        // for this layout.
        return (BusinessMessageActivityBinding)DataBindingUtil.inflate(inflater, R.layout.item_business_message_activity, root, attachToRoot, bindingComponent);
    }
    public static BusinessMessageActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessMessageActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the view through bind().
        return bind(inflater.inflate(R.layout.item_business_message_activity, null, false), bindingComponent);
    }
    public static BusinessMessageActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessMessageActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag layout/item_business_message_activity_0 is rejected with a
        // RuntimeException.
        if (!"layout/item_business_message_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessMessageActivityBinding(bindingComponent, view);
    }
}
