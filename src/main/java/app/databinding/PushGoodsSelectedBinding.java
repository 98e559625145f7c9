/*
 * Binds one selected-goods tile: a name string fills the goodsName text and a click listener goes
 * onto the select icon, with the goods image exposed as a field. setGoodsName and setClickListener
 * store their values, set bits 1 and 2 under the lock and request a rebind, while invalidateAll
 * sets bit 4. executeBindings zeroes the bits, then applies the listener when mask 6 matches and
 * the text when mask 5 matches.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;

public class PushGoodsSelectedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the goods image is mapped by id, to slot 3. Slots 0 to 2 hold the root, the name and
     * the select icon, which the constructor untags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView goodsImg;
    private final TextView goodsName;
    private String mGoodsName;
    /**
     * Kept until the next binding pass copies it onto selectIcon.
     */
    private View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    public final ImageView selectIcon;

    static {
        sViewsWithIds.put(R.id.goods_img, 3);
    }

    public PushGoodsSelectedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.selectIcon = (ImageView) bindings[2];
        this.selectIcon.setTag(null);
        this.goodsImg = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsName = (TextView) bindings[1];
        this.goodsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 satisfies both masks, so the first pass sets the text and the listener, both
            // null if no setter has run yet.
            this.mDirtyFlags = 4;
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
        // Routes each known id to its typed setter; a value of the wrong type fails the cast and
        // unknown ids return false.
        switch (variableId) {
            case 55:
                setGoodsName((String) variable);
                return true;
            case 91:
                setClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setGoodsName(String GoodsName) {
        this.mGoodsName = GoodsName;
        synchronized (this) {
            // OR keeps the listener bit when both setters run before one pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public String getGoodsName() {
        return this.mGoodsName;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String goodsName = this.mGoodsName;
        View.OnClickListener clickListener = this.mClickListener;
        // Example: setClickListener alone leaves the bits at 2; 2 & 6 is 2, so the icon gets the
        // listener, while 2 & 5 is 0, so the text is untouched.
        if ((dirtyFlags & 6) != 0) {
            // A null listener replaces the one set earlier.
            this.selectIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.goodsName, goodsName);
        }
    }

    public static PushGoodsSelectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PushGoodsSelectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, the inflater applies the tile's layout parameters to suit it, and
        // attachToRoot decides whether the tile is also added.
        return (PushGoodsSelectedBinding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_goods_selected, root, attachToRoot, bindingComponent);
    }

    public static PushGoodsSelectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PushGoodsSelectedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag and constructs through bind.
        return bind(inflater.inflate(R.layout.item_business_push_goods_selected, null, false), bindingComponent);
    }

    public static PushGoodsSelectedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PushGoodsSelectedBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from the selected-goods layout fails this tag check and throws.
        if ("layout/item_business_push_goods_selected_0".equals(view.getTag())) {
            return new PushGoodsSelectedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
