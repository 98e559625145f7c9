/*
 * Binds one order goods row. It writes a name and a formatted price into goodsSku and goodsPrice.
 * These come from the cart item's SKU, or from the checkout info when no cart item is set. setShop
 * and setGoods store their argument, raise a dirty bit and request a rebind. executeBindings then
 * decides which source to use and writes both texts. The image, quantity, spec, price layout and
 * detail layout views are only exposed for the caller to fill.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model3.CheckoutInfo;
import app.model2.CartItem;
import app.model2.GoodsDetail;
import app.model2.ShopGoods;

public class OrderGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids give slots 3 to 7. Slot 1 (SKU name text) and slot 2 (price text) are found by their
     * binding tags, and they are the only views written here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private CartItem mgoods;
    private CheckoutInfo mshop;
    /**
     * Bit 1 is the shop, bit 2 the goods and bit 4 a full invalidation. Bits 8, 16, 32 and 64 are
     * only added to a local copy during executeBindings to pick the source.
     */
    private long mDirtyFlags = -1L;

    public final RelativeLayout goodsDetailLayout;
    public final ImageView goodsImage;
    public final TextView goodsPrice;
    public final TextView goodsQuantity;
    public final TextView goodsSku;
    public final TextView goodsSpec;
    public final LinearLayout priceView;

    static {
        sViewsWithIds.put(R.id.goods_img, 3);
        sViewsWithIds.put(R.id.goods_detail, 4);
        sViewsWithIds.put(R.id.goods_sku_0, 5);
        sViewsWithIds.put(R.id.price_view, 6);
        sViewsWithIds.put(R.id.goods_quantity, 7);
    }

    public OrderGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.goodsDetailLayout = (RelativeLayout) bindings[4];
        this.goodsImage = (ImageView) bindings[3];
        this.goodsPrice = (TextView) bindings[2];
        this.goodsPrice.setTag((Object) null);
        this.goodsQuantity = (TextView) bindings[7];
        this.goodsSku = (TextView) bindings[1];
        this.goodsSku.setTag((Object) null);
        this.goodsSpec = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.priceView = (LinearLayout) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone falls inside mask 7, so the next pass runs the source selection and
            // rewrites both texts.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 17 goes to setShop, id 8 goes to setGoods, and any other id returns false. A value of
        // the wrong type fails the cast with a ClassCastException.
        boolean result = true;
        if (17 == variableId) {
            this.setShop((CheckoutInfo) variable);
        } else if (8 == variableId) {
            this.setGoods((CartItem) variable);
        } else {
            result = false;
        }

        return result;
    }

    public void setShop(CheckoutInfo shop) {
        this.mshop = shop;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    public CheckoutInfo getShop() {
        return this.mshop;
    }

    public void setGoods(CartItem goods) {
        this.mgoods = goods;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    public CartItem getGoods() {
        return this.mgoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean skuItemIsNull = false;
        double defaultPrice = 0D;
        String skuPriceText = null;
        String skuGoodsName = null;
        ShopGoods skuItem = null;
        CheckoutInfo shop = this.mshop;
        CartItem goods = this.mgoods;
        // Mask 7 means the shop, the goods or everything changed. A non-null cart item adds the
        // SKU bits (8 for price, 32 for name); a null one adds the checkout bits (16 for price, 64
        // for name).
        if ((dirtyFlags & 7L) != 0L) {
            skuItemIsNull = goods == null;
            if ((dirtyFlags & 7L) != 0L) {
                // null goods fall back to the checkout info
                if (skuItemIsNull) {
                    dirtyFlags = dirtyFlags | 16L | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 32L;
                }
            }
        }

        // Mask 40 is bit 8 or bit 32, so the SKU path runs only when the cart item is non-null.
        if ((dirtyFlags & 40L) != 0L) {
            if (goods != null) {
                skuItem = goods.sku;
            }
            if ((dirtyFlags & 8L) != 0L) {
                // A cart item with a null sku falls back to 0, so the row shows the price string
                // formatted with 0.0 rather than an empty text.
                double skuItemPrice = skuItem != null ? skuItem.price : defaultPrice;
                // For example, a sku price of 12.5 is passed as Double 12.5 into the
                // R.string.price format string.
                skuPriceText = goodsPrice.getResources().getString(R.string.price, Double.valueOf(skuItemPrice));
            }

            if ((dirtyFlags & 32L) != 0L) {
                GoodsDetail skuItemGoods;
                if (skuItem != null) {
                    skuItemGoods = skuItem.goods;
                } else {
                    skuItemGoods = null;
                }

                // The name stays null when either the sku or its goods is null, and that later
                // clears the text on the row.
                if (skuItemGoods != null) {
                    skuGoodsName = skuItemGoods.name;
                }
            }
        }

        String priceText;
        String nameText;
        // Mask 80 is bit 16 or bit 64, which is reached only when the cart item is null. A null
        // shop then gives a price formatted from 0.0 and a null name.
        if ((dirtyFlags & 80L) != 0L) {
            if ((dirtyFlags & 16L) != 0L) {
                double shopPrice = shop != null ? shop.price : 0.0;
                priceText = goodsPrice.getResources().getString(R.string.price, Double.valueOf(shopPrice));
            } else {
                priceText = null;
            }
            nameText = (dirtyFlags & 64L) != 0L && shop != null ? shop.name : null;
        } else {
            priceText = null;
            nameText = null;
        }

        // When the cart item is present, its SKU values replace whatever the checkout branch left.
        // When it is null, the checkout values stay: for example, a shop with price 30 and name
        // "A" shows the price string for 30.0 and "A".
        if ((dirtyFlags & 7L) != 0L) {
            if (!skuItemIsNull) {
                priceText = skuPriceText;
            }

            if (!skuItemIsNull) {
                nameText = skuGoodsName;
            }
        } else {
            nameText = null;
            priceText = null;
        }

        // Both texts are rewritten whenever the shop, the goods or a full invalidation is dirty.
        // This happens even if only the source not currently shown has changed.
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.goodsSku, nameText);
            TextViewBindingAdapter.setText(this.goodsPrice, priceText);
        }

    }

    public static OrderGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_goods, root, attachToRoot, bindingComponent);
    }

    public static OrderGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root is not attached to anything, and then applies
        // the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_order_goods, (ViewGroup) null, false), bindingComponent);
    }

    public static OrderGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_order_goods is accepted. Any other view throws, and the
        // message includes the tag it actually had.
        if (!"layout/item_order_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new OrderGoodsBinding(bindingComponent, view);
        }
    }
}
