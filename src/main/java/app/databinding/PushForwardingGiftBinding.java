/*
 * Binds one gift row: a checked state drives the checkbox and two strings fill the gift name and
 * price text views, while the image and the checkbox layer are exposed untouched. Each setter
 * stores its value, ORs in its own dirty bit under the lock and requests a rebind. executeBindings
 * then copies the bits, zeroes them and updates only the views whose own bit or the
 * full-invalidation bit is set. The bits are 1 for checked, 2 for the name and 8 for the price.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;

public class PushForwardingGiftBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image and the checkbox layer are mapped by id, to slots 4 and 5. The root and the
     * three bound views fill slots 0 to 3 and lose their tags in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout checkboxLayer;
    public final CheckBox checkbox;
    public final ImageView giftImg;
    private final TextView giftName;
    public final TextView giftPrice;
    /**
     * Defaults to false, so the first full pass unchecks the checkbox unless setChecked has been
     * called.
     */
    private boolean mChecked;
    private long mDirtyFlags = -1L;
    private String mGiftName;
    private String mGiftPrice;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.gift_img, 4);
        sViewsWithIds.put(R.id.checkbox_layer, 5);
    }

    public PushForwardingGiftBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root plus views 1 to 5, and each cast below relies on its slot
        // holding that view type.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.checkboxLayer = (RelativeLayout) bindings[5];
        this.checkbox = (CheckBox) bindings[1];
        this.checkbox.setTag(null);
        this.giftImg = (ImageView) bindings[4];
        this.giftPrice = (TextView) bindings[3];
        this.giftPrice.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftName = (TextView) bindings[2];
        this.giftName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 16 matches all three masks in executeBindings, so the first pass writes the
            // checkbox and both texts.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids route to typed setters and any other id returns false. The checked case unboxes its
        // argument, so a null or non-Boolean value throws instead of being stored.
        switch (variableId) {
            case 80:
                // Declared in the layout but never bound to a view
                return true;
            case 29:
                setChecked(((Boolean) variable).booleanValue());
                return true;
            case 193:
                setGiftName((String) variable);
                return true;
            case 200:
                setGiftPrice((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickListener(View.OnClickListener ClickListener) {
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            // OR keeps other pending bits, so several setters called before one pass are all
            // applied in it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean isChecked() {
        return this.mChecked;
    }

    public void setGiftName(String GiftName) {
        this.mGiftName = GiftName;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    public String getGiftName() {
        return this.mGiftName;
    }

    public void setGiftPrice(String GiftPrice) {
        this.mGiftPrice = GiftPrice;
        synchronized (this) {
            // The price uses value 8, and the price mask below is 24, which is 8 plus the
            // full-invalidation bit 16.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    public String getGiftPrice() {
        return this.mGiftPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: setGiftPrice alone leaves the bits at 8. Then 8 & 17 is 0, so the checkbox is
        // left alone; 8 & 24 is 8, so the price updates; and 8 & 18 is 0, so the name stays.
        boolean checked = this.mChecked;
        String giftName = this.mGiftName;
        String giftPrice = this.mGiftPrice;
        // Bit 4 (value 16) marks a full invalidation
        if ((17 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, checked);
        }
        if ((24 & dirtyFlags) != 0) {
            // A null price string clears the text view.
            TextViewBindingAdapter.setText(this.giftPrice, giftPrice);
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.giftName, giftName);
        }
    }

    public static PushForwardingGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PushForwardingGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, the inflater applies the row's layout parameters to suit it, and
        // attachToRoot decides whether the row is also added.
        return (PushForwardingGiftBinding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_forwarding_gift, root, attachToRoot, bindingComponent);
    }

    public static PushForwardingGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PushForwardingGiftBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag and constructs through bind.
        return bind(inflater.inflate(R.layout.item_business_push_forwarding_gift, null, false), bindingComponent);
    }

    public static PushForwardingGiftBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PushForwardingGiftBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from the gift layout fails this tag check and throws.
        if ("layout/item_business_push_forwarding_gift_0".equals(view.getTag())) {
            return new PushForwardingGiftBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
