/*
 * Holds the views of item_business_push_cuxiao_1 and binds two variables: the goods name text on
 * goodsNameView and the click listener on cuxiaoImage. skuOneLayout, goodsImage and the price and
 * quantity EditTexts are public fields that no binding writes, so callers must read or change them
 * directly. The setters set bits 0x1 and 0x2 and invalidateAll sets 0x4. executeBindings then
 * applies whatever is marked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

public class CuxiaoItem1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final ImageView cuxiaoImage;
    public final LinearLayout skuOneLayout;
    public final ImageView goodsImage;
    public final EditText goodsPriceEdit;
    public final EditText goodsQuantityEdit;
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
        // Slots 3 to 6 are found by these ids. Slots 0 to 2 (root, cuxiaoImage and goodsNameView)
        // come from layout tags, which is why only those three get setTag(null) in the
        // constructor.
        sViewsWithIds.put(R.id.goods_img, 3);
        sViewsWithIds.put(R.id.cuxiao_sku_one_view, 4);
        sViewsWithIds.put(R.id.goods_price, 5);
        sViewsWithIds.put(R.id.goods_quantity, 6);
    }

    public CuxiaoItem1Binding(DataBindingComponent bindingComponent, View rootLayout) {
        super(bindingComponent, rootLayout, 0);
        // Seven slots, matching the indexes 0 through 6 read below.
        final Object[] bindings = mapBindings(bindingComponent, rootLayout, 7, sIncludes, sViewsWithIds);
        this.cuxiaoImage = (ImageView) bindings[1];
        this.cuxiaoImage.setTag(null);
        // Views found by id are taken as they are, without clearing their tags.
        this.skuOneLayout = (LinearLayout) bindings[4];
        this.goodsImage = (ImageView) bindings[3];
        this.goodsNameView = (TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.goodsPriceEdit = (EditText) bindings[5];
        this.goodsQuantityEdit = (EditText) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootLayout);
        // Queues the first pass, so the name and the listener are written even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and both masks in executeBindings contain it.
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
            // This layout accepts only ids 91 and 55. Id 155, which CuxiaoItem0Binding accepts,
            // falls through to false here.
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
        // Only schedules the pass, so setting both variables in a row produces a single update.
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
        // With 0 observed fields registered by the super call, no field change can occur.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // mid-pass sets a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variable definitions
        final String goodsName = mGoodsName;
        final View.OnClickListener imageClickListener = mImageClickListener;

        // 0x6 is the image bit 0x2 combined with the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cuxiaoImage.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the name bit 0x1 combined with 0x4. For example, flags of 0x3 after both
            // setters match both masks, so both views update in one pass.
            TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
        }
    }

    public static CuxiaoItem1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (CuxiaoItem1Binding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_cuxiao_1, root, attachToRoot, bindingComponent);
    }

    public static CuxiaoItem1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind sends the view through the tag check.
        return bind(inflater.inflate(R.layout.item_business_push_cuxiao_1, null, false), bindingComponent);
    }

    public static CuxiaoItem1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItem1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for item_business_push_cuxiao_1 is accepted. Any other view
        // causes a RuntimeException that names the tag it found.
        if (!"layout/item_business_push_cuxiao_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CuxiaoItem1Binding(bindingComponent, view);
    }
}
