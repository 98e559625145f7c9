/*
 * Wraps the business city news layout in a binding object that holds references to its header
 * text, list, empty-state text and root frame, and wires one click listener onto the header.
 * Static inflate and bind helpers produce instances; the constructor maps the view tree and then
 * schedules a first binding pass. Setting the listener marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the instance lock before applying
 * the listener, so the view changes only after that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public class BusinessCityNewsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills: place_holder lands in slot 2
     * (emptyText) and business_list in slot 3. Slots 0 and 1 are found through their binding tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView headerText;
    public final IRecyclerView businessList;
    private final FrameLayout rootLayout;
    public final TextView emptyText;
    private View.OnClickListener clickListener;
    // bit 0: click listener changed, bit 1: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.place_holder, 2);
        sViewsWithIds.put(R.id.business_list, 3);
    }

    public BusinessCityNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 4 sizes the slot array, so every index read below, 0 through 3, must stay
        // under it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headerText = (TextView) bindings[1];
        // Clearing the tag removes the lookup marker from a view found by tag, so only the root
        // keeps a tag, which setRootTag sets below.
        this.headerText.setTag(null);
        this.businessList = (IRecyclerView) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[2];
        setRootTag(root);
        // This replaces the all-ones initial value with just the invalidate-all bit and queues the
        // first executeBindings. That pass applies the listener even if none was set, in which
        // case it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the invalidate-all bit set at construction, means
        // executeBindings has not run since the last change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 66 is recognised. Any other id returns false and stores nothing, and a value of
        // the wrong type for 66 fails the cast with ClassCastException.
        switch (variableId) {
            case 66:
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of the change at once, before the view itself
        // is updated.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both the listener bit and the invalidate-all bit, so either
        // setClickListener or invalidateAll reapplies the listener. A null field clears the
        // header's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerText.setOnClickListener(clickListener);
        }
    }

    public static BusinessCityNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessCityNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessCityNewsBinding) DataBindingUtil.inflate(inflater, R.layout.frag_business_city_news, root, attachToRoot, bindingComponent);
    }

    public static BusinessCityNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessCityNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind, which checks
        // its tag before building the binding.
        return bind(inflater.inflate(R.layout.frag_business_city_news, null, false), bindingComponent);
    }

    public static BusinessCityNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessCityNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag names the layout. A view from another layout, or one with no tag, is
        // rejected with a RuntimeException that carries the tag it did have.
        if (!"layout/frag_business_city_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessCityNewsBinding(bindingComponent, view);
    }
}
