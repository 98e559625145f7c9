/*
 * Wraps the frag_kaidian_location layout and exposes its search EditText and two recycler views as
 * fields found by id. It declares no variables: setVariable() rejects every id and
 * executeBindings() only clears the pending bit. invalidateAll(), called from the constructor,
 * sets that bit 0x1 and schedules the pass.
 */
package app.databinding;

import com.zenrevio.android.R;

public class FragKaidianLocationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 hold the id-mapped views and slot 0 is the root. The constructor casts
        // these same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_location_search, 1);
        sViewsWithIds.put(R.id.locations_search, 2);
        sViewsWithIds.put(R.id.locations_open, 3);
    }

    /**
     * All bits start set, so hasPendingBindings() is true until invalidateAll() narrows the field
     * to 0x1 and executeBindings() clears it.
     */
    private long dirtyFlags = -1;
    
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.EditText locationSearchEdit;
    public final com.aspsine.irecyclerview.IRecyclerView openLocationsList;
    public final com.aspsine.irecyclerview.IRecyclerView searchLocationsList;

    public FragKaidianLocationBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three id-mapped views. searchLocationsList is slot 2 and
        // openLocationsList slot 3, matching the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.locationSearchEdit = (android.widget.EditText) bindings[1];
        this.openLocationsList = (com.aspsine.irecyclerview.IRecyclerView) bindings[3];
        this.searchLocationsList = (com.aspsine.irecyclerview.IRecyclerView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the binding to the root so DataBindingUtil can find it again for that view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * 0x1 is the only bit this binding has. It stays pending until executeBindings() clears it.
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
            // Returns false for every id, since no variable is declared.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    /**
     * Only clears the pending flags under the lock. No view is written, and hasPendingBindings()
     * returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragKaidianLocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragKaidianLocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragKaidianLocationBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_kaidian_location, root, attachToRoot, bindingComponent);
    }
    public static FragKaidianLocationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragKaidianLocationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the root through bind()'s tag check.
        return bind(inflater.inflate(R.layout.frag_kaidian_location, null, false), bindingComponent);
    }
    public static FragKaidianLocationBinding bind(android.view.View view) { return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragKaidianLocationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from layout/frag_kaidian_location_0 makes this throw before a
        // binding is built.
        if (!"layout/frag_kaidian_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragKaidianLocationBinding(bindingComponent, view);
    }
    /* flag mapping


        ====================begin====================

        flag 0 = NULL

        =======================end=======================   flag mapping end*/
    }
