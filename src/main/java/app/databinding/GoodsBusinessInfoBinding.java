/*
 * Binds shop data into the widget_goods_business_info layout: count and score labels, a
 * business-type label, two click listeners, and which of two layers is visible. Each of the eight
 * setters stores its value, sets its own dirty bit (1 through 128) and schedules a rebind, and
 * invalidateAll sets bit 256. executeBindings reads and clears the flags, adds derived bits for
 * branch choices, builds strings only for groups whose bits are set, and then writes those groups
 * to the views. Every mask includes 256, so the first pass after construction fills every bound
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import app.model2.Shop2;
import app.model3.ShopCounters;

import com.zenrevio.android.R;

public class GoodsBusinessInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView allCountText;
    private Shop2 businessInfo;
    public final TextView favoriteCountText;
    private final TextView favoriteButton;
    private OnClickListener favoriteClickListener;
    public final TextView favoriteLabelText;
    private final LinearLayout favoriteLayer;
    private final TextView fwtdText;
    public final TextView locationText;
    private long mDirtyFlags;
    public final TextView newCountText;
    private final LinearLayout newLayer;
    private final LinearLayout rootLayout;
    public final ImageView shopAvatarImage;
    private OnClickListener shopClickListener;
    public final ImageView rankImage;
    private boolean isRecommended;
    private int sellCount;
    private ShopCounters stats;
    private final TextView businessTypeText;
    private boolean isOfficial;
    private boolean collapsed;
    public final TextView scoreText;
    private final TextView spmsText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar, rank and location views are found by id, at indexes 12 to 14. Indexes 1
        // to 11 come from binding tags and are the views that executeBindings writes.
        sViewsWithIds.put(R.id.business_avatar, 12);
        sViewsWithIds.put(R.id.shop_rank, 13);
        sViewsWithIds.put(R.id.business_location, 14);
    }

    public GoodsBusinessInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fifteen slots are filled, with the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.shopAvatarImage = (ImageView) bindings[12];
        this.locationText = (TextView) bindings[14];
        this.favoriteCountText = (TextView) bindings[3];
        // Views reached through binding tags have their tags cleared after mapping. The id-mapped
        // avatar, location and rank keep theirs.
        this.favoriteCountText.setTag(null);
        this.allCountText = (TextView) bindings[5];
        this.allCountText.setTag(null);
        this.favoriteLabelText = (TextView) bindings[7];
        this.favoriteLabelText.setTag(null);
        this.newCountText = (TextView) bindings[6];
        this.newCountText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.businessTypeText = (TextView) bindings[1];
        this.businessTypeText.setTag(null);
        this.spmsText = (TextView) bindings[10];
        this.spmsText.setTag(null);
        this.fwtdText = (TextView) bindings[11];
        this.fwtdText.setTag(null);
        this.favoriteButton = (TextView) bindings[2];
        this.favoriteButton.setTag(null);
        this.favoriteLayer = (LinearLayout) bindings[4];
        this.favoriteLayer.setTag(null);
        this.newLayer = (LinearLayout) bindings[9];
        this.newLayer.setTag(null);
        this.scoreText = (TextView) bindings[8];
        this.scoreText.setTag(null);
        this.rankImage = (ImageView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is one bit above the highest variable bit, 128, and every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 256;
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
            // Ids 27, 33, 36 and 190 unbox a Boolean or Integer, so passing null for them throws
            // NullPointerException. The stats, listener and business-info ids accept null. Any id
            // not listed returns false.
            case 13:
                setStats((ShopCounters) variable);
                break;
            case 27:
                setRecommended(((Boolean) variable).booleanValue());
                break;
            case 33:
                setOfficial(((Boolean) variable).booleanValue());
                break;
            case 36:
                setCollapsed(((Boolean) variable).booleanValue());
                break;
            case 143:
                setFavoriteClickListener((OnClickListener) variable);
                break;
            case 144:
                setShopClickListener((OnClickListener) variable);
                break;
            case 190:
                // The Integer is unboxed into the int parameter of setSellCount.
                setSellCount((Integer) variable);
                break;
            case 192:
                setBusinessInfo((Shop2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShopClickListener(OnClickListener shopClickListener) {
        this.shopClickListener = shopClickListener;
        synchronized (this) {
            // Bit 1 feeds only mask 257, which attaches the shop listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    public OnClickListener getShopClickListener() {
        return this.shopClickListener;
    }

    public void setRecommended(boolean isRecommended) {
        this.isRecommended = isRecommended;
        synchronized (this) {
            // Bit 2 is part of mask 278, so a change to recommended chooses the newCountText label
            // again.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public boolean isRecommended() {
        return this.isRecommended;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
        synchronized (this) {
            // Bit 4 is also in 278, so a sell-count change rebuilds newCountText even when the
            // shop is not recommended. In that case the new-goods label is shown again.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    public int getSellCount() {
        return this.sellCount;
    }

    public void setFavoriteClickListener(OnClickListener favoriteClickListener) {
        this.favoriteClickListener = favoriteClickListener;
        synchronized (this) {
            // Bit 8 feeds only mask 264, which attaches the favorite listener.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    public OnClickListener getFavoriteClickListener() {
        return this.favoriteClickListener;
    }

    public void setStats(ShopCounters stats) {
        this.stats = stats;
        synchronized (this) {
            // Bit 16 sits in both 272 (the favorite and all-goods counts) and 278 (the new-goods
            // count), so one stats change refreshes all three labels.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public ShopCounters getStats() {
        return this.stats;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        synchronized (this) {
            // Bit 32 feeds mask 288, which sets the visibility of the two layers.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public boolean isCollapsed() {
        return this.collapsed;
    }

    public void setOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
        synchronized (this) {
            // Bit 64 feeds mask 320, which picks the business-type string.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public boolean isOfficial() {
        return this.isOfficial;
    }

    public void setBusinessInfo(Shop2 businessInfo) {
        this.businessInfo = businessInfo;
        synchronized (this) {
            // Bit 128 feeds mask 384, which formats the three score labels.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    public Shop2 getBusinessInfo() {
        return this.businessInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        OnClickListener shopClickListener;
        boolean isRecommended;
        int sellCount;
        OnClickListener favoriteClickListener;
        ShopCounters stats;
        boolean collapsed;
        boolean isOfficial;
        Shop2 businessInfo;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared under the lock, a setter called during this pass sets
            // its bit again and triggers another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the later steps use only these copies.
        shopClickListener = this.shopClickListener;
        isRecommended = this.isRecommended;
        sellCount = this.sellCount;
        favoriteClickListener = this.favoriteClickListener;
        stats = this.stats;
        collapsed = this.collapsed;
        isOfficial = this.isOfficial;
        businessInfo = this.businessInfo;
        // A group that runs with null stats or a null businessInfo formats these zero defaults.
        // Strings left null belong to groups that did not run, and those views are not written.
        String allCountTextLabel = null;
        String favoriteLabelTextLabel = null;
        int favoriteCountTextStats = 0;
        int allCountTextStats = 0;
        int newCountTextStats = 0;
        String newCountTextLabel = null;
        String sellCountTextLabel = null;
        String businessTypeTextLabel = null;
        // Zero equals View.VISIBLE, so a layer stays visible unless the collapsed branch below
        // sets it to GONE.
        int favoriteLayerVisibility = 0;
        int newLayerVisibility = 0;
        double businessInfoLogisticsScore = 0.0d;
        double businessInfoServiceScore = 0.0d;
        double businessInfoRating = 0.0d;
        String newCountTextTitle = null;
        String fwtdTextLabel = null;
        String spmsTextLabel = null;
        String scoreTextLabel = null;
        // Bit 1024 requests the sell-count label, bit 512 the new-goods label.
        if ((dirtyFlags & 278) != 0 && (dirtyFlags & 278) != 0) {
            // For example, setRecommended(true) leaves the flags at 2, and 2 & 278 = 2, so bit
            // 1024 is added. The sell-count branch below then runs while the new-goods branch does
            // not.
            if (isRecommended) {
                dirtyFlags |= 1024;
            } else {
                dirtyFlags |= 512;
            }
        }
        // 272 is 256 + 16. With null stats both counts stay 0, yet the labels are still formatted
        // and written.
        if ((dirtyFlags & 272) != 0) {
            if (stats != null) {
                // attentionPeople fills the favorite label and sellingGoodsCount fills the
                // all-goods label.
                favoriteCountTextStats = stats.attentionPeople;
                allCountTextStats = stats.sellingGoodsCount;
            }
            favoriteLabelTextLabel = this.favoriteLabelText.getResources().getString(R.string.goods_business_count_favorite, new
                    Object[]{favoriteCountTextStats});
            allCountTextLabel = this.allCountText.getResources().getString(R.string.goods_business_count_all, new Object[]{allCountTextStats});
        }
        if ((dirtyFlags & 288) != 0) {

            if ((dirtyFlags & 288) != 0) {
                if (collapsed) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
                if (collapsed) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            // Collapsed hides the favorite layer and shows the new layer; expanded does the
            // reverse. Exactly one of the two layers is visible.
            if (collapsed) {
                favoriteLayerVisibility = View.GONE;
            }
            if (!collapsed) {
                newLayerVisibility = View.GONE;
            }
        }
        // 320 is 256 + 64, so the business-type label is rebuilt only on invalidation or an
        // official change.
        if ((dirtyFlags & 320) != 0) {

            if ((dirtyFlags & 320) != 0) {
                if (isOfficial) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // Both branches load a fixed string with no format arguments.
            if (isOfficial) {
                businessTypeTextLabel = this.businessTypeText.getResources().getString(R.string.goods_business);
            } else {
                businessTypeTextLabel = this.businessTypeText.getResources().getString(R.string.goods_business_nofan);
            }
        }
        // 384 is 256 + 128. A null businessInfo shows all three scores as 0.0.
        if ((dirtyFlags & 384) != 0) {
            if (businessInfo != null) {
                businessInfoLogisticsScore = businessInfo.logisticsScore;
                businessInfoServiceScore = businessInfo.serviceScore;
                businessInfoRating = businessInfo.rating;
            }
            fwtdTextLabel = this.fwtdText.getResources().getString(R.string.goods_business_fwtd, new
                    Object[]{Double.valueOf(businessInfoServiceScore)});
            spmsTextLabel = this.spmsText.getResources().getString(R.string.goods_business_spms, new
                    Object[]{Double.valueOf(businessInfoRating)});
            // This format takes three doubles in order: rating, service score, then logistics
            // score. spms shows rating and fwtd shows the service score, so those two values
            // appear in two views each.
            scoreTextLabel = this.scoreText.getResources().getString(R.string.goods_business_score, new
                    Object[]{Double.valueOf(businessInfoRating), Double.valueOf(businessInfoServiceScore),
                            Double.valueOf(businessInfoLogisticsScore)});
        }
        // This runs only when bit 1024 was added above, which needs recommended to be true. It
        // uses newCountText's resources because the result lands in that view.
        if ((dirtyFlags & 1024) != 0) {
            sellCountTextLabel = this.newCountText.getResources().getString(R.string.goods_business_count_sell, new
                    Object[]{sellCount});
        }
        // newGoodsCount is read here, not in the 272 group, because it is needed only when the
        // shop is not recommended. Null stats formats 0.
        if ((dirtyFlags & 512) != 0) {
            if (stats != null) {
                newCountTextStats = stats.newGoodsCount;
            }
            newCountTextLabel = this.newCountText.getResources().getString(R.string.goods_business_count_new, new
                    Object[]{newCountTextStats});
        }
        // Exactly one of the two labels was built in this pass, and it is chosen here. For
        // example, with recommended false and a newGoodsCount of 5, newCountText receives the
        // new-goods label formatted with 5.
        if ((dirtyFlags & 278) != 0) {
            if (isRecommended) {
                newCountTextTitle = sellCountTextLabel;
            } else {
                newCountTextTitle = newCountTextLabel;
            }
        }
        // 257 is 256 + 1, and the shop listener is attached to favoriteCountText (index 3).
        if ((dirtyFlags & 257) != 0) {
            this.favoriteCountText.setOnClickListener(shopClickListener);
        }
        if ((dirtyFlags & 272) != 0) {
            TextViewBindingAdapter.setText(this.allCountText, allCountTextLabel);
            TextViewBindingAdapter.setText(this.favoriteLabelText, favoriteLabelTextLabel);
        }
        if ((dirtyFlags & 278) != 0) {
            TextViewBindingAdapter.setText(this.newCountText, newCountTextTitle);
        }
        if ((dirtyFlags & 320) != 0) {
            TextViewBindingAdapter.setText(this.businessTypeText, businessTypeTextLabel);
        }
        if ((dirtyFlags & 384) != 0) {
            TextViewBindingAdapter.setText(this.spmsText, spmsTextLabel);
            TextViewBindingAdapter.setText(this.fwtdText, fwtdTextLabel);
            TextViewBindingAdapter.setText(this.scoreText, scoreTextLabel);
        }
        // 264 is 256 + 8, and the favorite listener goes on favoriteButton (index 2).
        if ((dirtyFlags & 264) != 0) {
            this.favoriteButton.setOnClickListener(favoriteClickListener);
        }
        // 288 is 256 + 32. Both layers are written together, so their visibility always reflects
        // the same collapsed value.
        if ((dirtyFlags & 288) != 0) {
            this.favoriteLayer.setVisibility(favoriteLayerVisibility);
            this.newLayer.setVisibility(newLayerVisibility);
        }
    }

    public static GoodsBusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsBusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsBusinessInfoBinding) DataBindingUtil.inflate(inflater, R.layout.widget_goods_business_info, root, attachToRoot, bindingComponent);
    }

    public static GoodsBusinessInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsBusinessInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_goods_business_info, null, false), bindingComponent);
    }

    public static GoodsBusinessInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsBusinessInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout throws a RuntimeException instead of being
        // bound.
        if ("layout/widget_goods_business_info_0".equals(view.getTag())) {
            return new GoodsBusinessInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
