/*
 * Holds the views of the item_business_push_cuxiao layout and binds two click listeners: one on
 * cuxiaoSkuOneClickView and one on cuxiaoImage. Nine views are exposed as public fields, but only
 * those two receive bindings. The goods name, price, quantity and default TextViews are left for
 * callers to fill directly. setSkuOneClickListener sets bit 0x1, setImageClickListener sets 0x2
 * and invalidateAll sets 0x4. executeBindings applies each listener only when its bit or the
 * full-rebind bit is set.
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

public class CuxiaoItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final ImageView cuxiaoImage;
    public final TextView cuxiaoSkuDefaultView;
    public final TextView cuxiaoSkuDefaultView1;
    public final LinearLayout cuxiaoSkuOneLayout;
    public final TextView cuxiaoSkuOneClickView;
    public final ImageView goodsImage;
    public final TextView goodsNameText;
    public final EditText goodsPriceEdit;
    public final EditText goodsQuantityEdit;
    // variables
    private View.OnClickListener mSkuOneClickListener;
    private View.OnClickListener mImageClickListener;
    private final LinearLayout rootLayout;
    // one bit per variable, the highest bit requests a full rebind
    private long dirtyFlags = -1L;

    public CuxiaoItemBinding(DataBindingComponent bindingComponent, View rootLayout) {
        super(bindingComponent, rootLayout, 0);
        // Ten slots. The root (0), cuxiaoImage (1) and cuxiaoSkuOneClickView (2) are found by
        // layout tag. Slots 3 to 9 are found by the ids registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, rootLayout, 10, sIncludes, sViewsWithIds);
        this.cuxiaoImage = (ImageView) bindings[1];
        this.cuxiaoImage.setTag(null);
        this.cuxiaoSkuDefaultView = (TextView) bindings[8];
        // The id-found views are assigned without clearing tags. setTag(null) is applied only to
        // the three tag-found views.
        this.cuxiaoSkuDefaultView1 = (TextView) bindings[9];
        this.cuxiaoSkuOneLayout = (LinearLayout) bindings[5];
        this.cuxiaoSkuOneClickView = (TextView) bindings[2];
        this.cuxiaoSkuOneClickView.setTag(null);
        this.goodsImage = (ImageView) bindings[3];
        // goodsNameText has no matching variable, so no binding ever sets its text.
        this.goodsNameText = (TextView) bindings[4];
        this.goodsPriceEdit = (EditText) bindings[6];
        this.goodsQuantityEdit = (EditText) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootLayout);
        // Queues the first pass with bit 0x4, so both listeners are set even if they are still
        // null.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 3);
        sViewsWithIds.put(R.id.goods_name, 4);
        sViewsWithIds.put(R.id.cuxiao_sku_one_view, 5);
        sViewsWithIds.put(R.id.goods_price, 6);
        sViewsWithIds.put(R.id.goods_quantity, 7);
        sViewsWithIds.put(R.id.cuxiao_sku_default_view, 8);
        // Each value is the slot in the bindings array that the given id fills. Both default views
        // have their own ids, at slots 8 and 9.
        sViewsWithIds.put(R.id.cuxiao_sku_default_view_1, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and both masks in executeBindings include it.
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
            // Unlike the numbered item layouts, this one has no goods name id, so id 55 falls to
            // false. A value of the wrong type throws ClassCastException.
            case 155:
                setSkuOneClickListener((View.OnClickListener) variable);
                return true;
            case 91:
                setImageClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkuOneClickListener(View.OnClickListener skuOneClickListener) {
        this.mSkuOneClickListener = skuOneClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        // The pass is scheduled, not run, so setting both listeners in a row results in one
        // update.
        super.requestRebind();
    }

    public View.OnClickListener getSkuOneClickListener() {
        return mSkuOneClickListener;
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
        // The super call registered 0 observed fields, so no change can be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the lock keeps a setter that runs during the pass from
            // losing its bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variable definitions
        final View.OnClickListener skuOneClickListener = mSkuOneClickListener;
        final View.OnClickListener imageClickListener = mImageClickListener;

        // 0x6 is the image bit 0x2 plus the full-rebind bit 0x4. For example, flags of 0x2 update
        // only cuxiaoImage.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cuxiaoImage.setOnClickListener(imageClickListener);
        }
        // 0x5 is the sku listener bit 0x1 plus 0x4. For example, flags of 0x1 leave cuxiaoImage's
        // listener as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cuxiaoSkuOneClickView.setOnClickListener(skuOneClickListener);
        }
    }

    public static CuxiaoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (CuxiaoItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_cuxiao, root, attachToRoot, bindingComponent);
    }

    public static CuxiaoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind runs the tag check on the new root.
        return bind(inflater.inflate(R.layout.item_business_push_cuxiao, null, false), bindingComponent);
    }

    public static CuxiaoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CuxiaoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag is this layout's name with "_0" appended. A root that passes
        // CuxiaoItem0Binding's check carries "_0_0" and is rejected here with a RuntimeException.
        if (!"layout/item_business_push_cuxiao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CuxiaoItemBinding(bindingComponent, view);
    }
}
