/*
 * Binds an order-list row to an OrderInfo and a self-pickup flag, showing the shop name and a
 * total line whose wording depends on the flag. Each setter stores a value, sets bit 1 (order) or
 * bit 2 (self pickup) and requests a rebind; invalidateAll sets bit 4, and executeBindings
 * consumes the bits under the lock. During the pass the flag picks bit 16 or bit 8, which chooses
 * between a total without shipping and one with the freight added to the format arguments. The
 * static inflate and bind methods create instances for the item_order_user layout.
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
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.OrderInfo;

import com.zenrevio.android.R;

public class ItemOrderUserBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView btnOrderBlack;
    public final TextView btnOrderRed;
    public final LinearLayout goodsView;
    public final ImageView ivShopAvatar;
    private final LinearLayout root;
    private final TextView shopName;
    private final TextView totalPrice;
    private boolean mSelfPickup;
    private OrderInfo mOrder;
    public final TextView orderStatus;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the full-refresh
     * bit 4.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_shop_avatar, 3);
        sViewsWithIds.put(R.id.order_status, 4);
        sViewsWithIds.put(R.id.goods_view, 5);
        sViewsWithIds.put(R.id.btn_order_black, 6);
        sViewsWithIds.put(R.id.btn_order_red, 7);
    }

    public ItemOrderUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: 0 to 2 are the expression-bound root, shop-name and total views, and 3 to 7
        // come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnOrderBlack = (TextView) bindings[6];
        this.btnOrderRed = (TextView) bindings[7];
        this.goodsView = (LinearLayout) bindings[5];
        this.ivShopAvatar = (ImageView) bindings[3];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.shopName = (TextView) bindings[1];
        this.shopName.setTag(null);
        this.totalPrice = (TextView) bindings[2];
        this.totalPrice.setTag(null);
        this.orderStatus = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies masks 5 and 7, so every bound view is rewritten on the next
            // pass.
            mDirtyFlags = 4;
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

    // variable ids of the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. The self-pickup case unboxes, so null or a value that is not a
        // Boolean throws.
        boolean variableSet = true;
        switch (variableId) {
            case 174 :
                setOrder((OrderInfo) variable);
                break;
            case 30 :
                setSelfPickup((boolean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(OrderInfo order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    public OrderInfo getOrder() {
        return mOrder;
    }

    public void setSelfPickup(boolean selfPickup) {
        this.mSelfPickup = selfPickup;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public boolean getSelfPickup() {
        return mSelfPickup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared together, so a setter racing with this pass triggers
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderInfo order = this.mOrder;
        double orderTotalPrice = 0;
        java.lang.String totalText = null;
        java.lang.String orderShopName = null;
        double defaultFreight = 0;
        boolean selfPickup = this.mSelfPickup;
        int orderQuantity = 0;
        // The shop name depends on the order only; a null order leaves it null, and the view is
        // then cleared.
        if ((dirtyFlags & 5) != 0 && order != null) {
            orderShopName = order.shopName;
        }
        // 16: self pickup, total without shipping; 8: total with shipping
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 7) != 0) {
                if (selfPickup) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        java.lang.String totalShippingText;
        // Reached on any change, since bit 16 or bit 8 is set whenever mask 7 matched. A null
        // order gives quantity 0 and price 0.
        if ((dirtyFlags & 24) != 0) {
            if (order != null) {
                orderTotalPrice = order.totalPrice;
                orderQuantity = order.quantity;
            }
            if ((dirtyFlags & 16) != 0) {
                // Self-pickup wording uses only the quantity and the total price.
                totalText = totalPrice.getResources().getString(R.string.order_list_total, orderQuantity, orderTotalPrice);
            }
            if ((dirtyFlags & 8) != 0) {
                // A null order uses defaultFreight 0. Example: quantity 2, totalPrice 30.0,
                // freight 5.0 and selfPickup false set bit 8, and order_list_total_shipping is
                // formatted with (2, 30.0, 5.0).
                double orderFreight = order != null ? order.freight : defaultFreight;
                totalShippingText = totalPrice.getResources().getString(R.string.order_list_total_shipping, orderQuantity, orderTotalPrice, orderFreight);
            } else {
                totalShippingText = null;
            }
        } else {
            totalText = null;
            totalShippingText = null;
        }
        // Without self pickup the shipping text replaces totalText; with it, the text computed
        // without shipping is kept.
        if ((dirtyFlags & 7) != 0) {
            if (!selfPickup) {
                totalText = totalShippingText;
            }
        } else {
            totalText = null;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.shopName, orderShopName);
        }
        // A self-pickup change alone still rewrites the total from the current order, but leaves
        // the shop name alone.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.totalPrice, totalText);
        }
    }

    public static ItemOrderUserBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderUserBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_order_user, root, attachToRoot, bindingComponent);
    }

    public static ItemOrderUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_user, null, false), bindingComponent);
    }

    public static ItemOrderUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view not tagged as the item_order_user root.
        if (!"layout/item_order_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderUserBinding(bindingComponent, view);
    }
}
