/*
 * Binds the order detail layout to two values: a click listener for detailButton and an
 * OrderDetail whose fields fill seven text views through formatted string resources. Setters store
 * a value, set its dirty bit under the object lock, notify by id and request a rebind.
 * executeBindings then takes and clears the bits and writes only the affected views. Only
 * detailButton and those seven text views are written here; the other public views, such as the
 * address, goods and consume sections, are left for callers. The static inflate and bind helpers
 * create the binding and reject roots not tagged for this layout.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrevio.android.R;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.OrderDetail;

public class FragOrderDetailBinding extends ViewDataBinding {
    /**
     * Bit 1 is the listener, bit 2 the order and bit 4 a full rebind.
     */
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView addressDescriptionView;
    public final TextView addressPhoneView;
    public final TextView addressReceiverView;
    public final LinearLayout addressView;
    public final TextView detailButton;
    public final TextView shippingButton;
    private OnClickListener detailClickListener;
    /**
     * May be null; executeBindings still formats and writes every text in that case.
     */
    private OrderDetail order;
    public final LinearLayout consumeView;
    public final LinearLayout goodsView;
    public final ImageView moreIcon;
    public final ImageView addressIcon;
    private final ScrollView scrollView;
    public final TextView amountView;
    public final TextView buyerView;
    public final TextView memoView;
    public final TextView phoneView;
    public final TextView createdView;
    public final TextView snView;
    public final TextView totalView;
    public final TextView orderStatusView;

    /**
     * Maps 19 slots. The ten views found through sViewsWithIds (slots 9 to 18) keep their tags,
     * while tagged views such as detailButton at slot 8 have theirs cleared. It ends by linking
     * the root to this binding and scheduling the first full pass.
     */
    public FragOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addressDescriptionView = (TextView) bindings[15];
        this.addressPhoneView = (TextView) bindings[14];
        this.addressReceiverView = (TextView) bindings[13];
        this.addressView = (LinearLayout) bindings[11];
        this.detailButton = (TextView) bindings[8];
        this.detailButton.setTag(null);
        this.shippingButton = (TextView) bindings[18];
        this.consumeView = (LinearLayout) bindings[17];
        this.goodsView = (LinearLayout) bindings[10];
        this.moreIcon = (ImageView) bindings[16];
        this.addressIcon = (ImageView) bindings[12];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);
        this.buyerView = (TextView) bindings[4];
        this.buyerView.setTag(null);
        this.memoView = (TextView) bindings[6];
        this.memoView.setTag(null);
        this.phoneView = (TextView) bindings[5];
        this.phoneView.setTag(null);
        this.createdView = (TextView) bindings[3];
        this.createdView.setTag(null);
        this.snView = (TextView) bindings[2];
        this.snView.setTag(null);
        this.totalView = (TextView) bindings[7];
        this.totalView.setTag(null);
        this.orderStatusView = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 4 is enough, because both masks used in executeBindings, 5 and 6,
            // include it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 141:
                setDetailClickListener((OnClickListener) variable);
                break;
            case 175:
                setOrder((OrderDetail) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setDetailClickListener(OnClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    public OnClickListener getDetailClickListener() {
        return this.detailClickListener;
    }

    /**
     * Only the reference is tracked. Changing fields of the same OrderDetail later marks nothing
     * dirty, so the texts refresh only after another setOrder or invalidateAll.
     */
    public void setOrder(OrderDetail order) {
        this.order = order;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(175);
        super.requestRebind();
    }

    public OrderDetail getOrder() {
        return this.order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int id) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String createDate = null;
        String mobilePhone = null;
        String sn = null;
        OnClickListener detailClickListener = this.detailClickListener;
        String memo = null;
        double totalPrice = 0.0D;
        String userNickName = null;
        int quantity = 0;
        OrderDetail order = this.order;
        String createdPlaceHolder = null;
        String phonePlaceHolder = null;
        String snPlaceHolder = null;
        String memoPlaceHolder = null;
        String amountPlaceHolder = null;
        String buyerPlaceHolder = null;
        String totalPlaceHolder = null;
        if ((dirtyFlags & 6L) != 0L) {
            // With a null order these locals keep null, 0.0 and 0, and every string is still
            // formatted and written, so old text is always overwritten.
            if (order != null) {
                createDate = order.createDate;
                mobilePhone = order.mobilePhone;
                sn = order.sn;
                memo = order.memo;
                totalPrice = order.totalPrice;
                userNickName = order.userNickName;
                quantity = order.quantity;
            }

            createdPlaceHolder = this.createdView.getResources().getString(R.string.order_detail_created, createDate);
            phonePlaceHolder = this.phoneView.getResources().getString(R.string.order_detail_buyer_phone, mobilePhone);
            snPlaceHolder = this.snView.getResources().getString(R.string.order_detail_sn, sn);
            memoPlaceHolder = this.memoView.getResources().getString(R.string.order_detail_buyer_memo, memo);
            // totalPrice is boxed for the format call and feeds both amountView and totalView.
            // totalView also receives quantity, passed first as an Integer.
            amountPlaceHolder = this.amountView.getResources().getString(
                    R.string.order_detail_amount, Double.valueOf(totalPrice));
            buyerPlaceHolder = this.buyerView.getResources().getString(R.string.order_detail_buyer, userNickName);
            totalPlaceHolder = this.totalView.getResources().getString(
                    R.string.order_list_total, Integer.valueOf(quantity), Double.valueOf(totalPrice));
        }

        // Has its own mask, so an order change does not reassign the listener, and a listener
        // change does not reformat any text.
        if ((dirtyFlags & 5L) != 0L) {
            this.detailButton.setOnClickListener(detailClickListener);
        }

        // All seven texts are written together whenever the order or a full rebind is dirty.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.amountView, amountPlaceHolder);
            TextViewBindingAdapter.setText(this.buyerView, buyerPlaceHolder);
            TextViewBindingAdapter.setText(this.memoView, memoPlaceHolder);
            TextViewBindingAdapter.setText(this.phoneView, phonePlaceHolder);
            TextViewBindingAdapter.setText(this.createdView, createdPlaceHolder);
            TextViewBindingAdapter.setText(this.snView, snPlaceHolder);
            TextViewBindingAdapter.setText(this.totalView, totalPlaceHolder);
        }

    }

    public static FragOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragOrderDetailBinding) DataBindingUtil.inflate(inflater,
                R.layout.frag_order_detail, root, attachToRoot, bindingComponent);
    }

    public static FragOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragOrderDetailBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_order_detail,
                null, false), bindingComponent);
    }

    public static FragOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; otherwise construction stops here with the tag shown
        // in the exception message.
        if (!"layout/frag_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragOrderDetailBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Slots 9 to 18 are located by id. None of these ten views is written by executeBindings;
        // they are exposed only as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_status, 9);
        sViewsWithIds.put(R.id.goods_view, 10);
        sViewsWithIds.put(R.id.address_view, 11);
        sViewsWithIds.put(R.id.ic_order_address, 12);
        sViewsWithIds.put(R.id.address_receiver, 13);
        sViewsWithIds.put(R.id.address_phone, 14);
        sViewsWithIds.put(R.id.address_description, 15);
        sViewsWithIds.put(R.id.ic_more, 16);
        sViewsWithIds.put(R.id.consume_view, 17);
        sViewsWithIds.put(R.id.btn_order_detail_shipping, 18);
    }
}
