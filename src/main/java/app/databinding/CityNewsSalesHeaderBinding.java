/*
 * Binds a Goods2 item into the widget_business_city_news_sales_header_2 layout, filling a title
 * and two formatted prices. setGoods stores the item, sets dirty bit 1 and schedules a rebind.
 * executeBindings later reads the flags, derives the strings, and writes them only when bit 1 or
 * the invalidate bit 2 is set. The image, buy-layer and consume-tips views are exposed to callers
 * and are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import app.model2.Goods2;

import com.zenrevio.android.R;

public class CityNewsSalesHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout buyLayer;
    public final TextView consumeTipsText;
    private Goods2 goods;
    public final ImageView goodsImage;
    private long mDirtyFlags;
    public final TextView originalPriceText;
    private final TextView priceText;
    private final LinearLayout rootLayout;
    private final TextView titleText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id, at indexes 4 to 6. The title, price and original
        // price at indexes 1 to 3 are found by their binding tags instead.
        sViewsWithIds.put(R.id.goods_img, 4);
        sViewsWithIds.put(R.id.buy_layer, 5);
        sViewsWithIds.put(R.id.goods_consume_tips, 6);
    }

    public CityNewsSalesHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots are filled, with the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buyLayer = (LinearLayout) bindings[5];
        this.consumeTipsText = (TextView) bindings[6];
        this.goodsImage = (ImageView) bindings[4];
        this.originalPriceText = (TextView) bindings[3];
        // Views reached through binding tags have their tags cleared after mapping, while the
        // id-mapped views keep theirs.
        this.originalPriceText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit and bit 1 belongs to goods. Together they form the
            // mask 3 that executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 18 is the goods variable. A value that is not a Goods2 throws ClassCastException,
            // while null is accepted and blanks the title. Every other id returns false, telling
            // the caller the variable was not taken.
            case 18:
                setGoods((Goods2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGoods(Goods2 Goods) {
        this.goods = Goods;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property observers are notified before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public Goods2 getGoods() {
        return this.goods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String goodsPriceObjectTitle;
        String goodsPriceTitle;
        String goodsName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared under the lock, a setGoods call made during this pass
            // sets bit 1 again and causes another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        // The field is read once, so the rest of the pass uses a single reference.
        Goods2 Goods = this.goods;
        // For example, after only setGoods the flags are 1, and 1 & 3 = 1, so the strings are
        // rebuilt. A later pass with flags 0 builds nothing.
        if ((dirtyFlags & 3) != 0) {
            double goodsPriceObject;
            double goodsPrice;
            if (Goods != null) {
                goodsPriceObject = Goods.originalPrice;
                goodsPrice = Goods.price;
                goodsName = Goods.goodsName;
            } else {
                // With no goods, both prices format as 0.0 through the same price string and the
                // title receives null.
                goodsPriceObject = 0.0d;
                goodsPrice = 0.0d;
                goodsName = null;
            }
            // Both prices use the R.string.price format with a single Double argument, so the
            // original and current prices render the same way.
            goodsPriceObjectTitle = this.originalPriceText.getResources().getString(R.string.price, new Object[]{Double.valueOf(goodsPriceObject)});
            goodsPriceTitle = this.priceText.getResources().getString(R.string.price, new Object[]{Double.valueOf(goodsPrice)});
        } else {
            goodsPriceObjectTitle = null;
            goodsPriceTitle = null;
            goodsName = null;
        }
        // The views are written only under the same mask that built the strings, so a pass with no
        // relevant bits leaves their text unchanged.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.originalPriceText, goodsPriceObjectTitle);
            TextViewBindingAdapter.setText(this.titleText, goodsName);
            TextViewBindingAdapter.setText(this.priceText, goodsPriceTitle);
        }
    }

    public static CityNewsSalesHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CityNewsSalesHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CityNewsSalesHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.widget_business_city_news_sales_header_2, root, attachToRoot, bindingComponent);
    }

    public static CityNewsSalesHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CityNewsSalesHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_business_city_news_sales_header_2, null, false), bindingComponent);
    }

    public static CityNewsSalesHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CityNewsSalesHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/widget_business_city_news_sales_header_2_0".equals(view.getTag())) {
            return new CityNewsSalesHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
