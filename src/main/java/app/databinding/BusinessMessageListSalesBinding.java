/*
 * Binds the business message sales list layout, exposing its list and empty-state text and keeping
 * the frame root private. It has no variables, so setVariable declines every id and the binding
 * pass only clears the dirty flags. Whatever the list and text show is set by the caller through
 * the public fields. Inflate and bind helpers create instances after checking the layout tag.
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

public class BusinessMessageListSalesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both child views are found by id: place_holder in slot 1, read as emptyText, and
     * business_list in slot 2. The root at slot 0 comes from its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final IRecyclerView businessList;
    private final FrameLayout rootLayout;
    public final TextView emptyText;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.place_holder, 1);
        sViewsWithIds.put(R.id.business_list, 2);
    }

    public BusinessMessageListSalesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the indices 0 to 2 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.businessList = (IRecyclerView) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's lookup tag is cleared so that setRootTag can put the binding on it.
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[1];
        setRootTag(root);
        // Sets the single invalidate-all bit. With nothing to bind, its only visible effect is
        // that hasPendingBindings returns true until the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is applied after clearing, because no view in this layout depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }

    public static BusinessMessageListSalesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMessageListSalesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding from the layout id, and the cast relies on that
        // layout mapping to this class.
        return (BusinessMessageListSalesBinding) DataBindingUtil.inflate(inflater, R.layout.frag_business_message_list_sales, root, attachToRoot, bindingComponent);
    }

    public static BusinessMessageListSalesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMessageListSalesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and unattached, then checked by bind.
        return bind(inflater.inflate(R.layout.frag_business_message_list_sales, null, false), bindingComponent);
    }

    public static BusinessMessageListSalesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMessageListSalesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view tagged for another layout, or an untagged one, with a RuntimeException
        // that reports the tag found.
        if (!"layout/frag_business_message_list_sales_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessMessageListSalesBinding(bindingComponent, view);
    }
}
