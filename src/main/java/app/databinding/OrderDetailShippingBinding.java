/*
 * Binds the order shipping detail layout to an Order and two click listeners. Callers set the
 * three variables through the typed setters or through setVariable by id. Each setter records a
 * dirty bit, notifies observers and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes only the affected values into the views: the listeners go
 * onto the select text and the submit layer, and formatted order fields go onto six text views.
 * Views found by id, such as the memo and code inputs, are only exposed for the caller to use.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;
import app.model2.Order;

public class OrderDetailShippingBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots 9 to 12 come from these ids. Slots 1 to 8 come from binding tags in the layout,
        // and slot 0 is the root.
        viewIds.put(R.id.order_shipping_office, 9);
        viewIds.put(R.id.et_shipping_code, 10);
        viewIds.put(R.id.et_order_shipping_memo, 11);
        viewIds.put(R.id.goods_view, 12);
    }
    /**
     * Bit 0x1 is the select listener, 0x2 the submit listener, 0x4 shipping and 0x8 everything.
     * The value -1 keeps the binding pending until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView shippingSelect;
    public final android.widget.EditText shippingMemo;
    public final android.widget.EditText shippingCode;
    public final android.widget.LinearLayout goodsView;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.FrameLayout submitLayer;
    // variables
    private android.view.View.OnClickListener selectListener;
    private android.view.View.OnClickListener submitListener;
    /**
     * Every order text is built from this object. It may be null, in which case none of its fields
     * are read.
     */
    private Order shipping;
    private final android.widget.TextView snText;
    public final android.widget.TextView shippingOffice;
    private final android.widget.TextView dateText;
    private final android.widget.TextView receiverText;
    private final android.widget.TextView phoneText;
    private final android.widget.TextView addressText;
    private final android.widget.TextView zipText;

    public OrderDetailShippingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots, which is the highest index, 12, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewIds);
        this.shippingSelect = (android.widget.TextView) bindings[8];
        this.shippingSelect.setTag(null);
        this.shippingMemo = (android.widget.EditText) bindings[11];
        this.shippingCode = (android.widget.EditText) bindings[10];
        this.goodsView = (android.widget.LinearLayout) bindings[12];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitLayer = (android.widget.FrameLayout) bindings[1];
        this.submitLayer.setTag(null);
        this.snText = (android.widget.TextView) bindings[2];
        this.snText.setTag(null);
        this.shippingOffice = (android.widget.TextView) bindings[9];
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.receiverText = (android.widget.TextView) bindings[4];
        this.receiverText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[5];
        this.phoneText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[6];
        this.addressText.setTag(null);
        this.zipText = (android.widget.TextView) bindings[7];
        this.zipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings includes 0x8, so setting only this bit refreshes
                // all three groups of views.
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
        // These numeric ids match the ones each setter passes to notifyPropertyChanged. An unknown
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (141 == variableId) {
                setSelectListener((android.view.View.OnClickListener) variable);
            }
            else if (92 == variableId) {
                setSubmitListener((android.view.View.OnClickListener) variable);
            }
            else if (191 == variableId) {
                setShipping((Order) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSelectListener(android.view.View.OnClickListener selectListener) {
        // The field is written before the lock is taken. Only the flag bit decides whether
        // executeBindings reapplies the listener.
        this.selectListener = selectListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the property with this id changed,
        // then schedules executeBindings instead of running it now.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSelectListener() {
        return selectListener;
    }
    public void setSubmitListener(android.view.View.OnClickListener submitListener) {
        this.submitListener = submitListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSubmitListener() {
        return submitListener;
    }
    public void setShipping(Order shipping) {
        // A null Order is accepted. The next rebind then formats every label with null values.
        this.shipping = shipping;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    public Order getShipping() {
        return shipping;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are read and cleared under the lock, a setter that runs after this
            // point sets its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shippingCreateDate = null;
        java.lang.String shippingPhone = null;
        java.lang.String dateShippingCreateDateResourcesGetStringMRStringOrderShippingDate = null;
        java.lang.String addressShippingDeliveryAddress = null;
        java.lang.String shippingZipCode = null;
        java.lang.String shippingConsignee = null;
        java.lang.String receiverShippingConsigneeResourcesGetStringMRStringOrderShippingReceiver = null;
        // Fields are copied into locals once, so each pass works from one snapshot even if a
        // setter replaces a field in the meantime.
        android.view.View.OnClickListener selectListener = this.selectListener;
        java.lang.String shippingOrderSn = null;
        java.lang.String snShippingOrderSnResourcesGetStringMRStringOrderShippingSn = null;
        java.lang.String shippingDeliveryAddress = null;
        android.view.View.OnClickListener submitListener = this.submitListener;
        Order shipping = this.shipping;
        java.lang.String addressShippingDeliveryAddressResourcesGetStringMRStringOrderShippingAddress = null;
        java.lang.String zipShippingZipCodeResourcesGetStringMRStringOrderShippingZip = null;

        // 0xc is the shipping bit plus the catch-all bit. For example, after only setShipping the
        // flags are 0x4: 0x4 & 0xc is 4, so the texts are rebuilt, while 0x4 & 0x9 is 0, so the
        // select listener is left alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // When shipping is null these reads are skipped, and every value stays null when
                // it is passed to the resource formats below.
                if (shipping != null) {
                    // read shipping.createDate
                    shippingCreateDate = shipping.createDate;
                    // read shipping.phone
                    shippingPhone = shipping.phone;
                    // read shipping.zipCode
                    shippingZipCode = shipping.zipCode;
                    // read shipping.consignee
                    shippingConsignee = shipping.consignee;
                    // read shipping.deliveryAddress
                    shippingDeliveryAddress = shipping.deliveryAddress;
                    // read shipping.orderSn
                    shippingOrderSn = shipping.orderSn;
                }
            // read Resources.getString(R.string.order_shipping_date, shipping.createDate)
            dateShippingCreateDateResourcesGetStringMRStringOrderShippingDate = dateText.getResources().getString(R.string.order_shipping_date, shippingCreateDate);
            // read Resources.getString(R.string.order_shipping_zip, shipping.zipCode)
            zipShippingZipCodeResourcesGetStringMRStringOrderShippingZip = zipText.getResources().getString(R.string.order_shipping_zip, shippingZipCode);
            // read Resources.getString(R.string.order_shipping_receiver, shipping.consignee)
            receiverShippingConsigneeResourcesGetStringMRStringOrderShippingReceiver = receiverText.getResources().getString(R.string.order_shipping_receiver, shippingConsignee);
            // read Resources.getString(R.string.order_shipping_address, shipping.deliveryAddress)
            addressShippingDeliveryAddressResourcesGetStringMRStringOrderShippingAddress = addressText.getResources().getString(R.string.order_shipping_address, shippingDeliveryAddress);
            // read Resources.getString(R.string.order_shipping_sn, shipping.orderSn)
            snShippingOrderSnResourcesGetStringMRStringOrderShippingSn = snText.getResources().getString(R.string.order_shipping_sn, shippingOrderSn);
        }
        // 0x9 is the select listener bit plus the catch-all bit. A null listener is passed through
        // to the view as well.
        if ((dirtyFlags & 0x9L) != 0) {

            this.shippingSelect.setOnClickListener(selectListener);
        }
        // 0xa pairs the submit listener bit with the catch-all bit, so the submit layer is updated
        // only when its listener changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.submitLayer.setOnClickListener(submitListener);
        }
        // This is the same mask as the block that built the strings, so the texts are set only
        // when those locals hold freshly read values. phoneText takes the raw phone value with no
        // resource format.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.snText, snShippingOrderSnResourcesGetStringMRStringOrderShippingSn);
            TextViewBindingAdapter.setText(this.dateText, dateShippingCreateDateResourcesGetStringMRStringOrderShippingDate);
            TextViewBindingAdapter.setText(this.receiverText, receiverShippingConsigneeResourcesGetStringMRStringOrderShippingReceiver);
            TextViewBindingAdapter.setText(this.phoneText, shippingPhone);
            TextViewBindingAdapter.setText(this.addressText, addressShippingDeliveryAddressResourcesGetStringMRStringOrderShippingAddress);
            TextViewBindingAdapter.setText(this.zipText, zipShippingZipCodeResourcesGetStringMRStringOrderShippingZip);
        }
    }
    public static OrderDetailShippingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailShippingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when asked, and builds
        // this class for it. The shorter overloads supply the default component.
        return android.databinding.DataBindingUtil.<OrderDetailShippingBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_order_detail_shipping, root, attachToRoot, bindingComponent);
    }
    public static OrderDetailShippingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailShippingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag through bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_order_detail_shipping, null, false), bindingComponent);
    }
    public static OrderDetailShippingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailShippingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of frag_order_detail_shipping carries this tag. Any other view throws
        // before the constructor would cast its children.
        if (!"layout/frag_order_detail_shipping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailShippingBinding(bindingComponent, view);
    }

}
