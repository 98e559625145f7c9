/*
 * Binds the frag_business_push_cuxiao_add_1 layout. It exposes actionText and the goodsList
 * IRecyclerView and puts one click listener on actionText. Callers set the listener through
 * setClickListener, or through setVariable with id 157. The setter records dirty bit 0x1 and asks
 * for a rebind. Later, executeBindings copies and clears the bits under the lock and applies the
 * listener. Bit 0x2 means a full rebind, which invalidateAll sets.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

import com.zenrevio.android.R;

public class BusinessPushCuxiaoAdd1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only goodsList is found by id, at slot 2. actionText at slot 1 and the root at slot 0
        // are found by their binding tags.
        viewsWithIds.put(R.id.goods_list, 2);
    }
    // views
    public final android.widget.TextView actionText;
    public final com.aspsine.irecyclerview.IRecyclerView goodsList;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private android.view.View.OnClickListener mClickListener;
    // one bit per variable plus one for a full rebind; all set until the first bind
    private long mDirtyFlags = -1L;

    public BusinessPushCuxiaoAdd1Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns 3 views by slot. The casts below assume the layout places the stated types
        // there.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        this.goodsList = (com.aspsine.irecyclerview.IRecyclerView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x2 set, so the first executeBindings applies the
        // listener even while it is still null.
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
        // The field is written outside the lock, and only the dirty bit is guarded.
        // executeBindings reads the field after it has taken the bits.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that id 157 changed, then schedules executeBindings.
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

        // 0x3 is the listener bit plus the full-rebind bit. After setClickListener the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the listener is applied. After invalidateAll the flags are
        // 0x2, so it is applied too. A null listener is passed to setOnClickListener as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
    }
    public static BusinessPushCuxiaoAdd1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoAdd1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BusinessPushCuxiaoAdd1Binding>inflate(inflater, R.layout.frag_business_push_cuxiao_add_1, root, attachToRoot, bindingComponent);
    }
    public static BusinessPushCuxiaoAdd1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoAdd1Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.frag_business_push_cuxiao_add_1, null, false), bindingComponent);
    }
    public static BusinessPushCuxiaoAdd1Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoAdd1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's marker throws a RuntimeException that shows
        // the tag it found. A null tag also throws.
        if (!"layout/frag_business_push_cuxiao_add_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessPushCuxiaoAdd1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
