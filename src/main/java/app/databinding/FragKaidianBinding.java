/*
 * Wraps the frag_kaidian layout, whose root LinearLayout is the only view the binding keeps. There
 * are no variables and no id-mapped views, so setVariable() rejects every id, and
 * executeBindings() only clears the single pending bit that invalidateAll() sets.
 */
package app.databinding;

import com.zenrevio.android.R;

public class FragKaidianBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no includes and no id map, mapBindings() fills only slot 0, the root.
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so hasPendingBindings() is true until the constructor's
     * invalidateAll() narrows it to 0x1 and a pass clears it.
     */
    private long dirtyFlags = -1;
    
    // views
    private final android.widget.LinearLayout rootLayout;

    public FragKaidianBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot, because the root is the only view looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Sets the single full-rebind bit. executeBindings() clears it without touching any view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // No variables exist, so every id is refused with false.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * Only clears the pending bit, after which hasPendingBindings() returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragKaidianBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragKaidianBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate() inflates under the given parent and returns the binding for
        // frag_kaidian.
        return (FragKaidianBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_kaidian, root, attachToRoot, bindingComponent);
    }
    public static FragKaidianBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragKaidianBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tag check in bind() runs on the new root.
        return bind(inflater.inflate(R.layout.frag_kaidian, null, false), bindingComponent);
    }
    public static FragKaidianBinding bind(android.view.View view) { return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragKaidianBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of frag_kaidian carries layout/frag_kaidian_0; any other view throws
        // before a binding is built.
        if (!"layout/frag_kaidian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragKaidianBinding(bindingComponent, view);
    }
    /* flag mapping


        ====================begin====================

        flag 0 = NULL

        =======================end=======================   flag mapping end*/
    }
