/*
 * Holds the views of the item_business_push_cuxiao_0 layout and binds three variables to them: a
 * goods name shown in goodsNameView, a click listener for skuOneView and a click listener for
 * cuxiaoImage. Each setter stores its value and sets its own bit (0x1, 0x2 or 0x4).
 * executeBindings later updates only the views whose bit, or the full-rebind bit 0x8, is set.
 * goodsImage is exposed as a field, but no binding writes to it.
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

public class CuxiaoItem0Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final ImageView cuxiaoImage;
    public final TextView skuOneView;
    public final ImageView goodsImage;
    public final TextView goodsNameView;
    // variables
    private String mGoodsName;
    private View.OnClickListener mSkuOneClickListener;

    private View.OnClickListener mImageClickListener;
    private final LinearLayout rootLayout;
    // one bit per variable, the highest bit requests a full rebind
    private long dirtyFlags = -1L;

    public CuxiaoItem0Binding(DataBindingComponent bindingComponent, View rootLayout) {
        super(bindingComponent, rootLayout, 0);
        // There are five slots. The root (0), cuxiaoImage (1), goodsNameView (2) and skuOneView
        // (3) are found by layout tag. goodsImage (4) is found by R.id.goods_img through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, rootLayout, 5, sIncludes, sViewsWithIds);
        this.cuxiaoImage = (ImageView) bindings[1];
        this.cuxiaoImage.setTag(null);
        this.skuOneView = (TextView) bindings[3];
        this.skuOneView.setTag(null);
        // Unlike the tagged views, this one is left with its tag because it was located by id.
        this.goodsImage = (ImageView) bindings[4];
        this.goodsNameView = (TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootLayout);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value 4 is the slot in the bindings array that goods_img fills.
        sViewsWithIds.put(R.id.goods_img, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the three variable bits, and every mask in executeBindings includes
            // it, so every view is refreshed on the next pass.
            dirtyFlags = 0x8L;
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
            // These ids match the notifyPropertyChanged calls in the setters below. A value of the
            // wrong type for its id throws ClassCastException from the cast.
            case 155:
                setSkuOneClickListener((View.OnClickListener) variable);
                return true;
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
        // Because requestRebind only schedules the pass, calling all three setters in a row leads
        // to one pass with flags 0x7.
        super.requestRebind();
    }

    public String getGoodsName() {
        return mGoodsName;
    }

    public void setSkuOneClickListener(View.OnClickListener skuOneClickListener) {
        this.mSkuOneClickListener = skuOneClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public View.OnClickListener getSkuOneClickListener() {
        return mSkuOneClickListener;
    }

    public void setImageClickListener(View.OnClickListener imageClickListener) {
        this.mImageClickListener = imageClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public View.OnClickListener getImageClickListener() {
        return mImageClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter running during
            // this pass marks bits for the following pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variable definitions
        final String goodsName = mGoodsName;
        final View.OnClickListener skuOneClickListener = mSkuOneClickListener;
        final View.OnClickListener imageClickListener = mImageClickListener;

        // 0xc is the image bit 0x4 plus 0x8. For example, after setImageClickListener alone the
        // flags are 0x4, so only this branch runs and the name text is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.cuxiaoImage.setOnClickListener(imageClickListener);
        }
        // 0xa pairs the sku listener bit 0x2 with the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.skuOneView.setOnClickListener(skuOneClickListener);
        }
        // 0x9 pairs the name bit 0x1 with 0x8. After setGoodsName alone the flags are 0x1, so only
        // the text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
        }
    }

    public static CuxiaoItem0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (CuxiaoItem0Binding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_cuxiao_0, root, attachToRoot, bindingComponent);
    }

    public static CuxiaoItem0Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem0Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and then calling bind applies the tag check to the new
        // view.
        return bind(inflater.inflate(R.layout.item_business_push_cuxiao_0, null, false), bindingComponent);
    }

    public static CuxiaoItem0Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem0Binding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag is the layout name item_business_push_cuxiao_0 with "_0" appended. A
        // root view from any other layout raises a RuntimeException that shows the tag it found.
        if (!"layout/item_business_push_cuxiao_0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CuxiaoItem0Binding(bindingComponent, view);
    }
}
