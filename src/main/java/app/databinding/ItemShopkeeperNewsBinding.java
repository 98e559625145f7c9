/*
 * Binds one GoodsDetail to a shop news row. The setter stores the item and marks it dirty, and the
 * data-binding base class later calls executeBindings to write the values into the views. The
 * item's name goes into the title as it is. Its original price, current price, consumeTips and
 * sales are each passed through a string resource format before they are shown. A dirty mask,
 * guarded by the binding's own lock, is shared by setItem, invalidateAll, hasPendingBindings and
 * executeBindings, so several changes collapse into one rebind. The static inflate and bind
 * factories build instances, and bind checks the root view's tag first.
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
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

import app.model2.GoodsDetail;
import com.zenrevio.android.R;

public class ItemShopkeeperNewsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives the views this class never writes to (image and the two news views) fixed slots 6 to 8
     * in the array mapBindings returns, so the constructor can pick them out by index.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 6);
        sViewsWithIds.put(R.id.shop_news_on, 7);
        sViewsWithIds.put(R.id.shop_news_sc, 8);
    }

    public final TextView discountText;
    public final ImageView goodsImage;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView refundText;
    public final TextView newsOnText;
    public final TextView newsScText;
    public final TextView salesCountText;
    private final LinearLayout rootLayout;
    private GoodsDetail item;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything was invalidated. The field
     * starts with every bit set and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Splits the inflated tree into a nine-slot array. Slot 0 is the root layout, slots 1 to 5 are
     * the text views the item fills in, and slots 6 to 8 come from sViewsWithIds.
     */
    public ItemShopkeeperNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.discountText = (TextView) bindings[2];
        // Tags are cleared only on views that executeBindings writes to; the views found by id
        // keep theirs.
        this.discountText.setTag(null);
        this.goodsImage = (ImageView) bindings[6];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refundText = (TextView) bindings[4];
        this.refundText.setTag(null);
        this.newsOnText = (TextView) bindings[7];
        this.newsScText = (TextView) bindings[8];
        this.salesCountText = (TextView) bindings[5];
        this.salesCountText.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views show either the item's values or the null-item
        // defaults even if setItem is never called.
        invalidateAll();
    }

    /**
     * Overwrites the pending flags with 0x2 rather than OR-ing into them. executeBindings treats
     * that bit like an item change, so all five text views are recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the executeBindings run that zeroes the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 18 is handled and is routed to setItem; any other id returns false so the
     * caller knows it was not taken. A value that is not a GoodsDetail fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 18:
                setItem((GoodsDetail) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the item before taking the lock, then ORs in 0x1, notifies listeners of property 18
     * and asks for a rebind. Several calls before that rebind runs collapse into one pass that
     * sees the last item.
     */
    public void setItem(GoodsDetail item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public GoodsDetail getItem() {
        return item;
    }

    /**
     * The constructor registers no observable fields (it passes 0 to the base class), so there is
     * no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the mask under the lock. A setter running during this pass then
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCaptionShopPrice = null;
        int itemSales = 0;
        java.lang.String itemCaptionXl = null;
        double itemOriginalPrice = 0.0;
        double itemPrice = 0.0;
        double itemCaptionFx = 0.0;
        java.lang.String itemName = null;
        java.lang.String itemCaptionFxJavaLangString = null;
        GoodsDetail item = this.item;
        java.lang.String itemCaptionFxItemCaptionShopPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read is skipped and the defaults stand: the title gets
                // null, and the four formatted views get their patterns filled with 0 or 0.0.
                if (item != null) {
                    // read item.sales
                    itemSales = item.sales;
                    // read item.name
                    itemName = item.name;
                    // read item.originalPrice
                    itemOriginalPrice = item.originalPrice;
                    // read item.price
                    itemPrice = item.price;
                    // read item.consumeTips
                    itemCaptionFx = item.consumeTips;
                }


                itemCaptionXl = salesCountText.getResources().getString(R.string.shop_news_xl, itemSales);

                // Each format call uses the target view's resources. For example, originalPrice
                // 19.9 and price 9.9 put shop_price formatted with 19.9 in priceText and
                // shop_price formatted with 9.9 in discountText.
                itemCaptionShopPrice = priceText.getResources().getString(R.string.shop_price, itemOriginalPrice);

                itemCaptionFxItemCaptionShopPrice = discountText.getResources().getString(R.string.shop_price, itemPrice);

                itemCaptionFxJavaLangString = refundText.getResources().getString(R.string.shop_news_fx, itemCaptionFx);
        }
        // Uses the same 0x1-or-0x2 condition as the reads above, so views are written only in a
        // pass where their values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.discountText, itemCaptionFxItemCaptionShopPrice);
            TextViewBindingAdapter.setText(this.titleText, itemName);
            TextViewBindingAdapter.setText(this.priceText, itemCaptionShopPrice);
            TextViewBindingAdapter.setText(this.refundText, itemCaptionFxJavaLangString);
            TextViewBindingAdapter.setText(this.salesCountText, itemCaptionXl);
        }
    }

    
    /**
     * Inflates into the given parent with the default binding component and lets DataBindingUtil
     * create the binding for this layout.
     */
    public static ItemShopkeeperNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShopkeeperNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopkeeperNewsBinding>inflate(inflater, R.layout.item_shopkeeper_news, root, attachToRoot, bindingComponent);
    }

    public static ItemShopkeeperNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then hands the new root to bind, which checks its tag before
     * wrapping it.
     */
    public static ItemShopkeeperNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_shopkeeper_news, null, false), bindingComponent);
    }

    public static ItemShopkeeperNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals "layout/item_shopkeeper_news_0". Any other tag, null
     * included, throws a RuntimeException that names the tag it found.
     */
    public static ItemShopkeeperNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_shopkeeper_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopkeeperNewsBinding(bindingComponent, view);
    }

}
