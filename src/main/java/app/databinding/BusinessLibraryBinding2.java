/*
 * Gives callers direct handles to the image and the checkbox in item_business_library, and nothing
 * here is bound from data. The constructor collects the views, stores the binding on the root and
 * queues one pass that only resets the flag. Instances come from the static inflate helpers or
 * from bind, which accepts only a view whose tag names this layout.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrevio.android.R;

/**
 * Binding for item_business_library. The image and checkbox are reached by id and no variable
 * feeds them, so executeBindings() only clears flags.
 */
public class BusinessLibraryBinding2 extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 and 2 of the array that mapBindings returns. The checkbox id is
        // read from the design support library's R class rather than from the app's.
        sViewsWithIds.put(R.id.goods_img, 1);
        sViewsWithIds.put(android.support.design.R.id.checkbox, 2);
    }
    // views
    public final CheckBox checkBox;
    public final ImageView goodsImg;
    private final FrameLayout root;

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll() narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public BusinessLibraryBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the tagged root at 0, then the image and the checkbox taken from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[2];
        this.goodsImg = (ImageView) bindings[1];
        this.root = (FrameLayout) bindings[0];
        // Only the root had a binding tag to clear, because the image and the checkbox were found
        // by id.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag. hasPendingBindings() stays true until executeBindings() clears it.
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
        // The layout declares no variables, so every id is refused and the value is ignored.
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
            // The flag is read and reset under the same lock that invalidateAll() and
            // hasPendingBindings() use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static BusinessLibraryBinding2 inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessLibraryBinding2 inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, so the cast holds
        // for item_business_library.
        return (BusinessLibraryBinding2)DataBindingUtil.inflate(inflater, R.layout.item_business_library, root, attachToRoot, bindingComponent);
    }
    public static BusinessLibraryBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessLibraryBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the tag check through bind().
        return bind(inflater.inflate(R.layout.item_business_library, null, false), bindingComponent);
    }
    public static BusinessLibraryBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessLibraryBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than layout/item_business_library_0, null included, ends in a
        // RuntimeException.
        if (!"layout/item_business_library_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessLibraryBinding2(bindingComponent, view);
    }
}
