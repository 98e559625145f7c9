/*
 * Fills a city-news row from one NearbyActivity, putting its shop name, title and view count into
 * three text views. setItem records bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the bits under the lock and, when the item bit or the full-rebind bit 0x2 is set, reads
 * the three fields and writes all three texts together. The other four views are only located by
 * id and exposed as public fields, and nothing here writes them. The static inflate and bind
 * methods create the binding after checking the root view's tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.R;

public class CityNewsItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids give mapBindings slots 4 to 7; unlike slots 0 to 3, the constructor does not
        // clear the tags of those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_avatar, 4);
        sViewsWithIds.put(R.id.activity_date, 5);
        sViewsWithIds.put(R.id.activity_distance, 6);
        sViewsWithIds.put(R.id.goods_view, 7);
    }
    // views
    public final android.widget.TextView activityDate;
    public final android.widget.TextView activityDistance;
    public final android.support.v7.widget.RecyclerView goodsView;
    public final android.widget.ImageView shopAvatar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    public final android.widget.TextView countText;
    // variables
    private app.model2.NearbyActivity item;

    private long dirtyFlags = -1;
    public CityNewsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots; each cast must match the view at that index, or construction fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityDate = (android.widget.TextView) bindings[5];
        this.activityDistance = (android.widget.TextView) bindings[6];
        this.goodsView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.shopAvatar = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone meets the 0x3 mask, so the first pass writes all three texts even
                // with no item set, giving null, null and "0".
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable ids assigned by the data binding compiler
        switch (variableId) {
            case 1 :
                setItem((app.model2.NearbyActivity) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(app.model2.NearbyActivity item) {
        // Only the reference is kept and onFieldChange ignores every field, so later edits to the
        // item's fields show only after setItem or invalidateAll marks the row dirty again.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public app.model2.NearbyActivity getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The shared bits are cleared inside the same lock setItem uses, so a setItem made during
        // this pass sets a new bit and brings another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemBadgeCount2Int0 = null;
        java.lang.String itemName = null;
        app.model2.NearbyActivity item = this.item;
        java.lang.String itemShopName = null;
        int itemBadgeCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the three locals at their defaults. Example: an item with
                // viewCount 12 gives "12", while a null item still gives "0" from
                // String.valueOf(0).
                if (item != null) {
                    // read item.title
                    itemName = item.title;
                    // read item.shopName
                    itemShopName = item.shopName;
                    // read item.viewCount
                    itemBadgeCount = item.viewCount;
                }


                // read String.valueOf(item.viewCount)
                itemBadgeCount2Int0 = java.lang.String.valueOf(itemBadgeCount);
        }
        // This tests the same 0x3 mask as the reads above, so the null and zero defaults are never
        // written over values that were not recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The shop name goes to titleText and the title to subtitleText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemBadgeCount2Int0);
        }
    }

    public static CityNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CityNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CityNewsItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_business_message_city_news, root, attachToRoot, bindingComponent);
    }

    public static CityNewsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CityNewsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_business_message_city_news, null, false), bindingComponent);
    }

    public static CityNewsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CityNewsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag fails too, because equals is called on the literal; the error message then
        // shows "null".
        if (!"layout/item_business_message_city_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CityNewsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
