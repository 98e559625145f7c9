/*
 * Shows a shop's name, a favorite-count line and a favorite check box in the
 * widget_shop_business_info layout. setFavoriteCount, setFavorite and setShop each store a value,
 * set one bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock, builds only the strings whose inputs changed and writes them through the standard
 * binding adapters. The avatar, the rank icon and the two info blocks are exposed only as fields
 * for callers to fill. bind and the inflate methods are the entry points and require the layout's
 * root tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model2.Shop2;
import com.zenrevio.android.R;

public class ShopBusinessInfoBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views are looked up by R.id into slots 4 to 7. They keep their tags and no bound
     * value is ever written to them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_info_top, 4);
        sViewsWithIds.put(R.id.iv_shop_avatar, 5);
        sViewsWithIds.put(R.id.shop_rank, 6);
        sViewsWithIds.put(R.id.shop_info_bottom, 7);
    }
    // views
    public final CheckBox mFavoriteBox;
    public final ImageView mAvatar;
    private final RelativeLayout mRoot;
    public final LinearLayout mInfoTop;
    public final LinearLayout mInfoBottom;
    private final TextView mFavoriteCountText;
    public final ImageView mRankIcon;
    public final TextView mShopText;
    // variables
    private int mFavoriteCount;
    private boolean mFavorite;
    private Shop2 mShop;

    public ShopBusinessInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root RelativeLayout, 1 the check box, 2 the count text, 3 the shop
        // name text and 4 to 7 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mFavoriteBox = (CheckBox) bindings[1];
        this.mFavoriteBox.setTag(null);
        this.mAvatar = (ImageView) bindings[5];
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mFavoriteCountText = (TextView) bindings[2];
        this.mFavoriteCountText.setTag(null);
        this.mInfoBottom = (LinearLayout) bindings[7];
        this.mInfoTop = (LinearLayout) bindings[4];
        this.mShopText = (TextView) bindings[3];
        this.mShopText.setTag(null);
        this.mRankIcon = (ImageView) bindings[6];
        setRootTag(root);
        // Starts with only the full-rebind bit 0x8, which every mask in executeBindings includes,
        // so the first pass fills the check box, the count line and the name.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Case 34 unboxes to boolean and case 3 to int, so null throws NullPointerException there.
        // setShop accepts null, and unknown ids return false.
        switch(variableId) {
            case 34 :
                setFavorite(((boolean) variable));
                return true;
            case 3 :
                setFavoriteCount(((int) variable));
                return true;
            case 192 :
                setShop((Shop2) variable);
                return true;
        }
        return false;
    }

    public void setFavoriteCount(int FavoriteCount) {
        this.mFavoriteCount = FavoriteCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public int getFavoriteCount() {
        return mFavoriteCount;
    }
    public void setFavorite(boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public boolean getFavorite() {
        return mFavorite;
    }
    /**
     * Bit 0x4. A null shop is allowed and later gives a null name.
     */
    public void setShop(Shop2 Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    public Shop2 getShop() {
        return mShop;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no change arrives here and the
        // result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a setter that runs during this
            // pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // favoriteCount
        int favoriteCount = mFavoriteCount;
        // favorite
        boolean favorite = mFavorite;
        // shop
        Shop2 shop = mShop;
        int FavoriteCount = 0;
        java.lang.String favoriteAndroidStringShopBusinessHasFavoriteFavoriteCount = null;
        java.lang.String favoriteBoxResourcesString = null;
        java.lang.String shopName = null;

        // Mask 0x9 is favoriteCount or a full rebind. Example: setFavoriteCount(12) alone gives
        // flags 0x1, so shop_business_has_favorite is formatted with 12 from mFavoriteCountText's
        // resources, and the other two blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // read favoriteCount
                FavoriteCount = favoriteCount;


                // read R.string.shop_business_has_favorite : FavoriteCount
                favoriteAndroidStringShopBusinessHasFavoriteFavoriteCount = mFavoriteCountText.getResources().getString(R.string.shop_business_has_favorite, FavoriteCount);
        }
        // Mask 0xa joins favorite (0x2) with the full-rebind bit. true picks
        // shop_favorite_selected and false picks shop_favorite_nor.
        if ((dirtyFlags & 0xaL) != 0) {



                if((dirtyFlags & 0xaL) != 0) {
                        if(favorite) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }

                        // read favoriteBoxResourcesString : favorite
                        favoriteBoxResourcesString = ((favorite) ? (mFavoriteBox.getResources().getString(R.string.shop_favorite_selected)) : (mFavoriteBox.getResources().getString(R.string.shop_favorite_nor)));
        }
        // Mask 0xc joins shop (0x4) with the full-rebind bit; a null shop yields a null name
        // rather than an exception.
        if ((dirtyFlags & 0xcL) != 0) {

                        // read shop.shopName
                        shopName = ((shop != null) ? shop.shopName : null);
        }

        if ((dirtyFlags & 0xaL) != 0) {


                // Checked state and label are written under the same mask from the same boolean,
                // so after a pass they always agree.
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mFavoriteBox, favorite);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFavoriteBox, favoriteBoxResourcesString);
        }
        if ((dirtyFlags & 0x9L) != 0) {


            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFavoriteCountText, favoriteAndroidStringShopBusinessHasFavoriteFavoriteCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null shopName reaches the TextView as null, which shows as empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mShopText, shopName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteCount
        flag 1 (0x2L): favorite
        flag 2 (0x4L): shop
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    public static ShopBusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ShopBusinessInfoBinding)DataBindingUtil.inflate(inflater, R.layout.widget_shop_business_info, root, attachToRoot, bindingComponent);
    }
    public static ShopBusinessInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.widget_shop_business_info, null, false), bindingComponent);
    }
    public static ShopBusinessInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted; anything else, null included, throws
        // RuntimeException.
        if (!"layout/widget_shop_business_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopBusinessInfoBinding(bindingComponent, view);
    }
}
