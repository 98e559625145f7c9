/*
 * Binds one goods row from a Goods object: its name fills the title, and its sales, price and
 * consumeTips values are formatted through string resources into the sales, price and refund text
 * views. The checkbox, image and like view are exposed without binding. setGoods records dirty bit
 * 2 and requests a rebind, invalidateAll sets bit 4, and executeBindings rebuilds all four texts
 * when either bit is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;

import app.model2.Goods;

public class PushGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three unbound views to slots 5 to 7. The root and the four text views take slots 0
     * to 4, which makes eight entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox goodsCheckbox;
    public final ImageView goodsImg;
    public final TextView goodsLike;
    private final TextView goodsPrice;
    public final TextView goodsRefund;
    private final TextView goodsSales;
    private final TextView goodsTitle;
    /**
     * Fields of this object are read only in executeBindings and onFieldChange ignores changes, so
     * edits inside the same object show only after setGoods or invalidateAll.
     */
    private Goods mGoods;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.goods_img, 5);
        sViewsWithIds.put(R.id.goods_checkbox, 6);
        sViewsWithIds.put(R.id.goods_like, 7);
    }

    public PushGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.goodsRefund = (TextView) bindings[3];
        this.goodsRefund.setTag(null);
        this.goodsCheckbox = (CheckBox) bindings[6];
        this.goodsImg = (ImageView) bindings[5];
        this.goodsLike = (TextView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsTitle = (TextView) bindings[1];
        this.goodsTitle.setTag(null);
        this.goodsPrice = (TextView) bindings[2];
        this.goodsPrice.setTag(null);
        this.goodsSales = (TextView) bindings[4];
        this.goodsSales.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 satisfies mask 6, so the first pass writes all four texts even before any
            // goods is set.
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
        switch (variableId) {
            case 80:
                // Declared in the layout but never bound to a view
                return true;
            case 18:
                setGoods((Goods) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickListener(View.OnClickListener ClickListener) {
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public void setGoods(Goods Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public Goods getGoods() {
        return this.mGoods;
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
        // These defaults apply when goods is null: the title is cleared and the formatted texts
        // are built from zero counts and amounts.
        int sales = 0;
        String name = null;
        double price = 0.0d;
        double consumeTips = 0.0d;
        Goods goods = this.mGoods;
        String refundText;
        String priceText;
        String salesText;
        if ((6 & dirtyFlags) != 0) {
            if (goods != null) {
                sales = goods.sales;
                name = goods.name;
                price = goods.price;
                consumeTips = goods.consumeTips;
            }
            // getString with arguments formats each resource with its one value; for example, a
            // null goods yields texts formatted from 0 and 0.0.
            salesText = this.goodsSales.getResources().getString(R.string.shop_news_xl, new Object[]{Integer.valueOf(sales)});
            priceText = this.goodsPrice.getResources().getString(R.string.price, new Object[]{Double.valueOf(price)});
            refundText = this.goodsRefund.getResources().getString(R.string.shopkeeper_refund, new Object[]{Double.valueOf(consumeTips)});
        } else {
            // These nulls are never written, because the block below runs under the same mask.
            priceText = null;
            refundText = null;
            salesText = null;
        }
        // Example: setGoods(g) leaves the bits at 2, and 2 & 6 is 2, so all four texts are
        // rewritten even if only one field of g differs.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.goodsRefund, refundText);
            TextViewBindingAdapter.setText(this.goodsTitle, name);
            TextViewBindingAdapter.setText(this.goodsPrice, priceText);
            TextViewBindingAdapter.setText(this.goodsSales, salesText);
        }
    }

    public static PushGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PushGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, the inflater applies the row's layout parameters to suit it, and
        // attachToRoot decides whether the row is also added.
        return (PushGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_goods, root, attachToRoot, bindingComponent);
    }

    public static PushGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PushGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag and constructs through bind.
        return bind(inflater.inflate(R.layout.item_business_push_goods, null, false), bindingComponent);
    }

    public static PushGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PushGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from the goods layout fails this tag check and throws.
        if ("layout/item_business_push_goods_0".equals(view.getTag())) {
            return new PushGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
