/*
 * Binds the shop settings screen: a title and a description string plus four click listeners, one
 * each for the setting, avatar, shop and owner frames. Each setter stores its value, sets its own
 * bit from 1 to 32 and requests a rebind. executeBindings() snapshots and clears the bits and
 * updates only the views whose bit or the full-rebind bit is set. The avatar image, rank image,
 * rank view and description text are also public for direct access. Static inflate and bind
 * helpers build instances after checking the root's layout tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;

public class ShopSettingBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    /**
     * Filled in the static block with the ids of three views that have no binding expression.
     */
    private static final SparseIntArray viewsWithIds;
    // One bit per bound variable; invalidateAll() sets the highest bit to rebind everything
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final FrameLayout settingFrame;
    private final FrameLayout avatarFrame;
    /**
     * Receives the title string on each pass where bit 1 or 64 is set.
     */
    private final TextView titleText;
    private final FrameLayout shopFrame;
    private final FrameLayout ownerFrame;
    private String title;
    private OnClickListener ownerClickListener;
    private OnClickListener shopClickListener;
    private OnClickListener avatarClickListener;
    private String description;
    private OnClickListener settingClickListener;
    public final ImageView rankImage;
    public final ImageView avatarImage;
    public final LinearLayout rankView;
    /**
     * Public, but also bound: text set on it directly is replaced on the next pass where bit 16 or
     * 64 is set.
     */
    public final TextView descriptionText;

    public ShopSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Ten slots: 0 to 6 are found by binding tag, 7 to 9 through the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        // Views found by id keep their tags; only the tag-bound views below are cleared.
        this.rankImage = (ImageView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingFrame = (FrameLayout) bindings[1];
        this.settingFrame.setTag(null);
        this.avatarFrame = (FrameLayout) bindings[2];
        this.avatarFrame.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.shopFrame = (FrameLayout) bindings[4];
        this.shopFrame.setTag(null);
        this.ownerFrame = (FrameLayout) bindings[6];
        this.ownerFrame.setTag(null);
        this.avatarImage = (ImageView) bindings[7];
        this.rankView = (LinearLayout) bindings[8];
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Runs after every final view field is assigned, so the first pass can reach all six bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 sits one above the six variable bits 1 through 32, so every mask in executeBindings() includes
            // it.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic id to its typed setter. An unknown id returns false, and a value of the
        // wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 142:
                this.setSettingClickListener((OnClickListener)variable);
                break;
            case 149:
                this.setAvatarClickListener((OnClickListener)variable);
                break;
            case 151:
                this.setOwnerClickListener((OnClickListener)variable);
                break;
            case 152:
                this.setShopClickListener((OnClickListener)variable);
                break;
            case 193:
                this.setTitle((String)variable);
                break;
            case 194:
                this.setDescription((String)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            // Bit 1 is for the title; executeBindings() applies it under mask 65 (1 | 64).
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(193);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    public void setOwnerClickListener(OnClickListener ownerClickListener) {
        this.ownerClickListener = ownerClickListener;
        synchronized(this) {
            // Bit 2 with 64 forms mask 66, which drives ownerFrame.
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public OnClickListener getOwnerClickListener() {
        return this.ownerClickListener;
    }

    public void setShopClickListener(OnClickListener shopClickListener) {
        this.shopClickListener = shopClickListener;
        synchronized(this) {
            // Bit 4 with 64 forms mask 68, which drives shopFrame.
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public OnClickListener getShopClickListener() {
        return this.shopClickListener;
    }

    public void setAvatarClickListener(OnClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
        synchronized(this) {
            // Bit 8 with 64 forms mask 72, which drives avatarFrame.
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public OnClickListener getAvatarClickListener() {
        return this.avatarClickListener;
    }

    public void setDescription(String description) {
        this.description = description;
        synchronized(this) {
            // Bit 16 with 64 forms mask 80, which drives descriptionText.
            this.dirtyFlags |= 16L;
        }

        notifyPropertyChanged(194);
        super.requestRebind();
    }

    public String getDescription() {
        return this.description;
    }

    public void setSettingClickListener(OnClickListener settingClickListener) {
        this.settingClickListener = settingClickListener;
        synchronized(this) {
            // Bit 32 with 64 forms mask 96, which drives settingFrame.
            this.dirtyFlags |= 32L;
        }

        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public OnClickListener getSettingClickListener() {
        return this.settingClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so nothing is marked dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Clearing inside the lock means a setter that runs during the pass sets its bit again
            // and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The fields are read after the lock is released. A value stored in between is applied now
        // and again on the pass its own bit requests.
        String title = this.title;
        OnClickListener ownerClickListener = this.ownerClickListener;
        OnClickListener shopClickListener = this.shopClickListener;
        OnClickListener avatarClickListener = this.avatarClickListener;
        String description = this.description;
        OnClickListener settingClickListener = this.settingClickListener;
        // Each mask is one variable's bit plus 64, e.g. 96 = 32 | 64. A setter updates only its
        // own view, while invalidateAll() updates all six.
        if((dirtyFlags & 96L) != 0L) {
            // Example: setSettingClickListener() then setTitle() before a pass leave flags 33. 33
            // & 96 = 32 and 33 & 65 = 1, so settingFrame and titleText update, while masks 72, 68,
            // 66 and 80 give 0.
            this.settingFrame.setOnClickListener(settingClickListener);
        }

        if((dirtyFlags & 72L) != 0L) {
            this.avatarFrame.setOnClickListener(avatarClickListener);
        }

        if((dirtyFlags & 65L) != 0L) {
            // A null title is handed to TextViewBindingAdapter.setText unchanged.
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if((dirtyFlags & 68L) != 0L) {
            this.shopFrame.setOnClickListener(shopClickListener);
        }

        if((dirtyFlags & 66L) != 0L) {
            this.ownerFrame.setOnClickListener(ownerClickListener);
        }

        if((dirtyFlags & 80L) != 0L) {
            // A null description goes to setText unchanged, as the title does.
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }

    }

    public static ShopSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ShopSettingBinding)DataBindingUtil.inflate(inflater, R.layout.frag_shop_setting, root, attachToRoot, bindingComponent);
    }

    public static ShopSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.frag_shop_setting, null, false), bindingComponent);
    }

    public static ShopSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from any other layout fails the equals check and throws.
        if(!"layout/frag_shop_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ShopSettingBinding(bindingComponent, view);
        }
    }

    static {
        // The layout has no include, so mapBindings() receives null.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shop_avatar, 7);
        viewsWithIds.put(R.id.shop_rank_view, 8);
        viewsWithIds.put(R.id.iv_shop_rank, 9);
    }
}
