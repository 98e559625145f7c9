/*
 * Connects a ShippingAddress and two click listeners to the views of one address row. Each setter
 * stores its value, raises its own bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears all bits under the lock and writes only the views whose bit is raised. Bit 0x8
 * means a full refresh: invalidateAll sets it and the constructor calls invalidateAll, so the
 * first pass fills every view. The static inflate and bind methods create instances for the
 * item_setting_user_address layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.ShippingAddress;
import com.zenrevio.android.R;

/**
 * Binds one shipping address row: receiver, phone and address texts, the default check box and
 * the edit and delete buttons. The adapter sets the check box's click listener itself.
 */
public class SettingUserAddressItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by resource id and stored at the given slot; the check box
     * goes to slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.default_check_box, 6);
    }

    // views
    public final CheckBox defaultCheckBox;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // variables
    private ShippingAddress mAddress;
    private View.OnClickListener mEditListener;
    private View.OnClickListener mDeleteListener;

    public SettingUserAddressItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root and five text views at 0 to 5, and the check box at 6. Only slots
        // 0 to 5 have their tags cleared below; the id-mapped check box is left as is.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.defaultCheckBox = (CheckBox) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view. invalidateAll then marks everything dirty, so the
        // first executeBindings fills all views even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x8 is part of every mask in
                // executeBindings (0x9, 0xa, 0xc), so this one bit makes every view be rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by id to its typed setter; each id matches the one that setter passes
        // to notifyPropertyChanged. A value of the wrong type fails the cast with
        // ClassCastException. An unknown id returns false and changes nothing.
        switch(variableId) {
            case 2 :
                setAddress((ShippingAddress) variable);
                return true;
            case 94 :
                setEditListener((View.OnClickListener) variable);
                return true;
            case 91 :
                setDeleteListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setAddress(ShippingAddress address) {
        // The field is written before the bit is raised under the lock. A rebind that then reads
        // bit 0x1 under the same lock also sees the new address.
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ShippingAddress getAddress() {
        return mAddress;
    }

    public void setEditListener(View.OnClickListener editListener) {
        // Bit 0x2 is tested only by the edit listener step (mask 0xa), so a new listener does not
        // rewrite the texts or the check box.
        this.mEditListener = editListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public View.OnClickListener getEditListener() {
        return mEditListener;
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.mDeleteListener = deleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public View.OnClickListener getDeleteListener() {
        return mDeleteListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. A setter that runs after this point
        // raises a fresh bit and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingAddress address = mAddress;
        View.OnClickListener editListener = mEditListener;
        View.OnClickListener deleteListener = mDeleteListener;
        java.lang.String addressReceiver = null;
        java.lang.String addressPhone = null;
        java.lang.String addressAddress = null;
        boolean addressDefaultAddress = false;
        // Mask 0x9 is the address bit plus the full-refresh bit. With a null address the three
        // texts become null and the check box unchecked, so a reused row does not keep the
        // previous address.
        if ((dirtyFlags & 0x9L) != 0) {
            if (address != null) {
                addressReceiver = address.receiver;
                addressPhone = address.phone;
                addressAddress = address.address;
                addressDefaultAddress = address.defaultAddress;
            }
        }
        // Example: after only setDeleteListener, dirtyFlags is 0x4. Both 0x4 & 0x9 and 0x4 & 0xa
        // are 0, so only the 0xc step runs and only the delete view's listener changes.
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, addressDefaultAddress);
            TextViewBindingAdapter.setText(this.mboundView1, addressReceiver);
            TextViewBindingAdapter.setText(this.mboundView2, addressPhone);
            TextViewBindingAdapter.setText(this.mboundView3, addressAddress);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setOnClickListener(editListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView5.setOnClickListener(deleteListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static SettingUserAddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SettingUserAddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingUserAddressItemBinding>inflate(inflater, R.layout.item_setting_user_address, root, attachToRoot, bindingComponent);
    }
    public static SettingUserAddressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SettingUserAddressItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_setting_user_address, null, false), bindingComponent);
    }
    public static SettingUserAddressItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SettingUserAddressItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view from another layout, or one with no
        // tag, throws before any binding is built.
        if (!"layout/item_setting_user_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingUserAddressItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): editListener
        flag 2 (0x4L): deleteListener
        flag 3 (0x8L): null
    flag mapping end*/
}
