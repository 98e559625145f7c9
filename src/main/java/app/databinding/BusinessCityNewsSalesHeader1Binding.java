/*
 * Binds one goods record to a header layout: the title view gets the goods name, and two price
 * views get the price and the original price, each formatted through the same price string
 * resource. setItem stores the record, marks dirty bit 0x1 and calls requestRebind, which
 * schedules executeBindings. That method takes and clears the dirty bits under the object's lock
 * before it writes any view. The static inflate and bind methods are the entry points, and both
 * build the binding over a view whose root tag matches this layout.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.R;

public class BusinessCityNewsSalesHeader1Binding extends ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed to their slot in the bindings array:
     * goods_img goes to slot 4 and goods_consume_tips to slot 5, and the constructor reads them
     * back from those slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zenrevio.android.R.id.goods_img, 4);
        sViewsWithIds.put(com.zenrevio.android.R.id.goods_consume_tips, 5);
    }
    // views
    public final android.widget.ImageView goodsImageView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView tipsView;
    private final android.widget.TextView discountPriceView;
    private final android.widget.LinearLayout root;
    private final android.widget.TextView titleView;
    // variables
    private app.model2.Goods2 item;
    // dirty flags
    private long mDirtyFlags = -1L;

    public BusinessCityNewsSalesHeader1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: slot 0 is the root, slots 1 to 3 are the bound text views, and slots 4 and 5
        // are the id-only views from sViewsWithIds. A slot cast to the wrong widget type throws
        // ClassCastException, so the slot numbers must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.goodsImageView = (android.widget.ImageView) bindings[4];
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.tipsView = (android.widget.TextView) bindings[5];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.discountPriceView = (android.widget.TextView) bindings[2];
        this.discountPriceView.setTag(null);
        // Stores this binding on the root view. invalidateAll then schedules the first full pass,
        // so the views are filled even if setItem is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing, because 0x2 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change has been flagged that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 18; any other id leaves the binding untouched and returns
     * false. The cast throws ClassCastException if the value is not a Goods2.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((app.model2.Goods2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setItem(app.model2.Goods2 item) {
        // Only the dirty bit is guarded by the lock, not the field write. executeBindings reads
        // the field after it has taken its snapshot of the bits.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public app.model2.Goods2 getItem() {
        return this.item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass, instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemPrice = 0.0;
        java.lang.Double itemPriceJavaLangDouble = null;
        java.lang.String strPriceItemPriceAndroidStringPrice = null;
        java.lang.Double itemOriginalPriceJavaLangDouble = null;
        java.lang.String goodsName = null;
        app.model2.Goods2 item = null;
        java.lang.String strDiscountPriceItemOriginalPriceAndroidStringPrice = null;
        double itemOriginalPrice1 = 0.0;

        item = this.item;

        // Mask 0x3 matches a new item (0x1) or a full refresh (0x2). With a null item, price and
        // original price stay 0.0 and are still formatted, while the title text becomes null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.price
                    itemPrice = item.price;
                    // read item.goodsName
                    goodsName = item.goodsName;
                    // read item.originalPrice
                    itemOriginalPrice1 = item.originalPrice;
                }


                // read Double.valueOf(item.price)
                itemPriceJavaLangDouble = itemPrice;
                // read @string/price
                strPriceItemPriceAndroidStringPrice = priceView.getResources().getString(R.string.price, itemPriceJavaLangDouble);
                // read Double.valueOf(item.originalPrice)
                itemOriginalPriceJavaLangDouble = itemOriginalPrice1;
                // read @string/price
                strDiscountPriceItemOriginalPriceAndroidStringPrice = discountPriceView.getResources().getString(R.string.price, itemOriginalPriceJavaLangDouble);
        }
        // Example: setItem with a price of 12.5 leaves the flags at 0x1. Since 0x1 & 0x3 is
        // non-zero, the price view gets the price string formatted with 12.5 and the title gets
        // the goods name.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, strPriceItemPriceAndroidStringPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, goodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountPriceView, strDiscountPriceItemOriginalPriceAndroidStringPrice);
        }
    }
    public static BusinessCityNewsSalesHeader1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCityNewsSalesHeader1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BusinessCityNewsSalesHeader1Binding>inflate(inflater, com.zenrevio.android.R.layout.widget_business_city_news_sales_header_1, root, attachToRoot, bindingComponent);
    }
    public static BusinessCityNewsSalesHeader1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCityNewsSalesHeader1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout parameters from a container apply. The view then
        // passes through bind, which checks the root tag.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.widget_business_city_news_sales_header_1, null, false), bindingComponent);
    }
    public static BusinessCityNewsSalesHeader1Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCityNewsSalesHeader1Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root tag identifies the layout the view came from. Any other view, or one with no
        // tag, fails here with a RuntimeException naming the tag, instead of failing on a bad cast
        // in the constructor.
        if (!"layout/widget_business_city_news_sales_header_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessCityNewsSalesHeader1Binding(bindingComponent, view);
    }
}
