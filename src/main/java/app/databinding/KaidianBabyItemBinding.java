/*
 * Puts a GoodsDetail's name into the title TextView of the item_kaidian_baby_list layout. The
 * image, shop name, price, sales, refund and commission views are exposed unbound for callers to
 * set. setGoods sets bit 0x1 and invalidateAll sets 0x2. executeBindings rewrites the title when
 * either bit is set. Instances come from inflate or bind, and bind checks the root view's tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model2.GoodsDetail;

import com.zenrevio.android.R;

public class KaidianBabyItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the six unbound views, which are found by id and placed in slots 2 to 7. Slot 0 is the
     * root and slot 1 the bound title.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView commissionText;
    public final ImageView goodsImage;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView refundText;
    public final TextView salesText;
    private final LinearLayout rootLayout;
    public final TextView shopNameText;

    private GoodsDetail goods;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 2);
        sViewsWithIds.put(R.id.shop_name, 3);
        sViewsWithIds.put(R.id.goods_price, 4);
        sViewsWithIds.put(R.id.goods_sales, 5);
        sViewsWithIds.put(R.id.goods_refund, 6);
        sViewsWithIds.put(R.id.goods_commission, 7);
    }

    public KaidianBabyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots cover indexes 0 through 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commissionText = (TextView) bindings[7];
        this.goodsImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // This view is found by id rather than by tag, so there is no tag to clear, unlike
        // titleText.
        this.priceText = (TextView) bindings[4];
        this.refundText = (TextView) bindings[6];
        this.salesText = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopNameText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, which the 0x3 mask in executeBindings covers.
            mDirtyFlags = 0x2L;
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

    // variable id as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // Only the goods id is accepted. A value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        case 18:
            setGoods((GoodsDetail) variable);
            return true;
        }
        return false;
    }

    public void setGoods(GoodsDetail goods) {
        this.goods = goods;
        synchronized (this) {
            // The bit is set before the rebind request so the scheduled pass updates the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public GoodsDetail getGoods() {
        return goods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of GoodsDetail are not observed, so editing one in place does not refresh the
        // title until setGoods or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so bits set during this pass wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String goodsName = null;
        app.model2.GoodsDetail goods = this.goods;

        // 0x3 is the goods bit plus the invalidate bit. For example, flags of 0x1 after setGoods
        // give a non-zero result and the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null goods leaves goodsName null, which clears the title.
            if (goods != null) {
                goodsName = goods.name;
            }
        }
        // Same mask as the read step above, so the title is written only when the name was just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsName);
        }
    }
    @NonNull
    public static KaidianBabyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KaidianBabyItemBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_kaidian_baby_list, null, false), bindingComponent);
    }
    @NonNull
    public static KaidianBabyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KaidianBabyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (KaidianBabyItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_kaidian_baby_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KaidianBabyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KaidianBabyItemBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Requires the root's tag to name this layout, and otherwise throws with the tag that was
        // found.
        if (!"layout/item_kaidian_baby_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KaidianBabyItemBinding(bindingComponent, view);
    }
}
