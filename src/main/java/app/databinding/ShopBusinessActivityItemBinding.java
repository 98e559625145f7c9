/*
 * Shows the title of a ShopBanner in one activity row. setActivity stores the banner, raises bit
 * 0x1 and asks for a rebind. executeBindings takes and clears the flags under the lock. If bit 0x1
 * or the full-refresh bit 0x2 is set, it writes the title into the text view at slot 1. The image
 * view in slot 2 is a public field that no step in this class writes. The static inflate and bind
 * methods create instances for the item_shop_business_activity layout.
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
import app.model2.ShopBanner;
import com.zenrevio.android.R;

/**
 * Binds one shop activity row: the activity title (slot 1) and the image the adapter loads.
 */
public class ShopBusinessActivityItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activity_image, 2);
    }

    // views
    public final ImageView activityImage;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private ShopBanner mActivity;

    public ShopBusinessActivityItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the title text at 1 and the id-mapped image at 2. Only slots
        // 0 and 1 have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityImage = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 after construction makes the first pass write the title even
                // when setActivity is never called; the title is then null.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1, the id setActivity reports, is accepted. Any other id returns false, and a
        // value that is not a ShopBanner throws ClassCastException.
        switch(variableId) {
            case 1 :
                setActivity((ShopBanner) variable);
                return true;
        }
        return false;
    }

    public void setActivity(ShopBanner activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ShopBanner getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setActivity that lands after this point is
        // kept for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopBanner activity = mActivity;
        java.lang.String activityTitle = null;
        // Mask 0x3 is the activity bit plus the full-refresh bit, and either one alone is enough.
        // A null activity leaves the title null, which clears any earlier text in a reused row.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity.title
                activityTitle = activity.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, activityTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ShopBusinessActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopBusinessActivityItemBinding>inflate(inflater, R.layout.item_shop_business_activity, root, attachToRoot, bindingComponent);
    }
    public static ShopBusinessActivityItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessActivityItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_shop_business_activity, null, false), bindingComponent);
    }
    public static ShopBusinessActivityItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessActivityItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view throws before a binding is
        // created.
        if (!"layout/item_shop_business_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopBusinessActivityItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
