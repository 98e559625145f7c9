/*
 * Binds a layout with five clickable views, four check boxes, a list and a LinearLayout panel, and
 * exposes those views as fields. Callers attach five click listeners through setters or
 * setVariable. Each setter stores its listener, sets its own bit in dirtyFlags, notifies observers
 * and requests a rebind. executeBindings later takes and clears the bits, then reattaches only the
 * listeners whose bit or the full-refresh bit 32 is set. The static inflate and bind methods
 * create instances, and the constructor maps the views once and schedules a first full pass.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

public class KaidianManageBabyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the array that mapBindings fills. Slots 6 to 14 are
     * found this way. Slots 0 to 5 are the views whose tags the constructor clears after lookup.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox cbSales;
    public final CheckBox cbSelect;
    public final CheckBox cbShangjia;
    public final CheckBox cbXiajia;
    public final LinearLayout configView;
    public final IRecyclerView goodsView;
    public final TextView goodsTypeText;
    public final TextView marketTypeCount;
    public final TextView ordersTypeCount;
    private View.OnClickListener mGoodsTypeListener;
    private View.OnClickListener marketTypeListener;
    private View.OnClickListener ordersTypeListener;
    private View.OnClickListener shangjiaListener;
    private View.OnClickListener xiajiaListener;
    /**
     * Pending-work bits: 1 market, 2 goods type, 4 orders type, 8 shangjia, 16 xiajia and 32 full
     * refresh. The initial -1 lasts only until the constructor's invalidateAll replaces it with
     * 32.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootView;
    private final TextView marketTypeText;
    private final TextView shangjiaText;
    private final LinearLayout ordersTypeLayout;
    private final LinearLayout goodsTypeLayout;
    private final LinearLayout xiajiaLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_market_type, 6);
        sViewsWithIds.put(R.id.order_orders_type, 7);
        sViewsWithIds.put(R.id.order_goods_type, 8);
        sViewsWithIds.put(R.id.goods_view, 9);
        sViewsWithIds.put(R.id.config_view, 10);
        sViewsWithIds.put(R.id.cb_select, 11);
        sViewsWithIds.put(R.id.cb_sales, 12);
        sViewsWithIds.put(R.id.cb_shangjia, 13);
        sViewsWithIds.put(R.id.cb_xiajia, 14);
    }

    public KaidianManageBabyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 15 slots, indices 0 to 14. Each cast below assumes the layout puts the
        // matching view type at that index; a different type fails construction with
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cbSales = (CheckBox) bindings[12];
        this.cbSelect = (CheckBox) bindings[11];
        this.cbShangjia = (CheckBox) bindings[13];
        this.cbXiajia = (CheckBox) bindings[14];
        this.configView = (LinearLayout) bindings[10];
        this.goodsView = (IRecyclerView) bindings[9];
        this.rootView = (RelativeLayout) bindings[0];
        // The views found by tag have their tags cleared, so the layout's marker strings do not
        // stay on them once they are bound.
        this.rootView.setTag(null);
        this.marketTypeText = (TextView) bindings[1];
        this.marketTypeText.setTag(null);
        this.shangjiaText = (TextView) bindings[2];
        this.shangjiaText.setTag(null);
        this.ordersTypeLayout = (LinearLayout) bindings[3];
        this.ordersTypeLayout.setTag(null);
        this.goodsTypeLayout = (LinearLayout) bindings[4];
        this.goodsTypeLayout.setTag(null);
        this.xiajiaLayout = (LinearLayout) bindings[5];
        this.xiajiaLayout.setTag(null);
        this.goodsTypeText = (TextView) bindings[8];
        this.marketTypeCount = (TextView) bindings[6];
        this.ordersTypeCount = (TextView) bindings[7];
        setRootTag(root);
        // Runs last, after every field is assigned, because the pass it schedules dereferences
        // these views. Bit 32 makes the first pass apply all five listeners, including null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 62:
                setMarketTypeListener((View.OnClickListener) variable);
                return true;
            case 65:
                setOrdersTypeListener((View.OnClickListener) variable);
                return true;
            case 85:
                setShangjiaListener((View.OnClickListener) variable);
                return true;
            case 110:
                setGoodsTypeListener((View.OnClickListener) variable);
                return true;
            case 153:
                setXiajiaListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Each setter follows the same order. It stores the field before setting its bit, so the pass
     * triggered by that bit reads the new listener. It then notifies observers under the same id
     * setVariable uses and schedules a rebind.
     */
    public void setMarketTypeListener(View.OnClickListener ClickListener) {
        this.marketTypeListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public View.OnClickListener getMarketTypeListener() {
        return this.marketTypeListener;
    }

    public void setGoodsTypeListener(View.OnClickListener ClickListener) {
        this.mGoodsTypeListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public View.OnClickListener getGoodsTypeListener() {
        return this.mGoodsTypeListener;
    }

    public void setOrdersTypeListener(View.OnClickListener ClickListener) {
        this.ordersTypeListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public View.OnClickListener getOrdersTypeListener() {
        return this.ordersTypeListener;
    }

    public void setShangjiaListener(View.OnClickListener ClickListener) {
        this.shangjiaListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public View.OnClickListener getShangjiaListener() {
        return this.shangjiaListener;
    }

    public void setXiajiaListener(View.OnClickListener ClickListener) {
        this.xiajiaListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public View.OnClickListener getXiajiaListener() {
        return this.xiajiaListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners are read after the flag copy. A null listener is passed to
        // setOnClickListener unchanged, which removes any handler attached earlier.
        View.OnClickListener mMarketTypeListener = this.marketTypeListener;
        View.OnClickListener mGoodsTypeListener = this.mGoodsTypeListener;
        View.OnClickListener mOrdersTypeListener = this.ordersTypeListener;
        View.OnClickListener mShangjiaListener = this.shangjiaListener;
        View.OnClickListener mXiajiaListener = this.xiajiaListener;
        if ((dirtyFlags & 33) != 0) {
            this.marketTypeText.setOnClickListener(mMarketTypeListener);
        }
        if ((dirtyFlags & 40) != 0) {
            this.shangjiaText.setOnClickListener(mShangjiaListener);
        }
        if ((dirtyFlags & 36) != 0) {
            this.ordersTypeLayout.setOnClickListener(mOrdersTypeListener);
        }
        if ((dirtyFlags & 34) != 0) {
            this.goodsTypeLayout.setOnClickListener(mGoodsTypeListener);
        }
        if ((dirtyFlags & 48) != 0) {
            this.xiajiaLayout.setOnClickListener(mXiajiaListener);
        }
    }

    /**
     * Uses the default DataBindingComponent and otherwise behaves like the four-argument overload.
     */
    public static KaidianManageBabyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil chooses the binding class from the layout id, and this cast assumes that
     * class is this one.
     */
    public static KaidianManageBabyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (KaidianManageBabyBinding) DataBindingUtil.inflate(inflater, R.layout.frag_kaidian_manage_baby, root, attachToRoot, bindingComponent);
    }

    public static KaidianManageBabyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and goes through bind, so the root tag check still applies.
     */
    public static KaidianManageBabyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_kaidian_manage_baby, null, false), bindingComponent);
    }

    public static KaidianManageBabyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag equals this layout's marker string. A missing tag is null,
     * which fails equals and throws with "null" in the message; a null view throws
     * NullPointerException at getTag.
     */
    public static KaidianManageBabyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/frag_kaidian_manage_baby_0".equals(view.getTag())) {
            return new KaidianManageBabyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
