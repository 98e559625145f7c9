/*
 * Wraps the system message layout, exposing a message list and a placeholder text found by id; it
 * has no variables and binds nothing. setVariable rejects every id, and executeBindings only
 * clears the dirty flags, so invalidation and rebinds change no view. The static inflate and bind
 * methods produce instances, and bind checks the root tag first.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

public class SystemMessageFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both non-root views are found by id into slots 1 and 2, so only the root has its tag cleared
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.place_holder, 1);
        sViewsWithIds.put(R.id.message_list, 2);
    }

    // views
    private final FrameLayout root;

    public SystemMessageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers slots 0 to 2; the casts assume a frame layout root, a text
        // placeholder and the recycler list in those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.messageList = (IRecyclerView) bindings[2];
        this.placeHolder = (TextView) bindings[1];
        // root here is the constructor parameter, which hides the private field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the single bit only marks a pending pass; hasPendingBindings
            // reports true until executeBindings clears it.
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
        boolean variableSet = true;
            // Every id and every value is refused because this binding declares no variables, so
            // the caller sees false.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole pass: there are no masks to test and no view to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final IRecyclerView messageList;
    public final TextView placeHolder;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static SystemMessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SystemMessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SystemMessageFragmentBinding>inflate(inflater, R.layout.frag_message_system, root, attachToRoot, bindingComponent);
    }
    public static SystemMessageFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SystemMessageFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and runs the tag check in bind.
        return bind(inflater.inflate(R.layout.frag_message_system, null, false), bindingComponent);
    }
    public static SystemMessageFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SystemMessageFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from the system message layout marker, or is null, raises
        // RuntimeException.
        if (!"layout/frag_message_system_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SystemMessageFragmentBinding(bindingComponent, view);
    }
}
