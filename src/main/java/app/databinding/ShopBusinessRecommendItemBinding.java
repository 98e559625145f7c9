/*
 * Shows a GoodsDetail's name and its original price in one recommended goods cell. The price is
 * formatted with the shop_price string and written into priceView. setGoods stores the goods,
 * raises bit 0x1 and asks for a rebind. executeBindings takes and clears the flags under the lock
 * and writes both texts when bit 0x1 or the full-refresh bit 0x2 is set. goodsImage and
 * originalPriceView are public fields that nothing in this class writes. The static inflate and
 * bind methods create instances for the item_shop_business_recommend layout.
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
import app.model2.GoodsDetail;
import com.zenrevio.android.R;

/**
 * Binds one recommended goods cell of a shop: the name (slot 1) and the original price. The
 * adapter loads the image and sets the enlarged price text.
 */
public class ShopBusinessRecommendItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.goods_image, 2);
        sViewsWithIds.put(R.id.original_price_view, 3);
        sViewsWithIds.put(R.id.price_view, 4);
    }

    // views
    public final ImageView goodsImage;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final TextView originalPriceView;
    public final TextView priceView;
    // variables
    private GoodsDetail mGoods;

    public ShopBusinessRecommendItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, name text 1, then the id-mapped image 2, originalPriceView 3 and
        // priceView 4. Only slots 0 and 1 have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.goodsImage = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.originalPriceView = (TextView) bindings[3];
        this.priceView = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is left set, so the first pass writes the name and
                // price even with no goods set.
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
    public boolean setVariable(int variableId, Object variable) {
        // Handles only id 18, the id setGoods reports. Other ids return false, and a
        // non-GoodsDetail value throws ClassCastException.
        switch(variableId) {
            case 18 :
                setGoods((GoodsDetail) variable);
                return true;
        }
        return false;
    }

    public void setGoods(GoodsDetail goods) {
        this.mGoods = goods;
        synchronized(this) {
            // One bit covers both texts, since the name and price steps both test mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public GoodsDetail getGoods() {
        return mGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. A setGoods that runs after this raises a
        // new bit and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetail goods = mGoods;
        java.lang.String goodsName = null;
        double goodsOriginalPrice = 0.0;
        java.lang.String priceViewAndroidStringShopPriceGoodsOriginalPrice = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (goods != null) {
                // read goods.name
                goodsName = goods.name;
                // read goods.originalPrice
                goodsOriginalPrice = goods.originalPrice;
            }
            // The original price is formatted into priceView, not originalPriceView. With null
            // goods this still runs, so priceView shows the shop_price format with 0.0, while the
            // name becomes null.
            priceViewAndroidStringShopPriceGoodsOriginalPrice = priceView.getResources().getString(R.string.shop_price, goodsOriginalPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, goodsName);
            TextViewBindingAdapter.setText(this.priceView, priceViewAndroidStringShopPriceGoodsOriginalPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ShopBusinessRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopBusinessRecommendItemBinding>inflate(inflater, R.layout.item_shop_business_recommend, root, attachToRoot, bindingComponent);
    }
    public static ShopBusinessRecommendItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessRecommendItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_shop_business_recommend, null, false), bindingComponent);
    }
    public static ShopBusinessRecommendItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessRecommendItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view of any other layout throws before a
        // binding is built.
        if (!"layout/item_shop_business_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopBusinessRecommendItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
