/*
 * Binds widget_promote_my_header to one RecommendStats value and fills two TextViews with
 * formatted totals. setStats stores the value, sets bit 0x1 and requests a rebind; invalidateAll
 * sets 0x2. executeBindings recomputes both strings whenever either bit is set. promoteAmountText
 * gets the promote_my_total_amount format applied to expandCount, and promoteCountText gets
 * promote_my_total_count applied to recommendCount.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenrevio.android.R;

public class PromoteMyHeaderBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because both texts carry expressions and are found by tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Private at slot 2, showing the count string; promoteAmountText is public at slot 1.
     */
    private final android.widget.TextView promoteCountText;
    public final android.widget.TextView promoteAmountText;
    // variables
    private app.model3.RecommendStats promoteStats;
    private long mDirtyFlags = -1L;
    public PromoteMyHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the amount text at 1 and the count text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promoteCountText = (android.widget.TextView) bindings[2];
        this.promoteCountText.setTag(null);
        this.promoteAmountText = (android.widget.TextView) bindings[1];
        this.promoteAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so a full invalidation rebuilds both strings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 14 matches the number setStats passes to notifyPropertyChanged. Any
            // non-RecommendStats value throws ClassCastException; null is accepted.
            if (14 == variableId) {
                setStats((app.model3.RecommendStats) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setStats(app.model3.RecommendStats Stats) {
        this.promoteStats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public app.model3.RecommendStats getStats() {
        return this.promoteStats;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the amount argument; its 0.0 default is what gets formatted when stats is null.
        double statsBoolean00String = 0.0;
        app.model3.RecommendStats stats = this.promoteStats;
        int statsBoolean00 = 0;
        java.lang.String promoteAmountTextGetResourcesStringRStringPromoteMyTotalAmountStatsBoolean00String = null;
        java.lang.String promoteCountTextGetResourcesStringRStringPromoteMyTotalCountStatsBoolean00 = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // without stats both totals show zero
                if(stats != null) {
                    // expandCount is widened to double. For example, 5 reaches the format as 5.0,
                    // so the amount string's format needs a specifier that accepts a floating
                    // value; %d would throw IllegalFormatConversionException.
                    statsBoolean00String = stats.expandCount;
                }
                if(stats != null) {
                    // recommendCount is passed as an int, boxed to Integer for the count format.
                    statsBoolean00 = stats.recommendCount;
                }

                // getString with arguments formats through java.util.Formatter using the
                // resource's format string.
                promoteAmountTextGetResourcesStringRStringPromoteMyTotalAmountStatsBoolean00String = promoteAmountText.getResources().getString(R.string.promote_my_total_amount, statsBoolean00String);
                promoteCountTextGetResourcesStringRStringPromoteMyTotalCountStatsBoolean00 = promoteCountText.getResources().getString(R.string.promote_my_total_count, statsBoolean00);
        }

        // Same mask as the computation above, so the strings set here are always the freshly
        // computed ones and never the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.promoteCountText, promoteCountTextGetResourcesStringRStringPromoteMyTotalCountStatsBoolean00);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.promoteAmountText, promoteAmountTextGetResourcesStringRStringPromoteMyTotalAmountStatsBoolean00String);
        }
    }
    public static PromoteMyHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PromoteMyHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PromoteMyHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.widget_promote_my_header, root, attachToRoot, bindingComponent);
    }
    public static PromoteMyHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PromoteMyHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.widget_promote_my_header, null, false), bindingComponent);
    }
    public static PromoteMyHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PromoteMyHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's root tag, including a null tag, throws
        // RuntimeException rather than being bound.
        if (!"layout/widget_promote_my_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromoteMyHeaderBinding(bindingComponent, view);
    }
}
