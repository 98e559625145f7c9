/*
 * Fills an address-edit form, with name, zip, city, phone and detail fields and a save button,
 * from one ShippingAddress, and wires two click listeners. Each setter stores its value and sets
 * one dirty bit, 0x1 for the city listener, 0x2 for the save listener and 0x4 for the address,
 * while 0x8 marks a full rebind. executeBindings snapshots the flags, reads the address only when
 * 0x4 or 0x8 is pending, swaps each null field for a string resource, and then writes texts and
 * listeners under their own masks. Text flows one way only: nothing typed into the inputs is
 * written back to the address by this class.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.AreaInfo;
import app.model2.ShippingAddress;

public class UserAddressEditBinding extends ViewDataBinding {
    public final android.widget.TextView cityView;
    public final android.widget.EditText detailInput;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText phoneInput;
    private final android.widget.LinearLayout rotLinearLayout;
    private final android.widget.Button saveBtn;
    public final android.widget.EditText zipInput;

    /**
     * Attached to the city view, which is a text view rather than an input, on any pass with 0x1
     * or 0x8 pending.
     */
    private View.OnClickListener cityClickHandler;
    private View.OnClickListener saveClickHandler;
    /**
     * May be null; executeBindings then treats every field as missing and fills the whole form
     * with fallback strings.
     */
    private ShippingAddress address;
    /**
     * Bits 0x1 to 0x8 form the stored dirty set; the higher bits only ever appear in the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all seven slots come from mapBindings without an id table.
        sViewsWithIds = null;
    }
    public UserAddressEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 name, 2 zip, 3 city, 4 phone, 5 detail, 6 save button, matching the
        // indices used below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cityView = ((android.widget.TextView) bindings[3]);
        this.cityView.setTag(null);
        this.detailInput = ((android.widget.EditText) bindings[5]);
        this.detailInput.setTag(null);
        this.nameInput = ((android.widget.EditText) bindings[1]);
        this.nameInput.setTag(null);
        this.phoneInput = ((android.widget.EditText) bindings[4]);
        this.phoneInput.setTag(null);
        this.rotLinearLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rotLinearLayout.setTag(null);
        this.saveBtn = ((android.widget.Button) bindings[6]);
        this.saveBtn.setTag(null);
        this.zipInput = ((android.widget.EditText) bindings[2]);
        this.zipInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone refreshes every view, because each mask tested in executeBindings
                // includes it.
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
        boolean variableSet = true;
        switch(variableId) {
            // Three ids map to setters; a value of the wrong type throws ClassCastException at the
            // cast instead of returning false.
            case 81 :
                setCityClickHandler((View.OnClickListener) variable);
                return true;
            case 129 :
                setSaveClickHandler((View.OnClickListener) variable);
                return true;
            case 2 :
                setAddress((ShippingAddress) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCityClickHandler(View.OnClickListener cityClickHandler) {
        this.cityClickHandler = cityClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public View.OnClickListener getCityClickHandler() {
        return cityClickHandler;
    }
    public void setSaveClickHandler(View.OnClickListener saveClickHandler) {
        this.saveClickHandler = saveClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public View.OnClickListener getSaveClickHandler() {
        return saveClickHandler;
    }
    /**
     * Changing fields inside the current address marks nothing dirty; call setAddress again or
     * invalidateAll to show new values.
     */
    public void setAddress(ShippingAddress address) {
        this.address = address;
        synchronized(this) {
            // Bit 0x4 triggers the whole address block: all five texts are recomputed and
            // rewritten together, never one field at a time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ShippingAddress getAddress() {
        return address;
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
            // Snapshot and clear under the lock, so a setter racing with this pass sets a bit that
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String addressPhone = null;
        android.view.View.OnClickListener cityClickHandler = this.cityClickHandler;
        java.lang.String cityText = null;
        android.view.View.OnClickListener saveClickHandler = this.saveClickHandler;
        ShippingAddress address = this.address;
        java.lang.String addressZip = null;
        java.lang.String addressName = null;
        java.lang.String addressStreet = null;
        boolean addressNameEmpty;
        boolean addressZipEmpty;
        boolean addressRegionFullNameEmpty;
        boolean addressStreetEmpty;
        boolean addressPhoneEmpty;

        // 0xc: the address changed or everything is rebound
        if ((dirtyFlags & 0xcL) != 0) {
            AreaInfo addressRegion;
            // With a null address all five strings stay null and the area is null, which sends
            // every field to its fallback string below.
            if (address != null) {
                // read address.phone
                addressPhone = address.phone;
                // read address.zipCode
                addressZip = address.zipCode;
                // read address.receiver
                addressName = address.receiver;
                // read address.area
                addressRegion = address.area;
                // read address.address
                addressStreet = address.address;
            }
            else {
                addressRegion = null;
            }
            // This is a null check only: an empty string counts as present and is shown as empty
            // rather than replaced.
            addressPhoneEmpty = (addressPhone) == (null);
            addressZipEmpty = (addressZip) == (null);
            addressNameEmpty = (addressName) == (null);
            addressStreetEmpty = (addressStreet) == (null);
            // Always true inside this branch; each test records in the local flags which side was
            // taken, for example a null phone adds 0x200 and a present one 0x100.
            if((dirtyFlags & 0xcL) != 0) {
                if(addressPhoneEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(addressZipEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(addressNameEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(addressStreetEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The city text comes from area.fullName, two levels down; a null address or a null
            // area both leave cityText null.
            if (addressRegion != null) {
                // read address.region.fullName
                cityText = addressRegion.fullName;
            }
            addressRegionFullNameEmpty = (cityText) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(addressRegionFullNameEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // Defaults for a pass where only listeners changed; these values go unused because the
            // text writes below are guarded by the same 0xc mask.
            cityText = null;
            addressNameEmpty = false;
            addressZipEmpty = false;
            addressName = null;
            addressPhone = null;
            addressRegionFullNameEmpty = false;
            addressStreetEmpty = false;
            addressPhoneEmpty = false;
        }
        java.lang.String zipText;
        java.lang.String streetText;
        java.lang.String phoneText;
        java.lang.String nameText;
        // Each null field becomes the blank_text resource, read through that field's own view,
        // while the city uses a different resource. Example: receiver null and phone set gives
        // nameText from blank_text and phoneText equal to the phone.
        if ((dirtyFlags & 0xcL) != 0) {
            // read address.zip != null ? address.zip : @string/blank_text
            zipText = addressZipEmpty ? zipInput.getResources().getString(com.zenrevio.android.R.string.blank_text) : addressZip;
            // read address.street != null ? address.street : @string/blank_text
            streetText = addressStreetEmpty ? detailInput.getResources().getString(com.zenrevio.android.R.string.blank_text) : addressStreet;
            // read address.phone != null ? address.phone : @string/blank_text
            phoneText = addressPhoneEmpty ? phoneInput.getResources().getString(com.zenrevio.android.R.string.blank_text) : addressPhone;
            // read address.name != null ? address.name : @string/blank_text
            nameText = addressNameEmpty ? nameInput.getResources().getString(com.zenrevio.android.R.string.blank_text) : addressName;
            // read address.region.fullName != null ? address.region.fullName : @string/btn_setting_user_address_city
            if (addressRegionFullNameEmpty) {
                // Replaces the null cityText left above; when fullName is present, cityText
                // already holds it and this line is skipped.
                cityText = cityView.getResources().getString(com.zenrevio.android.R.string.btn_setting_user_address_city);
            }
        }
        else {
            cityText = null;
            nameText = null;
            phoneText = null;
            streetText = null;
            zipText = null;
        }
        // 0x9 is the city listener bit 0x1 or the full-rebind bit 0x8; after setCityClickHandler
        // alone the flags are 0x1, so only this listener is reattached and no text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            this.cityView.setOnClickListener(cityClickHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows the same
            // text, but a different value replaces whatever the user typed into that field.
            TextViewBindingAdapter.setText(this.cityView, cityText);
            TextViewBindingAdapter.setText(this.detailInput, streetText);
            TextViewBindingAdapter.setText(this.nameInput, nameText);
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
            TextViewBindingAdapter.setText(this.zipInput, zipText);
        }
        // 0xa is the save listener bit 0x2 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.saveBtn.setOnClickListener(saveClickHandler);
        }
    }

    /**
     * Inflates the view and returns the binding.
     */
    public static UserAddressEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and returns the binding.
     */
    public static UserAddressEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks the root's tag through bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_setting_user_address_edit, null, false), bindingComponent);
    }

    /**
     * Inflates the view inside the given ViewGroup and returns the binding.
     */
    public static UserAddressEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view inside the given ViewGroup and returns the binding.
     */
    public static UserAddressEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserAddressEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_setting_user_address_edit, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to the given root view, which must carry this layout's tag.
     */
    public static UserAddressEditBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to the given root view, which must carry this layout's tag.
     */
    public static UserAddressEditBinding bind(View root, DataBindingComponent bindingComponent) {
        // A null or foreign tag throws before the constructor casts any of the seven slots.
        if (!"layout/frag_setting_user_address_edit_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new UserAddressEditBinding(bindingComponent, root);
    }
}
