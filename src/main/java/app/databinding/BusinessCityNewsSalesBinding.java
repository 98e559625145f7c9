/*
 * Binds a Goods2 item to the item_business_city_news_sales card, writing its name and a formatted
 * price into two text views. setGoods, or setVariable with id 18, stores the object, sets dirty
 * bit 0x1 and requests a rebind. executeBindings() then reads goodsName and price from the object
 * and formats the price through the string resource R.string.price. The image and tips views are
 * exposed as fields but are never written here. Because the constructor queues a pass through
 * invalidateAll(), both texts are set even if setGoods is never called.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.Goods2;
import com.zenrevio.android.R;

public class BusinessCityNewsSalesBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // goods_img and goods_consume_tips (slots 3 and 4) are reached by id and never fed data.
        // name and price (slots 1 and 2) are rewritten by executeBindings().
        sViewsWithIds.put(R.id.goods_img, 3);
        sViewsWithIds.put(R.id.goods_consume_tips, 4);
    }
    // views
    public final TextView consumeTips;
    public final ImageView goodsImg;
    public final TextView name;
    public final TextView price;
    private final CardView root;
    // variables
    private Goods2 mGoods;

    /**
     * Starts with every bit set, and invalidateAll() in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BusinessCityNewsSalesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds 5 views: the root at 0, name at 1 and price at 2 from their binding
        // tags, and the image at 3 and the tips at 4 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.consumeTips = (TextView) bindings[4];
        this.goodsImg = (ImageView) bindings[3];
        this.name = (TextView) bindings[1];
        // name, price and root carried binding tags, which are cleared once mapping is done. The
        // id-only views were never tagged, so their tags are left alone.
        this.name.setTag(null);
        this.price = (TextView) bindings[2];
        this.price.setTag(null);
        this.root = (CardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the first full pass, and setGoods adds 0x1. executeBindings() acts on either bit
            // through the mask 0x3.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 18 is the only variable this layout takes. Any other id returns false without
            // changing mGoods.
            case 18 :
                setGoods((Goods2) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next pass then writes a null name and a price built from 0.
     */
    public void setGoods(Goods2 Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public Goods2 getGoods() {
        return mGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setGoods call during the pass
            // sets a new bit and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when goods is null. Example: with no goods set, the name text is
        // set to null and the price text is R.string.price formatted with 0.0.
        double pricePrice = 0;
        java.lang.String goodsName = null;
        java.lang.String priceBTextViewAndroidStringPriceGetResourcesGetStringPr = null;
        Goods2 goods = mGoods;

        if ((dirtyFlags & 0x3L) != 0) {

                if (goods != null) {
                    pricePrice = goods.price;
                    goodsName = goods.goodsName;
                }

                // The price string is built from the price view's resources, with the double
                // passed as the format argument. It is computed even when goods is null, so the
                // price view never keeps text from an earlier item after a rebind.
                priceBTextViewAndroidStringPriceGetResourcesGetStringPr = price.getResources().getString(R.string.price, pricePrice);
        }
        // This uses the same mask as above, so both texts are written in one pass whenever either
        // dirty bit was set, and they always describe the same Goods2.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, goodsName);
            TextViewBindingAdapter.setText(this.price, priceBTextViewAndroidStringPriceGetResourcesGetStringPr);
        }
    }

    public static BusinessCityNewsSalesBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCityNewsSalesBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, so the cast holds
        // for this layout.
        return (BusinessCityNewsSalesBinding)DataBindingUtil.inflate(inflater, R.layout.item_business_city_news_sales, root, attachToRoot, bindingComponent);
    }
    public static BusinessCityNewsSalesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCityNewsSalesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the view through bind().
        return bind(inflater.inflate(R.layout.item_business_city_news_sales, null, false), bindingComponent);
    }
    public static BusinessCityNewsSalesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCityNewsSalesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not layout/item_business_city_news_sales_0 ends in a
        // RuntimeException.
        if (!"layout/item_business_city_news_sales_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessCityNewsSalesBinding(bindingComponent, view);
    }
}
