/*
 * Binds the frag_navigation_kaidian layout. The constructor finds the layout's ten views once
 * through mapBindings and exposes the eight that have ids as public fields. It keeps one variable,
 * a click listener, which goes on the center text view. Setting the listener or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears the bits under the lock and applies the listener. Instances come from the inflate and
 * bind factories, and bind first checks the root's layout tag.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.widget.BusinessInfoView;
import com.zenrevio.android.widget.DrawableCenterTextView;
import com.zenrevio.android.widget.SpotlightShopView;

public class KaidianFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1, the root scroll view and
     * the center text view, have no entry and are found by their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.business_info, 2);
        sViewsWithIds.put(R.id.sum_amount, 3);
        sViewsWithIds.put(R.id.shop_amount, 4);
        sViewsWithIds.put(R.id.shop_orders, 5);
        sViewsWithIds.put(R.id.shop_visitors, 6);
        sViewsWithIds.put(R.id.shop_tip, 7);
        sViewsWithIds.put(R.id.shop_banner, 8);
        sViewsWithIds.put(R.id.menu_view, 9);
    }

    // views
    private final ScrollView scrollView;
    private final DrawableCenterTextView centerTextView;
    // variables
    private View.OnClickListener mClickListener;

    public KaidianFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 is the number of slots, indices 0 to 9 as read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.businessInfo = (BusinessInfoView) bindings[2];
        this.scrollView = (ScrollView) bindings[0];
        // Clears the layout tag that was used to find this view.
        this.scrollView.setTag(null);
        this.centerTextView = (DrawableCenterTextView) bindings[1];
        this.centerTextView.setTag(null);
        this.menuView = (IRecyclerView) bindings[9];
        this.shopAmount = (TextView) bindings[4];
        this.shopBanner = (ImageView) bindings[8];
        this.shopOrders = (TextView) bindings[5];
        this.spotlightShopView = (SpotlightShopView) bindings[7];
        this.shopVisitors = (TextView) bindings[6];
        this.sumAmount = (TextView) bindings[3];
        // Records this binding on the root view.
        setRootTag(root);
        // Leaves only flag 1 set, so the first executeBindings applies the listener even when none
        // has been set (null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a pending flag 0 may be dropped, but flag 1 passes the same
            // 0x3 mask, so the listener is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 61 is the clickListener variable's id; any other id leaves nothing set and returns
            // false.
            case 61 :
                setClickListener((View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Flag 0 stands for clickListener: setting a listener after the first bind leaves the
            // flags at 0x1, which passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        android.view.View.OnClickListener clickListener = mClickListener;
        // Either flag applies the listener; for example, after invalidateAll 0x2 & 0x3 = 2, which
        // is not zero.
        if ((dirtyFlags & 0x3L) != 0) {

            this.centerTextView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final BusinessInfoView businessInfo;
    public final IRecyclerView menuView;
    public final TextView shopAmount;
    public final ImageView shopBanner;
    public final TextView shopOrders;
    public final SpotlightShopView spotlightShopView;
    public final TextView shopVisitors;
    public final TextView sumAmount;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/

    public static KaidianFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static KaidianFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<KaidianFragmentBinding>inflate(inflater, R.layout.frag_navigation_kaidian, root, attachToRoot, bindingComponent);
    }
    public static KaidianFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static KaidianFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply; bind then checks the tag.
        return bind(inflater.inflate(R.layout.frag_navigation_kaidian, null, false), bindingComponent);
    }
    public static KaidianFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static KaidianFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with its tag in the message, rather than later
        // in a cast.
        if (!"layout/frag_navigation_kaidian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KaidianFragmentBinding(bindingComponent, view);
    }
}
