/*
 * Binds widget_order_list_header to a ShippingAddress, a selectable flag and one click listener,
 * switching views between VISIBLE and GONE. A null address shows addressEmptyText and hides
 * addressLayout; a non-null one does the reverse. When selectable is true, addressContainer is
 * shown and addressEditText hidden; when false, the opposite. The listener goes on both
 * addressEmptyText and addressContainer. Setters mark bits 0x1, 0x2 and 0x4, invalidateAll marks
 * 0x8, and executeBindings applies only the groups whose masks include a set bit.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenrevio.android.R;

public class OrderListHeaderBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions are mapped to slots 5 to 9. Slots 1 to 4 are expression-bound
        // views found by tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_order_address, 5);
        sViewsWithIds.put(R.id.address_receiver, 6);
        sViewsWithIds.put(R.id.address_phone, 7);
        sViewsWithIds.put(R.id.address_description, 8);
        sViewsWithIds.put(R.id.ic_more, 9);
    }
    // views
    public final android.widget.TextView addressDescription;
    public final android.widget.TextView addressEmptyText;
    public final android.widget.TextView addressPhone;
    public final android.widget.TextView addressReceiver;
    /**
     * Slot 3. Its visibility depends only on whether address is null.
     */
    public final android.widget.RelativeLayout addressLayout;
    /**
     * Slot 4. It is shown when selectable is false and hidden when it is true.
     */
    public final android.widget.TextView addressEditText;
    public final android.widget.ImageView moreIcon;
    public final android.widget.ImageView addressIcon;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1. It is visible when selectable is true, and it receives clickListener.
     */
    private final android.widget.FrameLayout addressContainer;
    // variables
    private app.model2.ShippingAddress address;
    private boolean selectable;
    private android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;
    public OrderListHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addressDescription = (android.widget.TextView) bindings[8];
        this.addressEmptyText = (android.widget.TextView) bindings[2];
        this.addressEmptyText.setTag(null);
        this.addressPhone = (android.widget.TextView) bindings[7];
        this.addressReceiver = (android.widget.TextView) bindings[6];
        this.addressLayout = (android.widget.RelativeLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.addressEditText = (android.widget.TextView) bindings[4];
        this.addressEditText.setTag(null);
        this.moreIcon = (android.widget.ImageView) bindings[9];
        this.addressIcon = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressContainer = (android.widget.FrameLayout) bindings[1];
        this.addressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of masks 0x9, 0xa and 0xc, so it refreshes every visibility and both
                // listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Each id matches the number the setter passes to notifyPropertyChanged. The
            // selectable cast unboxes, so a null or non-Boolean value throws, while a null address
            // is accepted and shows the empty text.
            if (2 == variableId) {
                setAddress((app.model2.ShippingAddress) variable);
            }
            else if (37 == variableId) {
                setSelectable((boolean) variable);
            }
            else if (63 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setAddress(app.model2.ShippingAddress Address) {
        this.address = Address;
        synchronized(this) {
            // Bit 0x1 reaches only mask 0x9, the two address-driven visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public app.model2.ShippingAddress getAddress() {
        return this.address;
    }
    public void setSelectable(boolean Selectable) {
        this.selectable = Selectable;
        synchronized(this) {
            // Bit 0x2 reaches only mask 0xa, the visibilities of addressEditText and
            // addressContainer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public boolean isSelectable() {
        return this.selectable;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0xc, the listeners on addressEmptyText and
            // addressContainer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return this.clickListener;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        app.model2.ShippingAddress address = this.address;
        boolean selectable = this.selectable;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int addressEmptyTextAndroidVisible = 0;
        int addressLayoutAndroidGONEAndroidVISIBLE = 0;
        int addressEditTextAndroidGONEAndroidVISIBLE = 0;
        int addressContainerAndroidGONEAndroidVISIBLE = 0;
        boolean addressNull = false;
        boolean addressNotNull = false;
        // Example: setAddress(null) leaves 0x1. Since 0x1 & 0x9 is nonzero, addressEmptyText
        // becomes VISIBLE and addressLayout GONE; 0x1 & 0xa and 0x1 & 0xc are zero, so the
        // selectable views and listeners are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {
                addressNull = address == null;
                addressNotNull = address != null;

                if((dirtyFlags & 0x9L) != 0) {
                        if(addressNull) {
                                addressEmptyTextAndroidVisible = android.view.View.VISIBLE;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                addressEmptyTextAndroidVisible = android.view.View.GONE;
                                dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                        if(addressNotNull) {
                                addressLayoutAndroidGONEAndroidVISIBLE = android.view.View.VISIBLE;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                addressLayoutAndroidGONEAndroidVISIBLE = android.view.View.GONE;
                                dirtyFlags |= 0x400L;
                        }
                }
        }
        // selectable true gives addressEditText GONE and addressContainer VISIBLE; false gives
        // VISIBLE and GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(selectable) {
                        addressEditTextAndroidGONEAndroidVISIBLE = android.view.View.GONE;
                        dirtyFlags |= 0x200L;
                                            addressContainerAndroidGONEAndroidVISIBLE = android.view.View.VISIBLE;
                        dirtyFlags |= 0x20L;
                }
                else {
                        addressEditTextAndroidGONEAndroidVISIBLE = android.view.View.VISIBLE;
                        dirtyFlags |= 0x100L;
                                            addressContainerAndroidGONEAndroidVISIBLE = android.view.View.GONE;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Both views get the same listener object, so one handler serves the empty-address prompt
        // and the container.
        if ((dirtyFlags & 0xcL) != 0) {
            this.addressEmptyText.setOnClickListener(clickListener);
            this.addressContainer.setOnClickListener(clickListener);
        }
        // The visibility locals keep their default 0 unless their group's branch ran. Each is
        // applied only under that same mask, so the default never reaches a view on its own.
        if ((dirtyFlags & 0x9L) != 0) {
            this.addressEmptyText.setVisibility(addressEmptyTextAndroidVisible);
            this.addressLayout.setVisibility(addressLayoutAndroidGONEAndroidVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.addressEditText.setVisibility(addressEditTextAndroidGONEAndroidVISIBLE);
            this.addressContainer.setVisibility(addressContainerAndroidGONEAndroidVISIBLE);
        }
    }
    public static OrderListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (OrderListHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.widget_order_list_header, root, attachToRoot, bindingComponent);
    }
    public static OrderListHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderListHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.widget_order_list_header, null, false), bindingComponent);
    }
    public static OrderListHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderListHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's root tag, including a null tag, throws
        // RuntimeException.
        if (!"layout/widget_order_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListHeaderBinding(bindingComponent, view);
    }
}
