/*
 * Ties the views of the frag_business_config layout to public fields and applies two click
 * listeners held as bound variables. The constructor lets mapBindings fill an eleven-slot array,
 * with slot 0 the root and slots 1 to 10 the views in sViewsWithIds, then casts each slot into its
 * field. Each listener setter stores its value, raises one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock and re-applies
 * only the listeners whose own bit, or the full-rebind bit 0x4, is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

/**
 * Binds frag_business_config, the merchant dashboard: today's figures, the statuses and the two
 * menu grids. The info listener goes on the verify hint, the cash listener on the income text.
 */
public class FragBusinessConfigBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is not listed; the
     * constructor takes the root from it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.balance, 1);
        sViewsWithIds.put(R.id.order_count, 2);
        sViewsWithIds.put(R.id.browse_count, 3);
        sViewsWithIds.put(R.id.income, 4);
        sViewsWithIds.put(R.id.business_status, 5);
        sViewsWithIds.put(R.id.shop_status, 6);
        sViewsWithIds.put(R.id.verify_hint, 7);
        sViewsWithIds.put(R.id.pending_action, 8);
        sViewsWithIds.put(R.id.manage_menu, 9);
        sViewsWithIds.put(R.id.other_menu, 10);
    }

    // views
    public final TextView balance;
    public final TextView browseCount;
    public final TextView businessStatus;
    public final TextView income;
    public final IRecyclerView manageMenu;
    private final LinearLayout mboundView0;
    public final TextView orderCount;
    public final IRecyclerView otherMenu;
    public final View pendingAction;
    public final TextView shopStatus;
    public final View verifyHint;
    // variables
    private View.OnClickListener mOnInfoClick;
    private View.OnClickListener mOnCashClick;

    public FragBusinessConfigBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 covers slots 0 to 10, the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.balance = (TextView) bindings[1];
        this.browseCount = (TextView) bindings[3];
        this.businessStatus = (TextView) bindings[5];
        this.income = (TextView) bindings[4];
        this.manageMenu = (IRecyclerView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once the view is stored. bind has already checked that tag
        // before this constructor runs.
        this.mboundView0.setTag(null);
        this.orderCount = (TextView) bindings[2];
        this.otherMenu = (IRecyclerView) bindings[10];
        this.pendingAction = (View) bindings[8];
        this.shopStatus = (TextView) bindings[6];
        this.verifyHint = (View) bindings[7];
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit set, so both views get their listener
        // even if no setter is called; in that case each gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed. 0x4 is in both masks of executeBindings, so it alone makes
                // the next pass re-apply both listeners.
                mDirtyFlags = 0x4L;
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
        // 171 and 145 match the ids the setters notify with. An unknown id returns false, and a
        // value that is not a listener throws ClassCastException at the cast.
        switch(variableId) {
            case 171 :
                setOnInfoClick((View.OnClickListener) variable);
                return true;
            case 145 :
                setOnCashClick((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setOnInfoClick(View.OnClickListener onInfoClick) {
        this.mOnInfoClick = onInfoClick;
        synchronized(this) {
            // Bit 0x1 marks the info listener. The lock keeps this OR from interleaving with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        // Only requests a pass; the view gets the listener when executeBindings runs, not during
        // this call.
        super.requestRebind();
    }

    public View.OnClickListener getOnInfoClick() {
        return mOnInfoClick;
    }

    public void setOnCashClick(View.OnClickListener onCashClick) {
        this.mOnCashClick = onCashClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public View.OnClickListener getOnCashClick() {
        return mOnCashClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 to super, so no change
        // is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so a bit that a setter raises after this is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onInfoClick = mOnInfoClick;
        View.OnClickListener onCashClick = mOnCashClick;
        // 0x6 = 0x2 | 0x4. After only setOnCashClick, dirtyFlags is 0x2: 0x2 & 0x6 = 0x2, so
        // income is updated, while 0x2 & 0x5 = 0 leaves verifyHint as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.income.setOnClickListener(onCashClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.verifyHint.setOnClickListener(onInfoClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragBusinessConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragBusinessConfigBinding>inflate(inflater, R.layout.frag_business_config, root, attachToRoot, bindingComponent);
    }
    public static FragBusinessConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessConfigBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.frag_business_config, null, false), bindingComponent);
    }
    public static FragBusinessConfigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessConfigBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, a null tag included, throws a
        // RuntimeException naming the tag it found.
        if (!"layout/frag_business_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBusinessConfigBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onInfoClick
        flag 1 (0x2L): onCashClick
        flag 2 (0x4L): null
    flag mapping end*/
}
