/*
 * Binds a shopkeeper row to one ShopInfo. setShop stores the object, sets bit 0x1 and requests a
 * rebind, and executeBindings then writes the shop name, a formatted order count and a formatted
 * sell amount into three TextViews. goodsGroup, avatarImage and rankImage are located by id and
 * exposed to callers, but nothing here writes to them. The static inflate and bind methods create
 * instances, and bind checks the root tag first.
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
import app.model2.ShopInfo;
import app.model2.User;

import com.zenrevio.android.R;

public class ItemMainMenuShopkeeperBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views are found by id at slots 4 to 6; slots 0 to 3 are the tagged root and
        // TextViews.
        sViewsWithIds.put(R.id.iv_shop_avatar, 4);
        sViewsWithIds.put(R.id.iv_shop_rank, 5);
        sViewsWithIds.put(R.id.goods_img_group, 6);
    }
    // views
    public final LinearLayout goodsGroup;
    public final ImageView avatarImage;
    public final ImageView rankImage;
    private final LinearLayout rootLayout;
    private final TextView shopNameText;
    private final TextView orderCountText;
    public final TextView sellAmountText;
    // variables
        private ShopInfo mShop;
    /**
     * All bits start set; the constructor's invalidateAll then replaces this with 0x2 so the first
     * pass rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemMainMenuShopkeeperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goodsGroup = (LinearLayout) bindings[6];
        this.avatarImage = (ImageView) bindings[4];
        this.rankImage = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopNameText = (TextView) bindings[1];
        this.shopNameText.setTag(null);
        this.orderCountText = (TextView) bindings[3];
        this.orderCountText.setTag(null);
        this.sellAmountText = (TextView) bindings[2];
        this.sellAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit, and it is included in the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Id 195 is the shop variable; any other id returns false. A value that is not a
            // ShopInfo throws ClassCastException.
            case 195:
                setShop((ShopInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setShop(ShopInfo Shop) {
        this.mShop = Shop;
        // Only the flag update is synchronized, matching the lock executeBindings holds while it
        // takes and clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    public ShopInfo getShop() {
        return mShop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stand for a missing shop: null name, 0 orders and no user.
        ShopInfo shop = mShop;
        String shopShopName = null;
        int shopOrdersCount = 0;
        User shopUser = null;
        String sellAmount;
        String orderCount;

        // For example, a shop with ordersCount 12 and a null user gives an order count built from
        // Integer 12 and a sell amount built from 0.0. A null shop gives a null name, 0 and 0.0.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (shop != null) {
                        // read shop.shopName
                        shopShopName = shop.shopName;
                        // read shop.ordersCount
                        shopOrdersCount = shop.ordersCount;
                        // read shop.user
                        shopUser = shop.user;
                    }

                orderCount = orderCountText.getResources().getString(R.string.shopkeeper_order_count, Integer.valueOf(shopOrdersCount));
            // read shop.user != null ? shop.user.sumSellTips : 0
            double shopUserSumSellTips = shopUser != null ? shopUser.sumSellTips : 0.0;
                sellAmount = sellAmountText.getResources().getString(R.string.shopkeeper_sell_amount, Double.valueOf(shopUserSumSellTips));
        } else {
            sellAmount = null;
            orderCount = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The shop name is passed through unformatted and may be null.
            TextViewBindingAdapter.setText(this.shopNameText, shopShopName);
            TextViewBindingAdapter.setText(this.orderCountText, orderCount);
            TextViewBindingAdapter.setText(this.sellAmountText, sellAmount);
        }
    }

    public static ItemMainMenuShopkeeperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainMenuShopkeeperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMainMenuShopkeeperBinding>inflate(inflater, R.layout.item_main_menu_shopkeeper, root, attachToRoot, bindingComponent);
    }
    public static ItemMainMenuShopkeeperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainMenuShopkeeperBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_main_menu_shopkeeper, null, false), bindingComponent);
    }
    public static ItemMainMenuShopkeeperBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainMenuShopkeeperBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged layout/item_main_menu_shopkeeper_0; any other view
        // throws a RuntimeException that includes the tag it found.
        if (!"layout/item_main_menu_shopkeeper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainMenuShopkeeperBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/
}
