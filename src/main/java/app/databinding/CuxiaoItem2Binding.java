/*
 * Holds the views of item_business_push_cuxiao_2 and binds the goods name text to goodsNameView
 * and a click listener to cuxiaoImage. fanxianView and goodsImage are public fields that no
 * binding writes. setGoodsName sets bit 0x1, setImageClickListener sets 0x2 and invalidateAll sets
 * 0x4. executeBindings reads and clears these bits, then updates only the views whose bit is set.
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

public class CuxiaoItem2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final ImageView cuxiaoImage;
    public final TextView fanxianView;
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
        // Slot 3 is found by goods_img and slot 4 by cuxiao_sku_fanxian_view. Slots 0 to 2 are
        // found by layout tag.
        sViewsWithIds.put(R.id.cuxiao_sku_fanxian_view, 4);
    }

    public CuxiaoItem2Binding(DataBindingComponent bindingComponent, View rootLayout) {
        super(bindingComponent, rootLayout, 0);
        // Five slots: root, cuxiaoImage and goodsNameView at 0 to 2, then the two id-found views.
        final Object[] bindings = mapBindings(bindingComponent, rootLayout, 5, sIncludes, sViewsWithIds);
        this.cuxiaoImage = (ImageView) bindings[1];
        // The tag-found views have their tags cleared after mapping. fanxianView and goodsImage,
        // found by id, are not touched.
        this.cuxiaoImage.setTag(null);
        this.fanxianView = (TextView) bindings[4];
        this.goodsImage = (ImageView) bindings[3];
        this.goodsNameView = (TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootLayout);
        // Queues the first pass with the full-rebind bit, so both bound views are written even
        // before any setter call.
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
            // Only ids 91 and 55 are handled. A value that does not fit the expected type throws
            // ClassCastException.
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
        // requestRebind schedules rather than runs the pass, so the two setters called together
        // lead to one update.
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
        // The super call registers 0 observed fields, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter racing with this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variable definitions
        final String goodsName = mGoodsName;
        final View.OnClickListener imageClickListener = mImageClickListener;

        // 0x6 is the image bit 0x2 plus the full-rebind bit 0x4. For example, flags of 0x2 run
        // only this branch and leave the name text alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cuxiaoImage.setOnClickListener(imageClickListener);
        }
        // 0x5 is the name bit 0x1 plus 0x4. For example, flags of 0x1 update only goodsNameView.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
        }
    }

    public static CuxiaoItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (CuxiaoItem2Binding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_cuxiao_2, root, attachToRoot, bindingComponent);
    }

    public static CuxiaoItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and then calling bind applies the tag check below.
        return bind(inflater.inflate(R.layout.item_business_push_cuxiao_2, null, false), bindingComponent);
    }

    public static CuxiaoItem2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem2Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root view whose tag is not the one for item_business_push_cuxiao_2 causes a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_business_push_cuxiao_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CuxiaoItem2Binding(bindingComponent, view);
    }
}
