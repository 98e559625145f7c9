/*
 * Binds the business bill filter layout. It exposes a radio group and its three radio buttons, and
 * applies one variable, a click listener, to the filter title text view. setOnFilterClick stores
 * the listener, sets bit 0x1 and schedules a rebind. executeBindings snapshots the flags and sets
 * the listener on the title when bit 0x1 or the full-rebind bit 0x2 is set. The group and buttons
 * receive nothing from this binding, so their checked state and listeners are left to the caller.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrevio.android.R;

public class FragBusinessBillFilterBinding extends ViewDataBinding {
    public final RadioButton filterAll;
    public final RadioButton filterBusinessPush;
    public final RadioButton filterCityNews;
    public final RadioGroup filterGroup;
    private final LinearLayout rootLayout;
    private final TextView filterTitle;
    private View.OnClickListener onFilterClick;

    /**
     * 0x1 is the filter listener and 0x2 the full rebind set by invalidateAll; starting at -1
     * keeps the binding pending.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The group and buttons are reached by id in slots 2 to 5; the root and title have no
        // entry here and are found through their tags.
        sViewsWithIds.put(R.id.filter_group, 2);
        sViewsWithIds.put(R.id.filter_all, 3);
        sViewsWithIds.put(R.id.filter_city_news, 4);
        sViewsWithIds.put(R.id.filter_business_push, 5);
    }

    public FragBusinessBillFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root and 1 the title, both found by tag, and 2 to 5 are the group
        // and its buttons.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.filterAll = ((RadioButton)bindings[3]);
        this.filterBusinessPush = ((RadioButton)bindings[5]);
        this.filterCityNews = ((RadioButton)bindings[4]);
        this.filterGroup = ((RadioGroup)bindings[2]);
        this.rootLayout = ((LinearLayout)bindings[0]);
        this.rootLayout.setTag(null);
        this.filterTitle = ((TextView)bindings[1]);
        this.filterTitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x2, so this forces the title listener to
                // be reapplied on the next pass.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 86 is known, the same id that setOnFilterClick notifies; other ids leave state
        // untouched and return false.
        switch(variableId) {
        case 86:
            // A non-listener value throws ClassCastException; null is accepted and clears the
            // title's listener on the next pass.
            setOnFilterClick((View.OnClickListener) variable);
            variableSet = true;
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public View.OnClickListener getOnFilterClick() {
        return onFilterClick;
    }

    public void setOnFilterClick(View.OnClickListener onFilterClick) {
        this.onFilterClick = onFilterClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is requested.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a listener set after this point raises its bit again
            // and is applied on a later pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener onFilterClickJava = onFilterClick;

        // 0x3 means the listener bit 0x1 or the full bit 0x2. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title receives the
        // current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.filterTitle.setOnClickListener(onFilterClickJava);
        }
    }
    public static FragBusinessBillFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessBillFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragBusinessBillFilterBinding>inflate(inflater, R.layout.frag_business_bill_filter, root, attachToRoot, bindingComponent);
    }
    public static FragBusinessBillFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessBillFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind.
        return bind(inflater.inflate(R.layout.frag_business_bill_filter, null, false), bindingComponent);
    }
    public static FragBusinessBillFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragBusinessBillFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs, including null, throws before any slot is cast.
        if (!"layout/frag_business_bill_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBusinessBillFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onFilterClick
        flag 1 (0x2L): null
    flag mapping end*/
}
