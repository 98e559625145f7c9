/*
 * Binds the business-configuration screen layout and exposes its app bar, collapsing toolbar,
 * business info view, toolbar and container as fields. No variables are bound: setVariable refuses
 * every id and executeBindings only clears the dirty flag, so the class acts as a typed holder of
 * views. Instances come from the inflate overloads or from bind, which checks the root view's
 * layout tag before constructing.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrevio.android.R;
import com.zenrevio.android.widget.BusinessInfoView;

public class BusinessConfigBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, so these
     * ids fill slots 1 to 5 and the array needs six entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppBarLayout appbar;
    public final BusinessInfoView businessInfo;
    public final CollapsingToolbarLayout collapsing;
    public final FrameLayout container;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing, 2);
        sViewsWithIds.put(R.id.business_info, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public BusinessConfigBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 must be one more than the highest slot in sViewsWithIds, or the casts below
        // would index past the array.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[1];
        this.businessInfo = (BusinessInfoView) bindings[3];
        this.collapsing = (CollapsingToolbarLayout) bindings[2];
        this.container = (FrameLayout) bindings[5];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's binding tag once the view has been captured. setRootTag below then
        // stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            this.mDirtyFlags = 1;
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
        // No layout variables exist here, so every id is refused and the caller learns that the
        // variable does not belong to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroed under the lock, so a rebind request that arrives afterwards sets the flag
            // again and is not lost.
            this.mDirtyFlags = 0;
        }
    }

    public static BusinessConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing a parent lets the inflater apply the layout's root parameters, and attachToRoot
        // decides whether the view is also added to that parent.
        return (BusinessConfigBinding) DataBindingUtil.inflate(inflater, R.layout.act_business_config, root, attachToRoot, bindingComponent);
    }

    public static BusinessConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessConfigBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and builds the binding
        // through bind.
        return bind(inflater.inflate(R.layout.act_business_config, null, false), bindingComponent);
    }

    public static BusinessConfigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessConfigBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag, fails this check and
        // throws.
        if ("layout/act_business_config_0".equals(view.getTag())) {
            return new BusinessConfigBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
