/*
 * Binds a GoodsDetail, a favorite flag and a click listener to an order list row. Each of the
 * three setters sets its own bit in a lock-guarded dirty mask and requests a rebind.
 * executeBindings then updates only the views whose inputs changed. The item fills four text views
 * through name and formatted numbers. The flag shows or hides the favorite icon, and the listener
 * is attached to that same icon. The static inflate and bind factories build instances after
 * checking the root view's tag.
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

public class ItemShopkeeperOrderListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Puts the image, goods_discount and goods_favorite views at slots 6 to 8. None of them are
     * written to by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 6);
        sViewsWithIds.put(R.id.goods_discount, 7);
        sViewsWithIds.put(R.id.goods_favorite, 8);
    }

    public final TextView discountText;
    public final TextView favoriteText;
    public final ImageView goodsImage;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView refundText;
    public final TextView salesCountText;
    private View.OnClickListener clickHandler;
    private boolean favorite;
    private GoodsDetail item;
    /**
     * Bits: 0x1 click handler, 0x2 favorite, 0x4 item, 0x8 full invalidation. Starts all-ones, and
     * the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final ImageView favoriteIcon;

    public ItemShopkeeperOrderListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: root layout at 0, title, price, refund and sales text views at 1 to 4, the
        // favorite icon at 5, and the id-mapped views at 6 to 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.discountText = (TextView) bindings[7];
        this.favoriteText = (TextView) bindings[8];
        this.goodsImage = (ImageView) bindings[6];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.refundText = (TextView) bindings[3];
        this.refundText.setTag(null);
        this.salesCountText = (TextView) bindings[4];
        this.salesCountText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.favoriteIcon = (ImageView) bindings[5];
        this.favoriteIcon.setTag(null);
        setRootTag(root);
        // The first pass hides the icon, because favorite defaults to false. It also attaches a
        // null listener and writes the null-item defaults.
        invalidateAll();
    }

    /**
     * 0x8 is part of every mask executeBindings tests (0x9, 0xa, 0xc), so after this call every
     * view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any of the four bits is pending.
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
     * Three ids are handled, one per setter; any other id returns false. For id 42 the cast
     * unboxes a Boolean, so a null value throws a NullPointerException and any other type throws a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 138:
                setClickHandler((View.OnClickListener) variable);
                return true;
            case 42:
                setFavorite((boolean) variable);
                return true;
            case 18:
                setItem((GoodsDetail) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets only bit 0x1, so the next pass re-attaches the listener without touching text or
     * visibility.
     */
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * Sets only bit 0x2. For example, after setFavorite(false) the mask is 0x2: 0x2 & 0xa is
     * non-zero, so the icon becomes GONE, while 0x2 & 0xc and 0x2 & 0x9 are zero, so the text and
     * listener stay as they are.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public boolean getFavorite() {
        return favorite;
    }

    /**
     * Sets only bit 0x4, which triggers the text updates but leaves the icon alone.
     */
    public void setItem(GoodsDetail item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public GoodsDetail getItem() {
        return item;
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, and the three inputs are copied into
        // locals, so the whole pass works from one consistent snapshot.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        boolean favorite = this.favorite;
        GoodsDetail item = this.item;
        java.lang.String itemCaptionShopPrice = null;
        java.lang.String itemCaptionXl = null;
        int itemSales = 0;
        double itemOriginalPrice = 0.0;
        java.lang.String itemName = null;
        double itemCaptionFx = 0.0;
        java.lang.String itemCaptionFxJavaLangString = null;
        int favoriteIconVISIBLEFavoriteIconGONE = 0;

        // Runs for a favorite change (0x2) or full invalidation (0x8). true gives View.VISIBLE and
        // false gives View.GONE, so a hidden icon takes no layout space.
        if ((dirtyFlags & 0xa) != 0) {
            if (favorite) {
                    dirtyFlags |= 0x20;
            }
            else {
                    dirtyFlags |= 0x10;
            }
            favoriteIconVISIBLEFavoriteIconGONE = favorite ? View.VISIBLE : View.GONE;
        }

        // Runs for an item change (0x4) or full invalidation. A null item leaves name null and the
        // numbers at zero, so the formatted views show 0 or 0.0.
        if ((dirtyFlags & 0xc) != 0) {



                if (item != null) {
                    // read item.sales
                    itemSales = item.sales;
                    // read item.name
                    itemName = item.name;
                    // read item.originalPrice
                    itemOriginalPrice = item.originalPrice;
                    // read item.consumeTips
                    itemCaptionFx = item.consumeTips;
                }


                // For example, sales 120 puts shop_news_xl formatted with 120 into salesCountText.
                itemCaptionXl = salesCountText.getResources().getString(R.string.shop_news_xl, itemSales);

                itemCaptionShopPrice = priceText.getResources().getString(R.string.shop_price, itemOriginalPrice);

                itemCaptionFxJavaLangString = refundText.getResources().getString(R.string.shop_news_fx, itemCaptionFx);
        }
        if ((dirtyFlags & 0xc) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemName);
            TextViewBindingAdapter.setText(this.priceText, itemCaptionShopPrice);
            TextViewBindingAdapter.setText(this.refundText, itemCaptionFxJavaLangString);
            TextViewBindingAdapter.setText(this.salesCountText, itemCaptionXl);
        }
        // Re-attaches on a handler change (0x1) or full invalidation. A null handler is passed
        // through as is.
        if ((dirtyFlags & 0x9) != 0) {

            this.favoriteIcon.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xa) != 0) {

            this.favoriteIcon.setVisibility(favoriteIconVISIBLEFavoriteIconGONE);
        }
    }

    
    /**
     * Inflates into the given parent using the default binding component.
     */
    public static ItemShopkeeperOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShopkeeperOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopkeeperOrderListBinding>inflate(inflater, R.layout.item_shopkeeper_order_list, root, attachToRoot, bindingComponent);
    }

    public static ItemShopkeeperOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and wraps the result through bind, so the tag check applies.
     */
    public static ItemShopkeeperOrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_shopkeeper_order_list, null, false), bindingComponent);
    }

    public static ItemShopkeeperOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged "layout/item_shopkeeper_order_list_0"; any other tag, null
     * included, throws a RuntimeException.
     */
    public static ItemShopkeeperOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_shopkeeper_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopkeeperOrderListBinding(bindingComponent, view);
    }

}
