/*
 * Connects the frag_goods_main_sku layout to a ShopGoods, a selected flag and four click
 * listeners. Each setter stores its value, ORs its own bit into dirtyFlags (primary 0x1, sku 0x2,
 * add 0x4, selected 0x8, remove 0x10, close 0x20) and schedules a rebind. executeBindings()
 * snapshots and clears the flags under the lock, then writes only the views whose mask includes a
 * pending bit. Price and stock are formatted through string resources, and selected decides
 * whether availabilityText is shown. Bit 0x40, set by invalidateAll() from the constructor, makes
 * the first pass apply everything.
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;
import app.model2.ShopGoods;

public class FragGoodsMainSkuBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 8 to 11 hold views found only by id. The constructor casts these same indexes, so
        // both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 8);
        sViewsWithIds.put(R.id.sku_view_holder, 9);
        sViewsWithIds.put(R.id.sku_view, 10);
        sViewsWithIds.put(R.id.count, 11);
    }

    /**
     * All bits start set until invalidateAll() narrows them to the full-rebind bit 0x40.
     */
    private long dirtyFlags = -1;
    
    // views
    public final android.widget.TextView titleText;
    public final android.widget.ImageView closeIcon;
    public final android.widget.ImageView addIcon;
    public final android.widget.TextView countText;
    public final android.widget.ImageView goodsImage;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView priceText;
    private final android.widget.TextView stockText;
    private final android.widget.TextView availabilityText;
    private final android.widget.ImageView optionButton;
    public final android.widget.LinearLayout skuView;
    public final android.widget.ScrollView skuViewHolder;
    // variables
    private android.view.View.OnClickListener mainClickListener;
    /**
     * Source of price and stock; when null, both are formatted from zero.
     */
    private ShopGoods skuModel;
    /**
     * Attached to addIcon.
     */
    private android.view.View.OnClickListener addClickListener;
    /**
     * Shows availabilityText when true and removes it with GONE when false.
     */
    private boolean selected;
    /**
     * Attached to optionButton.
     */
    private android.view.View.OnClickListener removeClickListener;
    /**
     * Attached to closeIcon.
     */
    private android.view.View.OnClickListener closeClickListener;

    public FragGoodsMainSkuBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings() fills a 12-entry array. Slots 0 to 7 are the views written by
        // executeBindings(), and slots 8 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[4];
        this.closeIcon.setTag(null);
        this.addIcon = (android.widget.ImageView) bindings[5];
        this.addIcon.setTag(null);
        this.countText = (android.widget.TextView) bindings[11];
        this.goodsImage = (android.widget.ImageView) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.stockText = (android.widget.TextView) bindings[2];
        this.stockText.setTag(null);
        this.availabilityText = (android.widget.TextView) bindings[3];
        this.availabilityText.setTag(null);
        this.optionButton = (android.widget.ImageView) bindings[7];
        this.optionButton.setTag(null);
        this.skuView = (android.widget.LinearLayout) bindings[10];
        this.skuViewHolder = (android.widget.ScrollView) bindings[9];
        // setRootTag() ties this binding to the root so DataBindingUtil can find it again for that
        // view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is in every mask that executeBindings() tests, so the next pass applies every value.
                dirtyFlags = 0x40L;
        }
        // Schedules the pass rather than running it; executePendingBindings() forces it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 87 :
                setPrimaryClickListener((android.view.View.OnClickListener) variable);
                break;
            case 196 :
                setSkuModel((ShopGoods) variable);
                break;
            case 82 :
                setRemoveClickListener((android.view.View.OnClickListener) variable);
                break;
            case 127 :
                setAddClickListener((android.view.View.OnClickListener) variable);
                break;
            case 23 :
                setSelected((boolean) variable);
                break;
            case 116 :
                setCloseClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setPrimaryClickListener(android.view.View.OnClickListener primaryClickListener) {
        this.mainClickListener = primaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the id that setVariable() maps to this setter, so property listeners are told at
        // once, while the views wait for the scheduled rebind.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPrimaryClickListener() {
        return mainClickListener;
    }
    public void setSkuModel(ShopGoods skuModel) {
        this.skuModel = skuModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    public ShopGoods getSkuModel() {
        return skuModel;
    }
    public void setAddClickListener(android.view.View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getAddClickListener() {
        return addClickListener;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public boolean isSelected() {
        return selected;
    }
    public void setRemoveClickListener(android.view.View.OnClickListener removeClickListener) {
        this.removeClickListener = removeClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getRemoveClickListener() {
        return removeClickListener;
    }
    public void setCloseClickListener(android.view.View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCloseClickListener() {
        return closeClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a setter that runs during this pass
        // mark a fresh bit for the next one instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final android.view.View.OnClickListener mainClickListener = this.mainClickListener;
        final ShopGoods skuModel = this.skuModel;
        final android.view.View.OnClickListener addClickListener = this.addClickListener;
        final boolean selected = this.selected;
        final android.view.View.OnClickListener removeClickListener = this.removeClickListener;
        int _skuModelStock = 0;
        double _skuModelPrice = 0.0;
        final android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        int visibilityGoneVisible = 0;
        java.lang.String _skuModelStockString;
        java.lang.String _skuModelPriceString;

        // 0x42 is the skuModel bit 0x2 plus the full-rebind bit 0x40.
        if ((dirtyFlags & 0x42L) != 0) {


                if (skuModel != null) {
                    // read skuModel.stock
                    _skuModelStock = skuModel.stock;
                    // read skuModel.price
                    _skuModelPrice = skuModel.price;
                }
                // A null skuModel leaves stock 0 and price 0.0, and both are still formatted.
                // Example: stock 5 and price 9.9 are handed to cart_stock and price as the format
                // arguments 5 and 9.9.
                _skuModelStockString = this.stockText.getResources().getString(R.string.cart_stock, _skuModelStock);
                _skuModelPriceString = this.priceText.getResources().getString(R.string.price, _skuModelPrice);
        }
        else {
            // Left null only when the 0x42 block below is skipped, so these values never reach a
            // view.
            _skuModelStockString = null;
            _skuModelPriceString = null;
        }
        // 0x48 pairs the selected bit 0x8 with 0x40.
        if ((dirtyFlags & 0x48L) != 0) {


            if((dirtyFlags & 0x48L) != 0) {
                            if(selected) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
            }
                // read selected ? View.VISIBLE : View.GONE
                visibilityGoneVisible = selected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each listener has its own mask (its bit or 0x40), so changing one listener rebinds only
        // its view. A null listener removes the previous handler.
        if ((dirtyFlags & 0x41L) != 0) {

            this.titleText.setOnClickListener(mainClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.closeIcon.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.addIcon.setOnClickListener(addClickListener);
        }
        // Same 0x42 mask as the formatting step, so the texts are written in exactly the passes
        // that built them.
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, _skuModelPriceString);
            TextViewBindingAdapter.setText(this.stockText, _skuModelStockString);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.availabilityText.setVisibility(visibilityGoneVisible);
        }
        // 0x50 is the removeClickListener bit 0x10 with 0x40; that listener goes on optionButton.
        if ((dirtyFlags & 0x50L) != 0) {

            this.optionButton.setOnClickListener(removeClickListener);
        }
    }

    public static FragGoodsMainSkuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragGoodsMainSkuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate() inflates under the given parent and returns the binding for
        // this layout, cast here.
        return (FragGoodsMainSkuBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_goods_main_sku, root, attachToRoot, bindingComponent);
    }
    public static FragGoodsMainSkuBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragGoodsMainSkuBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind() with its tag check.
        return bind(inflater.inflate(R.layout.frag_goods_main_sku, null, false), bindingComponent);
    }
    public static FragGoodsMainSkuBinding bind(android.view.View view) { return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragGoodsMainSkuBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of frag_goods_main_sku carries this tag; any other view throws before a
        // binding is built.
        if (!"layout/frag_goods_main_sku_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragGoodsMainSkuBinding(bindingComponent, view);
    }
    /* flag mapping


        ====================begin====================

        flag 0 = primaryClickListener

   
                flag 1 = skuModel

   
                flag 2 = addClickListener

   
                flag 3 = selected

   
                flag 4 = removeClickListener

   
                flag 5 = closeClickListener

   
                flag 6 = NULL

        =======================end=======================   flag mapping end*/
    }
