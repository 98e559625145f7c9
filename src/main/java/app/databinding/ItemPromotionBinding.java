/*
 * Binds a promotion row to a Banner, writing its title and subtitle into two text views.
 * setPromotion stores the banner, sets bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings takes and clears both bits under the lock before it updates the texts. The image
 * view is located by id and exposed for outside code, since nothing here loads it. The static
 * inflate and bind methods build instances for the item_promotion layout.
 */
package app.databinding;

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

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.Banner;

import com.zenrevio.android.R;

public class ItemPromotionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView promotionImage;
    private Banner mPromotion;
    private final LinearLayout root;
    private final TextView promotionTitle;
    private final TextView promotionDesc;
    /**
     * -1 marks work as pending until the constructor's invalidateAll sets bit 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_promotion_image, 3);
    }

    public ItemPromotionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: 0 to 2 are the tagged root, title and description views, and 3 is the image
        // found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.promotionImage = (ImageView) bindings[3];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.promotionTitle = (TextView) bindings[1];
        this.promotionTitle.setTag(null);
        this.promotionDesc = (TextView) bindings[2];
        this.promotionDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id of the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 186 is recognised; others return false, and a value that is not a Banner throws
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 186 :
                setPromotion((Banner) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setPromotion(Banner promotion) {
        // Held by reference, so later edits to the same Banner show only after another
        // setPromotion or invalidateAll.
        this.mPromotion = promotion;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    public Banner getPromotion() {
        return mPromotion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String promotionSubtitle = null;
        long dirtyFlags = 0;
        Banner promotion = null;
        // This local String shares its name with the TextView field, so the view below is reached
        // through this.promotionTitle.
        java.lang.String promotionTitle = null;
        synchronized (this) {
            // The lock makes reading and zeroing one step, so a setPromotion during the pass
            // schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        promotion = this.mPromotion;
        if ((dirtyFlags & 3) != 0) {
            // A null banner leaves both strings null, which clears both views.
            if (promotion != null) {
                promotionTitle = promotion.title;
                promotionSubtitle = promotion.subtitle;
            }
        }
        // Title and subtitle are always written together, so a banner with a null subtitle blanks
        // the description.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.promotionTitle, promotionTitle);
            TextViewBindingAdapter.setText(this.promotionDesc, promotionSubtitle);
        }
    }

    public static ItemPromotionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromotionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_promotion, root, attachToRoot, bindingComponent);
    }

    public static ItemPromotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromotionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_promotion, null, false), bindingComponent);
    }

    public static ItemPromotionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromotionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as the item_promotion root throws RuntimeException before a binding
        // is built.
        if (!"layout/item_promotion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPromotionBinding(bindingComponent, view);
    }
}
