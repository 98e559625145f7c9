/*
 * Binds one order block from a Cart. It shows the shop name, the visibility of the shop frame, a
 * coupon summary, and the freight and payment amounts, and it puts a click listener on the coupon
 * summary. setOrderInfo and setClickListener store their values, raise dirty bits and request a
 * rebind. executeBindings reads both values once and formats the strings from resources. It writes
 * the views only when the cart or everything is dirty, and sets the listener only when the
 * listener or everything is dirty. The radio group and buttons, the memo field, the goods
 * container, the shop image and orderCoupon are exposed for the caller and are not written here.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrevio.android.R;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.Cart;
import app.model2.LuckyCardUser;
import app.model2.Shop2;

import java.util.List;

public class OrderItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids give slots 6 to 12. Slots 1 to 5 are found by their binding tags, and they are exactly
     * the views this binding writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText etMemo;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final FrameLayout mboundView2;
    private final TextView mboundView3;
    public final TextView orderCoupon;
    public final RadioGroup orderDelivery;
    public final RadioButton orderDeliveryExpress;
    public final TextView orderDeliveryMoney;
    public final RadioButton orderDeliverySelf;
    public final TextView orderCartMoney;
    public final LinearLayout goodsView;
    public final ImageView shopImg;
    private Cart mOrderInfo;
    private View.OnClickListener mClickListener;
    /**
     * Bit 1 is the cart, bit 2 the listener and bit 4 a full invalidation. Bits 8 to 64 are only
     * added to a local copy during executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.shop_img, 6);
        sViewsWithIds.put(R.id.goods_view, 7);
        sViewsWithIds.put(R.id.order_coupon, 8);
        sViewsWithIds.put(R.id.order_delivery, 9);
        sViewsWithIds.put(R.id.order_delivery_express, 10);
        sViewsWithIds.put(R.id.order_delivery_self, 11);
        sViewsWithIds.put(R.id.et_memo, 12);
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etMemo = (EditText) bindings[12];
        this.goodsView = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderCoupon = (TextView) bindings[8];
        this.orderDelivery = (RadioGroup) bindings[9];
        this.orderDeliveryExpress = (RadioButton) bindings[10];
        this.orderDeliveryMoney = (TextView) bindings[4];
        this.orderDeliveryMoney.setTag(null);
        this.orderDeliverySelf = (RadioButton) bindings[11];
        this.orderCartMoney = (TextView) bindings[5];
        this.orderCartMoney.setTag(null);
        this.shopImg = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls inside both mask 5 and mask 6, so the next pass rewrites the texts and
            // the listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Id 176 goes to setOrderInfo, id 90 goes to setClickListener, and other ids return false.
        // A value of the wrong type fails the cast.
        if(176 == variableId) {
            this.setOrderInfo((Cart)variable);
        } else if(90 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else {
            result = false;
        }

        return result;
    }

    public void setOrderInfo(Cart OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // Raising the bit under the lock keeps a change made during a running pass from being
            // lost when that pass clears the flags.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(176);
        super.requestRebind();
    }

    public Cart getOrderInfo() {
        return this.mOrderInfo;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Cart orderInfo = this.mOrderInfo;
        String shopName = null;
        View.OnClickListener clickListener = this.mClickListener;
        int couponCount = 0;
        String deliveryMoneyText;
        String cartMoneyText;
        int shopVisibility;
        int hasCoupons;
        // Mask 5 is the cart bit or the full invalidation. Everything derived from the cart is
        // computed only in that case.
        if((dirtyFlags & 5L) != 0L) {
            boolean orderInfoIsUseCoupon;
            List<LuckyCardUser> randomCardUsers;
            double paymentPrice;
            Shop2 shop;
            double freight;
            if(orderInfo != null) {
                paymentPrice = orderInfo.paymentPrice;
                shop = orderInfo.shop;
                freight = orderInfo.freight;
                orderInfoIsUseCoupon = orderInfo.isUseCoupon;
                randomCardUsers = orderInfo.randomCardUsers;
            } else {
                randomCardUsers = null;
                orderInfoIsUseCoupon = false;
                paymentPrice = 0.0D;
                freight = 0.0D;
                shop = null;
            }

            if((dirtyFlags & 5L) != 0L) {
                if(orderInfoIsUseCoupon) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // Amounts are passed to the format strings as Double. For example, paymentPrice 59.9
            // and freight 8 produce the two strings formatted with 59.9 and 8.0.
            cartMoneyText = this.orderCartMoney.getResources().getString(R.string.order_cart_money, Double.valueOf(paymentPrice));
            deliveryMoneyText = this.orderDeliveryMoney.getResources().getString(R.string.order_delivery_money, Double.valueOf(freight));
            // The frame follows isUseCoupon, not the coupon count.
            if(orderInfoIsUseCoupon) {
                shopVisibility = View.VISIBLE;
            } else {
                shopVisibility = View.GONE;
            }

            if(shop != null) {
                shopName = shop.shopName;
            }

            // A null list counts as zero coupons, the same as an empty list.
            if(randomCardUsers != null) {
                couponCount = randomCardUsers.size();
            }

            hasCoupons = (couponCount != 0 ? 1 : 0);
            // Bit 16 selects the effective-coupon text with the count, and bit 8 selects the
            // invalid text. Setting them here lets the lines below see the choice in the same
            // pass.
            if((dirtyFlags & 5L) != 0L) {
                if(hasCoupons != 0) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            // These defaults never reach a view, because every write of them below is guarded by
            // mask 5.
            shopName = null;
            deliveryMoneyText = null;
            cartMoneyText = null;
            couponCount = 0;
            shopVisibility = View.VISIBLE;
            hasCoupons = 0;
        }

        // With three card users, couponCount is 3 and the effective-coupon string is formatted
        // with 3.
        String couponText = (dirtyFlags & 16L) != 0L
                ? this.mboundView3.getResources().getString(R.string.order_coupon_effective, Integer.valueOf(couponCount))
                : null;
        if((dirtyFlags & 5L) != 0L) {
            // With zero coupons, the text is replaced by the invalid-coupon string, which takes no
            // argument.
            if(hasCoupons == 0) {
                couponText = this.mboundView3.getResources().getString(R.string.order_coupon_invalid);
            }
        } else {
            couponText = null;
        }

        if((dirtyFlags & 5L) != 0L) {
            // All five views are written together, so a null shop name or a null text clears that
            // view.
            TextViewBindingAdapter.setText(this.mboundView1, shopName);
            this.mboundView2.setVisibility(shopVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, couponText);
            TextViewBindingAdapter.setText(this.orderDeliveryMoney, deliveryMoneyText);
            TextViewBindingAdapter.setText(this.orderCartMoney, cartMoneyText);
        }

        // Mask 6 is the listener bit or the full invalidation. The listener goes on the coupon
        // summary view, and a null listener removes the earlier one.
        if((dirtyFlags & 6L) != 0L) {
            this.mboundView3.setOnClickListener(clickListener);
        }

    }

    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }

    public static OrderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, and then runs the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.item_order, (ViewGroup)null, false), bindingComponent);
    }

    public static OrderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_order is accepted. Any other view throws, and the message
        // includes its actual tag.
        if(!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new OrderItemBinding(bindingComponent, view);
        }
    }
}
