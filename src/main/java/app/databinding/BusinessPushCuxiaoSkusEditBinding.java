/*
 * Binds the frag_business_push_cuxiao_skus_edit layout. It exposes skuList and skuTitle and puts
 * one click listener on skuTitle. A caller sets the listener with setClickListener, or with
 * setVariable and id 157. The setter marks bit 0x1 and schedules a rebind. executeBindings then
 * takes and clears the bits under the lock and applies the listener whenever bit 0x1 or the
 * full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

import com.zenrevio.android.R;

public class BusinessPushCuxiaoSkusEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only skuList is found by id, at slot 2. skuTitle at slot 1 and the root at slot 0 are
        // located through their binding tags.
        viewsWithIds.put(R.id.sku_list, 2);
    }
    // views
    public final com.aspsine.irecyclerview.IRecyclerView skuList;
    public final android.widget.TextView skuTitle;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private android.view.View.OnClickListener mClickListener;
    // one bit per variable plus one for a full rebind; all set until the first bind
    private long mDirtyFlags = -1L;

    public BusinessPushCuxiaoSkusEditBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns 3 views by slot. The casts below depend on the layout placing the stated types
        // there.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.skuList = (com.aspsine.irecyclerview.IRecyclerView) bindings[2];
        this.skuTitle = (android.widget.TextView) bindings[1];
        this.skuTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, so the first executeBindings assigns the listener to skuTitle even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 157 stores the listener, and a value that is not an OnClickListener throws
        // ClassCastException. Any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 157 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // The field is written before the bit is set under the lock. executeBindings reads the
        // field only after it has taken the bits.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered callbacks for id 157, then schedules executeBindings.
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 is the listener bit plus the full-rebind bit. Example: after setClickListener the
        // flags are 0x1, and 0x1 & 0x3 = 1, so skuTitle gets the listener. A full rebind gives
        // 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.skuTitle.setOnClickListener(clickListener);
        }
    }
    public static BusinessPushCuxiaoSkusEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoSkusEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BusinessPushCuxiaoSkusEditBinding>inflate(inflater, R.layout.frag_business_push_cuxiao_skus_edit, root, attachToRoot, bindingComponent);
    }
    public static BusinessPushCuxiaoSkusEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoSkusEditBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks the root tag
        // through bind.
        return bind(inflater.inflate(R.layout.frag_business_push_cuxiao_skus_edit, null, false), bindingComponent);
    }
    public static BusinessPushCuxiaoSkusEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoSkusEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tag other than this layout's marker, including null, throws a RuntimeException
        // before any binding is built.
        if (!"layout/frag_business_push_cuxiao_skus_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessPushCuxiaoSkusEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
