/*
 * Binds the frag_business_push_cuxiao_goods layout. Four click listeners are routed to the
 * select-all layout, the price button, the selection layout and the placeholder button. The goods
 * list and several text views are exposed by id for callers to fill. Each setter stores a
 * listener, sets its bit (0x1 to 0x8) and schedules a rebind. executeBindings takes and clears the
 * bits under the lock and resets each listener whose bit, or the full-rebind bit 0x10, is set. No
 * text or list content is written here.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

import com.zenrevio.android.R;

public class BusinessPushCuxiaoGoodsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag sit at slots 5 to 9. The tagged clickable
        // views are at slots 1 to 4, and the root is at 0.
        viewsWithIds.put(R.id.select_all, 5);
        viewsWithIds.put(R.id.select_price, 6);
        viewsWithIds.put(R.id.selection, 7);
        viewsWithIds.put(R.id.place_holder, 8);
        viewsWithIds.put(R.id.goods_list, 9);
    }
    // views
    public final com.aspsine.irecyclerview.IRecyclerView goodsList;
    private final android.widget.FrameLayout rootLayout;
    /**
     * The select-all listener goes on this FrameLayout, not on selectAllText. The same holds for
     * selectionLayout and selectionText.
     */
    private final android.widget.FrameLayout selectAllLayout;
    private final android.widget.FrameLayout selectionLayout;
    /**
     * A FrameLayout that receives the placeholder listener. placeHolderText is exposed separately
     * and is not given a listener.
     */
    private final android.widget.FrameLayout placeHolderButton;
    public final android.widget.TextView placeHolderText;
    public final android.widget.TextView selectAllText;
    /**
     * Unlike its text sibling, this TextView is tagged at slot 4 and gets the select-price
     * listener directly.
     */
    public final android.widget.TextView selectPriceButton;
    public final android.widget.TextView selectPriceText;
    public final android.widget.TextView selectionText;
    // variables
    private android.view.View.OnClickListener mSelectAllClickListener;
    private android.view.View.OnClickListener mSelectPriceClickListener;
    private android.view.View.OnClickListener mSelectionClickListener;
    private android.view.View.OnClickListener mPlaceHolderClickListener;
    // one bit per variable plus one for a full rebind; all set until the first bind
    private long mDirtyFlags = -1L;

    public BusinessPushCuxiaoGoodsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns 10 views by slot. The casts below assume each slot holds the type the layout
        // declares there.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.goodsList = (com.aspsine.irecyclerview.IRecyclerView) bindings[9];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectAllLayout = (android.widget.FrameLayout) bindings[1];
        this.selectAllLayout.setTag(null);
        this.selectionLayout = (android.widget.FrameLayout) bindings[2];
        this.selectionLayout.setTag(null);
        this.placeHolderButton = (android.widget.FrameLayout) bindings[3];
        this.placeHolderButton.setTag(null);
        this.placeHolderText = (android.widget.TextView) bindings[8];
        this.selectAllText = (android.widget.TextView) bindings[5];
        this.selectPriceButton = (android.widget.TextView) bindings[4];
        this.selectPriceButton.setTag(null);
        this.selectPriceText = (android.widget.TextView) bindings[6];
        this.selectionText = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Leaves only 0x10 set, so the first executeBindings applies all four listeners, null or
        // not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids map to setters as follows: 132 to select all, 135 to select price, 134 to selection
        // and 133 to placeholder. Any other id returns false and changes nothing. A value that is
        // not an OnClickListener throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 132 :
                setSelectAllClickListener((android.view.View.OnClickListener) variable);
                break;
            case 135 :
                setSelectPriceClickListener((android.view.View.OnClickListener) variable);
                break;
            case 134 :
                setSelectionClickListener((android.view.View.OnClickListener) variable);
                break;
            case 133 :
                setPlaceHolderClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here stores its listener and ORs its bit into mDirtyFlags under the lock: 0x1
     * select all, 0x2 select price, 0x4 selection and 0x8 placeholder. It then notifies callbacks
     * for its id and schedules a rebind.
     */
    public void setSelectAllClickListener(android.view.View.OnClickListener selectAllClickListener) {
        this.mSelectAllClickListener = selectAllClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSelectAllClickListener() {
        return mSelectAllClickListener;
    }
    public void setSelectPriceClickListener(android.view.View.OnClickListener selectPriceClickListener) {
        this.mSelectPriceClickListener = selectPriceClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSelectPriceClickListener() {
        return mSelectPriceClickListener;
    }
    public void setSelectionClickListener(android.view.View.OnClickListener selectionClickListener) {
        this.mSelectionClickListener = selectionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSelectionClickListener() {
        return mSelectionClickListener;
    }
    public void setPlaceHolderClickListener(android.view.View.OnClickListener placeHolderClickListener) {
        this.mPlaceHolderClickListener = placeHolderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPlaceHolderClickListener() {
        return mPlaceHolderClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes the field in one locked step. A setter called afterwards sets
        // new bits and triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener selectAllClickListener = mSelectAllClickListener;
        android.view.View.OnClickListener selectPriceClickListener = mSelectPriceClickListener;
        android.view.View.OnClickListener selectionClickListener = mSelectionClickListener;
        android.view.View.OnClickListener placeHolderClickListener = mPlaceHolderClickListener;

        // Each mask is one listener bit plus 0x10: 0x12 price, 0x11 select all, 0x14 selection and
        // 0x18 placeholder. Example: after only setSelectionClickListener the flags are 0x4. Then
        // 0x4 & 0x14 = 0x4 and selectionLayout is updated, while 0x4 & 0x12 = 0 leaves the price
        // button untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.selectPriceButton.setOnClickListener(selectPriceClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.selectAllLayout.setOnClickListener(selectAllClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.selectionLayout.setOnClickListener(selectionClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.placeHolderButton.setOnClickListener(placeHolderClickListener);
        }
    }
    public static BusinessPushCuxiaoGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BusinessPushCuxiaoGoodsBinding>inflate(inflater, R.layout.frag_business_push_cuxiao_goods, root, attachToRoot, bindingComponent);
    }
    public static BusinessPushCuxiaoGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.frag_business_push_cuxiao_goods, null, false), bindingComponent);
    }
    public static BusinessPushCuxiaoGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws a RuntimeException that shows the tag it
        // found.
        if (!"layout/frag_business_push_cuxiao_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessPushCuxiaoGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): selectAllClickListener
        flag 1 (0x2L): selectPriceClickListener
        flag 2 (0x4L): selectionClickListener
        flag 3 (0x8L): placeHolderClickListener
    flag mapping end*/
}
