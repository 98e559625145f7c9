/*
 * Binds one goods row to four variables: a MarketerGoods item, a checked flag, a visible flag and
 * a click listener. Each setter stores its value, sets its own bit in mDirtyFlags under the lock
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * affected views. The item fills the eight TextViews, checked and visible drive the check box, and
 * the listener goes onto actionImage. The static inflate and bind methods create instances from
 * the item_kaidian_manage_baby layout, and bind rejects any view whose root tag does not match
 * that layout.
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

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.GoodsDetail;
import app.model2.MarketerGoods;
import app.model2.Shop2;

import com.zenrevio.android.R;

public class ItemKaidianManageBabyBinding extends ViewDataBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * goods_img is located by id and placed at slot 11 of the bindings array; the other slots need
     * no entry in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.goods_img, 11);
    }
    // views
    public final CheckBox checkBox;
    public final ImageView goodsImage;
    private final LinearLayout rootLayout;
    private final TextView shopNameText;
    private final TextView promotionCommissionText;
    private final TextView goodsNameText;
    private final TextView priceText;
    private final TextView salesText;
    private final TextView statusText;
    private final ImageView actionImage;
    private final TextView cashbackText;
    private final TextView salesCommissionText;
    // variables
    private boolean mChecked;
    private boolean mVisible;
    private View.OnClickListener mClickListener;
    private MarketerGoods mItem;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any bind runs; the meaning of each bit is listed in the flag mapping at the end of
     * the class.
     */
    private long mDirtyFlags = -1L;

    public ItemKaidianManageBabyBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument 0 means no observable fields are tracked, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0);
        // mapBindings returns 12 views indexed by slot: slot 0 is the root LinearLayout, 1 to 10
        // are the tagged views, and 11 is the id-mapped goodsImage. Every tagged view then has its
        // tag cleared; goodsImage is found by id and is left alone.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.goodsImage = (ImageView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopNameText = (TextView) bindings[1];
        this.shopNameText.setTag(null);
        this.promotionCommissionText = (TextView) bindings[10];
        this.promotionCommissionText.setTag(null);
        this.goodsNameText = (TextView) bindings[3];
        this.goodsNameText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.salesText = (TextView) bindings[5];
        this.salesText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.actionImage = (ImageView) bindings[7];
        this.actionImage.setTag(null);
        this.cashbackText = (TextView) bindings[8];
        this.cashbackText.setTag(null);
        this.salesCommissionText = (TextView) bindings[9];
        this.salesCommissionText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x11, 0x12, 0x14, 0x18),
                // so the first pass updates every view even if no setter was called.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidateAll until executeBindings takes the
            // flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its setter: 29 checked, 46 visible, 85 click listener, 4 item.
        // An unknown id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException, and a null for 29 or 46 throws NullPointerException when it is
        // unboxed.
        boolean variableSet = true;
        switch (variableId) {
            case 29:
                setChecked(((boolean) variable));
                break;
            case 46:
                setVisible(((boolean) variable));
                break;
            case 85:
                setClickListener(((View.OnClickListener) variable));
                break;
            case 4:
                setItem(((MarketerGoods) variable));
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * The value is written outside the lock; only the flag update is synchronized, because
     * executeBindings reads and clears the flags under the same monitor.
     */
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public boolean getChecked() {
        return mChecked;
    }
    /**
     * Marks bit 0x2, which selects only the check box visibility update in executeBindings.
     */
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public boolean getVisible() {
        return mVisible;
    }
    /**
     * Marks bit 0x4, which causes only actionImage's listener to be replaced on the next bind.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Marks bit 0x8, which refreshes all eight TextViews together, because every one of them is
     * derived from the item.
     */
    public void setItem(MarketerGoods Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public MarketerGoods getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized step, so a setter that runs while
        // views are being updated sets fresh bits and gets another pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        boolean visible = mVisible;
        View.OnClickListener clickListener = mClickListener;
        double itemGoodsPrice = 0.0;
        int checkBoxVisibility = 0;
        MarketerGoods item = mItem;
        String promotionCommission = null;

        // Visibility is recomputed when visible changed or on a full bind: visible false gives
        // View.GONE, so the check box takes no space, and visible true gives View.VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            checkBoxVisibility = visible ? View.VISIBLE : View.GONE;
        }
        String shopName;
        String goodsName;
        String sales;
        String cashback;
        String price;
        String salesCommission;
        String status;
        // Text values are built only when the item changed or on a full bind. A null item is
        // handled as marketer false with null goods and null shop, which gives a null shop name
        // and goods name, the second status string, a sales count of 0 and a price of 0.0.
        if ((dirtyFlags & 0x18L) != 0) {
            GoodsDetail itemGoods;
            boolean itemMarketer;
            Shop2 itemShop;
            if(item != null) {
                // read item.shop
                itemShop = item.shop;
                // read item.goods
                itemGoods = item.goods;
                // read item.marketer
                itemMarketer = item.marketer;
            } else {
                itemMarketer = false;
                itemGoods = null;
                itemShop = null;
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(itemMarketer) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read item.shop.shopName
            shopName = itemShop != null ? itemShop.shopName : null;
            int itemGoodsSales;
            // itemGoodsPrice keeps its initial 0.0 when goods is null, so the price string then
            // formats 0.0.
            if(itemGoods != null) {
                // read item.goods.name
                goodsName = itemGoods.name;
                // read item.goods.sales
                itemGoodsSales = itemGoods.sales;
                // read item.goods.price
                itemGoodsPrice = itemGoods.price;
            } else {
                itemGoodsSales = 0;
                goodsName = null;
            }
            // Picks one of two status strings by item.marketer. For example, marketer true selects
            // shop_kaidian_baby_sj and false selects shop_kaidian_baby_wsj.
            status = itemMarketer ? statusText.getResources().getString(R.string.shop_kaidian_baby_sj)
                    : statusText.getResources().getString(R.string.shop_kaidian_baby_wsj);
            // Formats the integer sales count into the shop_kaidian_baby_sales resource; an item
            // with goods.sales of 37 passes Integer 37.
            sales = salesText.getResources().getString(R.string.shop_kaidian_baby_sales, Integer.valueOf(itemGoodsSales));
            // Cashback, sales commission and promotion commission are formatted from the goods'
            // consumeTips, sellTips and expandTips. With null goods each of them formats 0.0.
            cashback = cashbackText.getResources().getString(R.string.shop_kaidian_baby_sffx, Double.valueOf(itemGoods != null ? itemGoods.consumeTips : 0.0));
            price = priceText.getResources().getString(R.string.price, Double.valueOf(itemGoodsPrice));
            salesCommission = salesCommissionText.getResources().getString(R.string.shop_kaidian_baby_xstc, Double.valueOf(itemGoods != null ? itemGoods.sellTips : 0.0));
            promotionCommission = promotionCommissionText.getResources().getString(R.string.shop_kaidian_baby_tgyj, Double.valueOf(itemGoods != null ? itemGoods.expandTips : 0.0));
        } else {
            // These nulls are never shown, because the text updates below run under the same 0x18
            // test that skipped this computation.
            price = null;
            goodsName = null;
            cashback = null;
            status = null;
            salesCommission = null;
            shopName = null;
            sales = null;
        }

        // The checked state is applied when checked changed (0x1) or on a full bind (0x10); a
        // visibility-only change leaves it alone.
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
        }
        // All eight texts are written together whenever the item group is dirty, even if only one
        // of the fields differs.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.shopNameText, shopName);
            TextViewBindingAdapter.setText(this.promotionCommissionText, promotionCommission);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.salesText, sales);
            TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.cashbackText, cashback);
            TextViewBindingAdapter.setText(this.salesCommissionText, salesCommission);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null clickListener is passed straight through, which removes any listener
            // actionImage already had.
            this.actionImage.setOnClickListener(clickListener);
        }
    }

    /**
     * Overloads without a DataBindingComponent pass DataBindingUtil's default component to the
     * matching overload.
     */
    public static ItemKaidianManageBabyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemKaidianManageBabyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout into the given parent, attaching it only when attachToRoot is true.
        return DataBindingUtil.<ItemKaidianManageBabyBinding>inflate(inflater, R.layout.item_kaidian_manage_baby, root, attachToRoot, bindingComponent);
    }
    public static ItemKaidianManageBabyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemKaidianManageBabyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_kaidian_manage_baby, null, false), bindingComponent);
    }
    public static ItemKaidianManageBabyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemKaidianManageBabyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_kaidian_manage_baby_0; any other view fails here
        // with a RuntimeException that names the tag it found.
        if (!"layout/item_kaidian_manage_baby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemKaidianManageBabyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): visible
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.marketer is false
        flag 6 (0x40L): item.marketer is true
        flag 7 (0x80L): visible is false
        flag 8 (0x100L): visible is true
    flag mapping end*/
}
