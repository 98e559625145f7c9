/*
 * Binds one GoodsDetail to a recommendation card. The name and caption go straight into the title
 * and subtitle views. The original price is passed through the shop_price format, and consumeTips
 * through shop_recommend_refund. setItem marks a lock-guarded dirty bit and requests a rebind, and
 * executeBindings consumes the mask and writes all four text views together. The static inflate
 * and bind factories create instances and check the root view's tag.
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

public class ItemShopkeeperRecommendBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Puts the image and goods_discount views at slots 5 and 6; neither is written by this class.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 5);
        sViewsWithIds.put(R.id.goods_discount, 6);
    }

    public final TextView discountText;
    public final ImageView goodsImage;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView recommendRefundText;
    public final TextView subtitleText;
    private final LinearLayout rootLayout;
    private GoodsDetail item;
    /**
     * 0x1 marks an item change and 0x2 full invalidation. The all-ones start value becomes 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemShopkeeperRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root layout at 0, then title 1, subtitle 2, refund 3 and price 4, followed
        // by the two id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.discountText = (TextView) bindings[6];
        this.goodsImage = (ImageView) bindings[5];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.recommendRefundText = (TextView) bindings[3];
        this.recommendRefundText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the card shows the null-item defaults until an item arrives.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2, which executeBindings handles like an item change.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared the mask.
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
     * Handles only variable id 18. Other ids return false, and a value of the wrong type fails the
     * cast.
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
     * Only the flag update is locked. Repeated calls before the rebind runs end in a single pass
     * that binds the last item.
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
     * No observable fields are tracked, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask in the same locked step as reading it means a concurrent setItem
        // schedules a new pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemCaptionShopPrice = null;
        java.lang.String itemCaption = null;
        // Holds the item's consumeTips value, which is formatted into recommendRefundText below.
        double itemCaptionTjJavaLangString = 0.0;
        double itemOriginalPrice = 0.0;
        java.lang.String itemCaptionTjJavaLangString1 = null;
        GoodsDetail item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the title and subtitle get null, and the price and refund
                // views show their patterns with 0.0.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.caption
                    itemCaption = item.caption;
                    // read item.originalPrice
                    itemOriginalPrice = item.originalPrice;
                    // read item.consumeTips
                    itemCaptionTjJavaLangString = item.consumeTips;
                }


                // For example, originalPrice 30.0 gives shop_price formatted with 30.0 in
                // priceText. The item's current price is not shown on this card.
                itemCaptionShopPrice = priceText.getResources().getString(R.string.shop_price, itemOriginalPrice);

                itemCaptionTjJavaLangString1 = recommendRefundText.getResources().getString(R.string.shop_recommend_refund, itemCaptionTjJavaLangString);
        }
        // Same mask as the reads, so all four views are written together, using values from this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemName);
            TextViewBindingAdapter.setText(this.priceText, itemCaptionShopPrice);
            TextViewBindingAdapter.setText(this.recommendRefundText, itemCaptionTjJavaLangString1);
            // The caption is set unformatted, and TextViewBindingAdapter is given the string as
            // is, even if it is null.
            TextViewBindingAdapter.setText(this.subtitleText, itemCaption);
        }
    }

    
    /**
     * Inflates into the given parent with the default binding component.
     */
    public static ItemShopkeeperRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShopkeeperRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopkeeperRecommendBinding>inflate(inflater, R.layout.item_shopkeeper_recommend, root, attachToRoot, bindingComponent);
    }

    public static ItemShopkeeperRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and wraps the root through bind, which checks its tag.
     */
    public static ItemShopkeeperRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_shopkeeper_recommend, null, false), bindingComponent);
    }

    public static ItemShopkeeperRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the root's tag equals "layout/item_specialty_0"... no:
     * "layout/item_shopkeeper_recommend_0"; a null tag also fails.
     */
    public static ItemShopkeeperRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_shopkeeper_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopkeeperRecommendBinding(bindingComponent, view);
    }

}
