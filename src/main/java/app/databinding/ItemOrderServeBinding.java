/*
 * Binds an order-checkout row layout to a CheckoutInfo, a click listener and a shipping fee, and
 * writes the shop name, coupon status, subtotal and delivery-fee text into the row's views. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. Bit 1 is the order, 2 the listener, 4 the shipping fee and 8 a full refresh, so masks
 * 9, 10 and 12 each mean "this input or everything". The static inflate and bind methods build
 * instances, and bind rejects any view whose tag does not name this layout.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.LuckyCardUser;
import app.model3.CheckoutInfo;

import com.zenrevio.android.R;

import java.util.List;

public class ItemOrderServeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings; slots 5 to 11 are found by id,
     * while slots 0 to 4 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText etMemo;
    public final LinearLayout goodsView;
    private double mShippingFee;
    private CheckoutInfo mOrder;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with the full-refresh bit 8.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mListener;
    public final TextView orderCoupon;
    public final RadioGroup deliveryGroup;
    public final RadioButton deliveryExpress;
    private final LinearLayout root;
    private final TextView shopName;
    private final TextView couponView;
    public final TextView deliveryFee;
    public final RadioButton deliverySelf;
    public final TextView totalMoney;
    public final ImageView shopImage;

    static {
        sViewsWithIds.put(R.id.shop_img, 5);
        sViewsWithIds.put(R.id.goods_view, 6);
        sViewsWithIds.put(R.id.order_coupon, 7);
        sViewsWithIds.put(R.id.order_delivery, 8);
        sViewsWithIds.put(R.id.order_delivery_express, 9);
        sViewsWithIds.put(R.id.order_delivery_self, 10);
        sViewsWithIds.put(R.id.et_memo, 11);
    }

    public ItemOrderServeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count, and indexes 0 to 11 cover every view cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etMemo = (EditText) bindings[11];
        this.goodsView = (LinearLayout) bindings[6];
        this.root = (LinearLayout) bindings[0];
        // Tags on the expression-bound views in slots 0 to 4 are cleared once they are mapped; the
        // views found only by id keep theirs.
        this.root.setTag(null);
        this.shopName = (TextView) bindings[1];
        this.shopName.setTag(null);
        this.couponView = (TextView) bindings[2];
        this.couponView.setTag(null);
        this.orderCoupon = (TextView) bindings[7];
        this.deliveryGroup = (RadioGroup) bindings[8];
        this.deliveryExpress = (RadioButton) bindings[9];
        this.deliveryFee = (TextView) bindings[3];
        this.deliveryFee.setTag(null);
        this.deliverySelf = (RadioButton) bindings[10];
        this.totalMoney = (TextView) bindings[4];
        this.totalMoney.setTag(null);
        this.shopImage = (ImageView) bindings[5];
        setRootTag(root);
        // Schedules the first pass so the row shows its texts even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits, because bit 8 alone makes every mask in
            // executeBindings match, so earlier per-field bits add nothing.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids of the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored. The shipping-fee case unboxes the Object, so a null or any value that is
        // not a Double throws.
        boolean variableSet = true;
        switch (variableId) {
            case 181 :
                setOrder((CheckoutInfo) variable);
                break;
            case 90 :
                setListener((View.OnClickListener) variable);
                break;
            case 58 :
                setShippingFee((double) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(CheckoutInfo order) {
        // The field is written before the bit is set under the lock, so the pass that
        // requestRebind triggers reads the new order.
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    public CheckoutInfo getOrder() {
        return mOrder;
    }

    public void setListener(View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setShippingFee(double shippingFee) {
        this.mShippingFee = shippingFee;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public double getShippingFee() {
        return mShippingFee;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a setter called during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderShopName = null;
        CheckoutInfo order = this.mOrder;
        View.OnClickListener listener = this.mListener;
        java.lang.String deliveryMoneyText = null;
        int orderRandomCardUsersSize = 0;
        double orderSubtotal = 0;
        double shippingFee = this.mShippingFee;
        boolean hasRandomCardUsers;
        java.lang.String totalMoneyText;
        // Runs on an order change or a full refresh. With a null order the name stays null, the
        // subtotal 0 and the card count 0.
        if ((dirtyFlags & 9) != 0) {
            List<LuckyCardUser> orderRandomCardUsers;
            if (order != null) {
                shopNameFallback:
                {
                    orderShopName = order.shopName;
                }
                orderRandomCardUsers = order.randomCardUsers;
                orderSubtotal = order.subtotal;
            } else {
                orderRandomCardUsers = null;
            }
            if (orderRandomCardUsers != null) {
                orderRandomCardUsersSize = orderRandomCardUsers.size();
            }
            // The subtotal is formatted even when the order is null, so the total view shows the
            // string with 0 rather than being cleared.
            totalMoneyText = totalMoney.getResources().getString(R.string.order_cart_money, orderSubtotal);
            // Example: an order with 3 random card users gives size 3, hasRandomCardUsers true and
            // bit 32, so the coupon view later reads order_coupon_effective formatted with 3.
            hasRandomCardUsers = orderRandomCardUsersSize != 0;
            // 32: the order has random card users, 16: it has none
            if ((dirtyFlags & 9) != 0) {
                if (hasRandomCardUsers) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            // These values go unused, because every later use of them is guarded by mask 9.
            hasRandomCardUsers = false;
            orderRandomCardUsersSize = 0;
            totalMoneyText = null;
        }
        // The fee text is rebuilt only on a fee change or a full refresh; a new order alone leaves
        // the delivery-fee view as it was.
        if ((dirtyFlags & 12) != 0) {
            deliveryMoneyText = deliveryFee.getResources().getString(R.string.order_delivery_money, shippingFee);
        }
        // Built only when bit 32 was set above, so the effective-coupon string is not formatted
        // for an order without cards.
        java.lang.String couponEffectiveText = (dirtyFlags & 32) != 0
                ? couponView.getResources().getString(R.string.order_coupon_effective, orderRandomCardUsersSize)
                : null;
        // A null or empty card list picks order_coupon_invalid; a list of any size above zero
        // picks the effective text.
        java.lang.String couponText = (dirtyFlags & 9) != 0
                ? (hasRandomCardUsers ? couponEffectiveText : couponView.getResources().getString(R.string.order_coupon_invalid))
                : null;
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.shopName, orderShopName);
            TextViewBindingAdapter.setText(this.couponView, couponText);
            TextViewBindingAdapter.setText(this.totalMoney, totalMoneyText);
        }
        // The listener goes on the coupon view only and is reattached on a listener change or a
        // full refresh, so passing null to setListener drops the callback on the next pass.
        if ((dirtyFlags & 10) != 0) {
            this.couponView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.deliveryFee, deliveryMoneyText);
        }
    }

    public static ItemOrderServeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderServeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns the binding that
        // matches it.
        return DataBindingUtil.inflate(inflater, R.layout.item_order_serve, root, attachToRoot, bindingComponent);
    }

    public static ItemOrderServeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderServeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then sends the new root through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.item_order_serve, null, false), bindingComponent);
    }

    public static ItemOrderServeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderServeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the item_order_serve root; any other view, an untagged one
        // included, throws RuntimeException before construction.
        if (!"layout/item_order_serve_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderServeBinding(bindingComponent, view);
    }
}
