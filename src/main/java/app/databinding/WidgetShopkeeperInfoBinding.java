/*
 * Shows a shop's name, a favorite count and a favorite state in the widget_shopkeeper_info layout.
 * Callers set the three inputs through the typed setters or through setVariable() by numeric id.
 * Each setter stores its value, sets its own dirty bit, notifies property listeners and asks for a
 * rebind. executeBindings() takes and clears all bits under the lock, computes only the strings
 * whose masks match, and writes them to the name text, count text and check box. The constructor's
 * invalidateAll() makes the first pass write all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.Shop2;
import com.zenrevio.android.R;

/**
 * Binds a favorite count, a favorite flag and a Shop2 to the count text, the check box and the
 * name text. The three images are exposed but never written by executeBindings().
 */
public class WidgetShopkeeperInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are not listed here; they are the three views whose tags the constructor
        // clears.
        viewIds.put(R.id.iv_shop_bg, 4);
        viewIds.put(R.id.iv_shop_avatar, 5);
        viewIds.put(R.id.iv_shop_rank, 6);
    }
    // variables
    private int mFavoriteCount;
    private boolean mFavorite;
    private Shop2 mShopKeeper;
    /**
     * Bits are 0x1 count, 0x2 favorite, 0x4 shop keeper, and 0x8, which is set only by invalidateAll(). Every
     * mask in executeBindings() includes 0x8, so invalidateAll() refreshes all three outputs.
     */
    private long dirtyFlags = -1L;
    // views
    public final CheckBox favoriteCheckBox;
    public final ImageView avatarImage;
    public final ImageView backgroundImage;
    public final ImageView rankImage;
    private final FrameLayout root;
    public final TextView favoriteText;
    public final TextView nameText;

    public WidgetShopkeeperInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the three written views at 1 to 3 and the images at 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIds);
        this.favoriteCheckBox = (CheckBox) bindings[3];
        // Tags are cleared on each view that executeBindings() writes, while the images keep
        // theirs.
        this.favoriteCheckBox.setTag(null);
        this.avatarImage = (ImageView) bindings[5];
        this.backgroundImage = (ImageView) bindings[4];
        this.rankImage = (ImageView) bindings[6];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.favoriteText = (TextView) bindings[2];
        this.favoriteText.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        // The View parameter, which shadows the root field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each case casts the Object: a null for the int or boolean id throws NullPointerException
        // on unboxing, and a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 3 :
                setFavoriteCount((int) variable);
                break;
            case 34 :
                setFavorite((boolean) variable);
                break;
            case 192 :
                setShopKeeper((Shop2) variable);
                break;
            default :
                // An unknown id changes nothing and reports false.
                return false;
        }
        return true;
    }

    public void setFavoriteCount( int FavoriteCount) {
        // The value is stored before its bit is set, so the rebind requested here reads it;
        // notifyPropertyChanged() also informs callbacks registered for id 3.
        this.mFavoriteCount = FavoriteCount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public int getFavoriteCount() {
        return mFavoriteCount;
    }
    public void setFavorite( boolean Favorite) {
        // Same pattern as setFavoriteCount(), with bit 0x2 and id 34.
        this.mFavorite = Favorite;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public boolean isFavorite() {
        return mFavorite;
    }
    public void setShopKeeper( Shop2 ShopKeeper) {
        // A null shop is accepted; executeBindings() then writes null to the name text.
        this.mShopKeeper = ShopKeeper;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    public Shop2 getShopKeeper() {
        return mShopKeeper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is copied once so the computing steps and the view writes use the same
        // values.
        int FavoriteCount = mFavoriteCount;
        boolean Favorite = mFavorite;
        Shop2 ShopKeeper = mShopKeeper;
        java.lang.String shopKeeperHasFavoriteFavoriteTextJavaLangStringFavoriteCount = null;
        java.lang.String buttonFavoriteContentDescription = null;
        java.lang.String shopKeeperShopName = null;

        // 0x9 is the count bit 0x1 plus the invalidateAll() bit 0x8. The count becomes the format argument, so
        // a count of 5 is passed as 5 into shop_keeper_has_favorite.
        if ((dirtyFlags & 0x9L) != 0) {
            // favorite count text
            shopKeeperHasFavoriteFavoriteTextJavaLangStringFavoriteCount = favoriteText.getResources().getString(R.string.shop_keeper_has_favorite, FavoriteCount);
        }
        // 0xa joins the favorite bit 0x2 and the invalidateAll() bit 0x8. Example: after only
        // setFavorite(true) the flags are 0x2, so this block and the check box writes run while
        // the 0x9 and 0xc blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(Favorite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read Favorite ? shop favorite selected : shop favorite nor
                buttonFavoriteContentDescription = Favorite ? favoriteCheckBox.getResources().getString(R.string.shop_favorite_selected) : favoriteCheckBox.getResources().getString(R.string.shop_favorite_nor);
        }
        // 0xc joins the shop bit 0x4 with 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (ShopKeeper != null) {
                    // read shopKeeper.shopName
                    shopKeeperShopName = ShopKeeper.shopName;
                }
        }
        // Every value is computed before any view is written, and each write uses the same mask as
        // its value.
        if ((dirtyFlags & 0xaL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, Favorite);
            // The check box text is one of the two strings chosen above, so it follows the checked
            // state.
            TextViewBindingAdapter.setText(this.favoriteCheckBox, buttonFavoriteContentDescription);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.favoriteText, shopKeeperHasFavoriteFavoriteTextJavaLangStringFavoriteCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no shop, shopKeeperShopName is still null here.
            TextViewBindingAdapter.setText(this.nameText, shopKeeperShopName);
        }
    }

    public static WidgetShopkeeperInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WidgetShopkeeperInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_shopkeeper_info, null, false), bindingComponent);
    }

    public static WidgetShopkeeperInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WidgetShopkeeperInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (WidgetShopkeeperInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.widget_shopkeeper_info, root, attachToRoot, bindingComponent);
    }

    public static WidgetShopkeeperInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WidgetShopkeeperInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/widget_shopkeeper_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetShopkeeperInfoBinding(bindingComponent, view);
    }

}
