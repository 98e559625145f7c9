/*
 * Wraps an inflated order detail layout: it takes its views from the array that mapBindings()
 * builds and keeps five bound values in fields. Each setter stores its value, marks a dirty bit
 * under the object lock, fires notifyPropertyChanged and requests a rebind. executeBindings()
 * later takes and clears those bits, copies the fields to locals, and pushes order texts, prices,
 * visibilities and listeners only into the views tied to the set bits. Instances come from the
 * static inflate and bind methods, and bind() checks the root's layout tag before it builds one.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrevio.android.R;
import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.OrderDetail;

/**
 * Binds the order detail layout to five variables: showDetail, the detail and goods click
 * listeners, shopMode and the order. Each setter sets one dirty bit, and executeBindings() updates only the view
 * groups whose bits are set.
 */
public class OrderUserDetailBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings() as null, so no included layouts are mapped.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives views with no bound expression fixed slots 16 to 21 in the bindings array. Slots 0 to
     * 15 are the views that executeBindings() writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Backing values for the five bindable variables. They are read only by the getters and by
     * executeBindings(), so a change reaches the screen only after a rebind pass runs.
     */
    private boolean showDetail;
    private View.OnClickListener detailClickListener;
    private View.OnClickListener goodsClickListener;
    private boolean shopMode;
    private OrderDetail order;

    // 0x1..0x10 mark changed variables, 0x20 requests a full rebind
    private long dirtyFlags = -1L;
    /**
     * Public views are open to callers. The private ones are used only inside this class.
     */
    public final TextView orderNumberText;
    public final TextView orderStatusText;
    public final TextView orderTimeText;
    public final ImageView statusBackground;
    public final TextView consumerInfoText;
    public final LinearLayout goodsView;
    public final ImageView addressIcon;
    public final ImageView shopAvatar;
    private final ScrollView rootScrollView;
    private final TextView detailTitle;
    private final LinearLayout shippingContainer;
    private final TextView subTotalText;
    private final TextView discountText;
    private final TextView totalText;
    private final TextView payText;
    private final TextView contactButton;
    private final ImageView statusIcon;
    private final LinearLayout priceContainer;
    private final TextView remarkText;
    private final LinearLayout remarkContainer;
    public final TextView orderInfoText;
    public final TextView orderStatusLabel;

    static {
        sViewsWithIds.put(R.id.bg_order_status, 16);
        sViewsWithIds.put(R.id.order_status, 17);
        sViewsWithIds.put(R.id.ic_order_address, 18);
        sViewsWithIds.put(R.id.iv_shop_avatar, 19);
        sViewsWithIds.put(R.id.goods_view, 20);
        sViewsWithIds.put(R.id.order_info, 21);
    }

    /**
     * Takes the mapped views out of the array by slot and clears the tag on each view that
     * executeBindings() writes. It then tags the root with this binding and marks everything dirty
     * so that the first pass fills every view.
     */
    public OrderUserDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 22 slots are 0 to 15 for the expression-bound views plus the six fixed ids from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.orderNumberText = (TextView) bindings[7];
        this.orderNumberText.setTag(null);
        this.orderStatusText = (TextView) bindings[6];
        this.orderStatusText.setTag(null);
        this.orderTimeText = (TextView) bindings[5];
        this.orderTimeText.setTag(null);
        this.statusBackground = (ImageView) bindings[16];
        this.consumerInfoText = (TextView) bindings[2];
        this.consumerInfoText.setTag(null);
        this.goodsView = (LinearLayout) bindings[20];
        this.addressIcon = (ImageView) bindings[18];
        this.shopAvatar = (ImageView) bindings[19];
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.detailTitle = (TextView) bindings[1];
        this.detailTitle.setTag(null);
        this.shippingContainer = (LinearLayout) bindings[10];
        this.shippingContainer.setTag(null);
        this.subTotalText = (TextView) bindings[11];
        this.subTotalText.setTag(null);
        this.discountText = (TextView) bindings[12];
        this.discountText.setTag(null);
        this.totalText = (TextView) bindings[13];
        this.totalText.setTag(null);
        this.payText = (TextView) bindings[14];
        this.payText.setTag(null);
        this.contactButton = (TextView) bindings[15];
        this.contactButton.setTag(null);
        this.statusIcon = (ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.priceContainer = (LinearLayout) bindings[4];
        this.priceContainer.setTag(null);
        this.remarkText = (TextView) bindings[8];
        this.remarkText.setTag(null);
        this.remarkContainer = (LinearLayout) bindings[9];
        this.remarkContainer.setTag(null);
        this.orderInfoText = (TextView) bindings[21];
        this.orderStatusLabel = (TextView) bindings[17];
        // Links the root view to this binding so that DataBindingUtil can find the binding from
        // the view later.
        setRootTag(root);
        // Sets 0x20, which is part of every mask in executeBindings(), so the first pass writes
        // every bound view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 rather than OR-ing into them. Every mask in
     * executeBindings() contains 0x20, so no view group is skipped on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit, including the full-rebind bit, is still waiting for
     * executeBindings() to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Maps a variable id to its typed setter and returns false for an unknown id, so the caller
     * can tell that the value was ignored. A value of the wrong type throws ClassCastException,
     * and a null for either boolean id throws NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 52:
                setShowDetail((Boolean) variable);
                break;
            case 141:
                setDetailClickListener((View.OnClickListener) variable);
                break;
            case 89:
                setGoodsClickListener((View.OnClickListener) variable);
                break;
            case 30:
                setShopMode((Boolean) variable);
                break;
            case 175:
                setOrder((OrderDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * property listeners, then request a rebind. Bit 0x1 drives the visibility of detailTitle and
     * statusIcon.
     */
    public void setShowDetail(boolean ShowDetail) {
        this.showDetail = ShowDetail;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public boolean getShowDetail() {
        return this.showDetail;
    }

    /**
     * Bit 0x2 makes the next pass set this listener on detailTitle only. Passing null removes the
     * click handling there.
     */
    public void setDetailClickListener(View.OnClickListener DetailClickListener) {
        this.detailClickListener = DetailClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    public View.OnClickListener getDetailClickListener() {
        return this.detailClickListener;
    }

    /**
     * Bit 0x4 makes the next pass set this listener on contactButton.
     */
    public void setGoodsClickListener(View.OnClickListener GoodsClickListener) {
        this.goodsClickListener = GoodsClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public View.OnClickListener getGoodsClickListener() {
        return this.goodsClickListener;
    }

    /**
     * Bit 0x8 flips two pairs of views: consumerInfoText and remarkContainer show in shop mode,
     * while shippingContainer and priceContainer are hidden, and the reverse applies otherwise.
     */
    public void setShopMode(boolean ShopMode) {
        this.shopMode = ShopMode;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public boolean getShopMode() {
        return this.shopMode;
    }

    /**
     * Bit 0x10 refreshes all nine order texts. A null order sets the plain texts to null and
     * formats the prices and consumer line from default values.
     */
    public void setOrder(OrderDetail Order) {
        this.order = Order;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    public OrderDetail getOrder() {
        return this.order;
    }

    /**
     * The super call registers no observable fields, so no field change is routed here and it
     * always reports none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the pending bits under the lock before reading anything. A setter called
     * during the pass therefore sets fresh bits and schedules another pass. Each block runs only
     * when its mask shares a bit with the copy: 0x21 showDetail, 0x22 the detail listener, 0x24
     * the goods listener, 0x28 shopMode and 0x30 the order, each combined with the full-rebind bit
     * 0x20.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showDetail = this.showDetail;
        View.OnClickListener detailClickListener = this.detailClickListener;
        View.OnClickListener goodsClickListener = this.goodsClickListener;
        boolean shopMode = this.shopMode;
        String orderMobilePhone = null;
        double orderPayAmount = 0.0d;
        // These locals default to 0, which equals View.VISIBLE, but each is used only in a block
        // guarded by the same mask that computed it.
        int shopHiddenVisibility = 0;
        int shopShownVisibility = 0;
        int showDetailVisibility = 0;
        String orderShopName = null;
        double orderGoodsPrice = 0.0d;
        String orderAddress = null;
        String orderConsignee = null;
        double orderFreightFee = 0.0d;
        double orderTotalPrice = 0.0d;
        String orderUserNickName = null;
        String orderPhone = null;
        OrderDetail order = this.order;
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (showDetail) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // Example: showDetail false gives View.GONE, so detailTitle and statusIcon take no
            // space in the layout.
            showDetailVisibility = showDetail ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With shopMode true, shopHiddenVisibility is GONE and shopShownVisibility is VISIBLE.
            // With false, the two values swap.
            shopHiddenVisibility = shopMode ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x28L) != 0) {
                if (shopMode) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                }
            }
            shopShownVisibility = shopMode ? View.VISIBLE : View.GONE;
        }
        // With a null order, every local keeps its default, null for strings and 0.0 for amounts,
        // so the views are still written on this pass rather than skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            if (order != null) {
                orderMobilePhone = order.mobilePhone;
                orderPayAmount = order.payAmount;
                orderShopName = order.shopName;
                orderGoodsPrice = order.goodsPrice;
                orderAddress = order.address;
                orderConsignee = order.consignee;
                orderFreightFee = order.freightFee;
                orderTotalPrice = order.totalPrice;
                orderUserNickName = order.userNickName;
                orderPhone = order.phone;
            }
        }
        String payTextViewAndroidStringPrice = null;
        String subTotalTextViewAndroidStringPrice = null;
        String discountTextViewAndroidStringPrice = null;
        String TotalTextViewAndroidStringPrice = null;
        String consumerInfoTextViewAndroidStringOrderUserConsumerInfo = null;

        // Each amount is passed as a double argument to the price string resource, and the
        // consumer line combines the nickname and mobile phone. With a null order these format 0.0
        // and null arguments.
        if ((dirtyFlags & 0x30L) != 0) {
            payTextViewAndroidStringPrice = this.payText.getResources().getString(R.string.price, orderPayAmount);
            subTotalTextViewAndroidStringPrice = this.subTotalText.getResources().getString(R.string.price, orderGoodsPrice);
            discountTextViewAndroidStringPrice = this.discountText.getResources().getString(R.string.price, orderFreightFee);
            TotalTextViewAndroidStringPrice = this.totalText.getResources().getString(R.string.price, orderTotalPrice);
            consumerInfoTextViewAndroidStringOrderUserConsumerInfo = this.consumerInfoText.getResources().getString(R.string.order_user_consumer_info, orderUserNickName, orderMobilePhone);
        }
        // Texts go through TextViewBindingAdapter.setText, which skips the update when the text is
        // unchanged, so binding the same order again does not reset these views.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(orderNumberText, orderAddress);
            TextViewBindingAdapter.setText(orderStatusText, orderPhone);
            TextViewBindingAdapter.setText(orderTimeText, orderConsignee);
            TextViewBindingAdapter.setText(consumerInfoText, consumerInfoTextViewAndroidStringOrderUserConsumerInfo);
            TextViewBindingAdapter.setText(subTotalText, subTotalTextViewAndroidStringPrice);
            TextViewBindingAdapter.setText(discountText, discountTextViewAndroidStringPrice);
            TextViewBindingAdapter.setText(totalText, TotalTextViewAndroidStringPrice);
            TextViewBindingAdapter.setText(payText, payTextViewAndroidStringPrice);
            TextViewBindingAdapter.setText(remarkText, orderShopName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            consumerInfoText.setVisibility(shopShownVisibility);
            shippingContainer.setVisibility(shopHiddenVisibility);
            priceContainer.setVisibility(shopHiddenVisibility);
            remarkContainer.setVisibility(shopShownVisibility);
        }
        // detailTitle gets its listener and its visibility under separate masks, so changing one
        // does not reapply the other.
        if ((dirtyFlags & 0x22L) != 0) {
            detailTitle.setOnClickListener(detailClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            detailTitle.setVisibility(showDetailVisibility);
            statusIcon.setVisibility(showDetailVisibility);
        }
        // Only bit 0x4 or a full pass touches contactButton.
        if ((dirtyFlags & 0x24L) != 0) {
            contactButton.setOnClickListener(goodsClickListener);
        }
    }

    /**
     * Inflates into the given parent with the default DataBindingComponent.
     */
    public static OrderUserDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and returns its binding, and the cast expects this
     * layout to map to this class.
     */
    public static OrderUserDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderUserDetailBinding) DataBindingUtil.inflate(inflater, R.layout.frag_order_user_detail, root, attachToRoot, bindingComponent);
    }

    public static OrderUserDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderUserDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind(), so the tag check there also
        // applies.
        return bind(inflater.inflate(R.layout.frag_order_user_detail, null, false), bindingComponent);
    }

    public static OrderUserDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag names this layout. Any other tag, including null, throws
     * RuntimeException.
     */
    public static OrderUserDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/frag_order_user_detail_0".equals(view.getTag())) {
            return new OrderUserDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
