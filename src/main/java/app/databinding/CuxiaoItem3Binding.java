/*
 * Holds the views of item_business_push_cuxiao_3 and binds the goods name to goodsNameView and a
 * click listener to cuxiaoImage. cuxiaoSkuView and goodsImage are public fields left for callers,
 * and no binding writes them. The setters mark bits 0x1 and 0x2 and invalidateAll marks 0x4. The
 * next executeBindings pass takes the bits under the lock and refreshes only the views they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

public class CuxiaoItem3Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final ImageView cuxiaoImage;
    public final TextView cuxiaoSkuView;
    public final ImageView goodsImage;
    // variables
    private String mGoodsName;
    private View.OnClickListener mImageClickListener;
    public final TextView goodsNameView;
    private final LinearLayout rootLayout;

    // one bit per variable, the highest bit requests a full rebind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 3);
        // goods_img fills slot 3 and cuxiao_sku_view fills slot 4. The remaining slots 0 to 2 are
        // located by layout tag.
        sViewsWithIds.put(R.id.cuxiao_sku_view, 4);
    }

    public CuxiaoItem3Binding(DataBindingComponent bindingComponent, View rootLayout) {
        super(bindingComponent, rootLayout, 0);
        // Five slots, indexed 0 through 4 below.
        final Object[] bindings = mapBindings(bindingComponent, rootLayout, 5, sIncludes, sViewsWithIds);
        this.cuxiaoImage = (ImageView) bindings[1];
        this.cuxiaoImage.setTag(null);
        // Views found by id keep their tags. Only the three tag-found views get setTag(null).
        this.cuxiaoSkuView = (TextView) bindings[4];
        this.goodsImage = (ImageView) bindings[3];
        this.goodsNameView = (TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootLayout);
        // The first pass is queued with the full-rebind bit, so the name and the listener are
        // applied even if never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids as generated in BR
        switch (variableId) {
            // Any id other than 91 or 55 returns false. A value of the wrong type throws
            // ClassCastException from the cast.
            case 91:
                setImageClickListener((View.OnClickListener) variable);
                return true;
            case 55:
                setGoodsName((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setGoodsName(String goodsName) {
        this.mGoodsName = goodsName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        // The pass is only scheduled here, so the two setters called back to back merge into one
        // update.
        super.requestRebind();
    }

    public String getGoodsName() {
        return mGoodsName;
    }

    public void setImageClickListener(View.OnClickListener imageClickListener) {
        this.mImageClickListener = imageClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public View.OnClickListener getImageClickListener() {
        return mImageClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the super call passes 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags inside the same lock as the read lets setters that run during the
            // pass mark bits for the following one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variable definitions
        final String goodsName = mGoodsName;
        final View.OnClickListener imageClickListener = mImageClickListener;

        // 0x6 is the image bit 0x2 plus the full-rebind bit 0x4. For example, after
        // setImageClickListener alone the flags are 0x2, so the text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cuxiaoImage.setOnClickListener(imageClickListener);
        }
        // 0x5 is the name bit 0x1 plus 0x4. For example, flags of 0x5 after invalidateAll and
        // setGoodsName run both branches.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
        }
    }

    public static CuxiaoItem3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (CuxiaoItem3Binding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_cuxiao_3, root, attachToRoot, bindingComponent);
    }

    public static CuxiaoItem3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem3Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind ensures the tag check runs on the new
        // view.
        return bind(inflater.inflate(R.layout.item_business_push_cuxiao_3, null, false), bindingComponent);
    }

    public static CuxiaoItem3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for item_business_push_cuxiao_3 is accepted. Anything else
        // causes a RuntimeException that reports the tag found.
        if (!"layout/item_business_push_cuxiao_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CuxiaoItem3Binding(bindingComponent, view);
    }
}
