/*
 * Wraps the inflated widget_business_info layout and exposes its avatar ImageView and shop-name
 * TextView to callers. It declares no bindable variables: setVariable rejects every id and
 * executeBindings only clears the dirty flags. Any content must therefore be set on the exposed
 * views by the caller. Instances come from the inflate overloads or from bind, which accepts a
 * view only when its tag matches this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.zenrevio.android.R;

public class BusinessInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView avatarImage;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;
    public final TextView shopNameText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go at these indexes of the mapBindings array, and the root takes index
        // 0.
        sViewsWithIds.put(R.id.iv_shop_avatar, 1);
        sViewsWithIds.put(R.id.shop_name, 2);
    }

    public BusinessInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, and invalidateAll below replaces this with the single bit 1.
        this.mDirtyFlags = -1;
        // Three slots are filled: the root at 0, the avatar at 1 and the name at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's binding tag is cleared once it is mapped, while the views found by id keep
        // their tags.
        this.rootLayout.setTag(null);
        this.shopNameText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so hasPendingBindings reports true until the first binding
            // pass clears it.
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
            this.mDirtyFlags = 0;
        }
    }

    public static BusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessInfoBinding) DataBindingUtil.inflate(inflater, R.layout.widget_business_info, root, attachToRoot, bindingComponent);
    }

    public static BusinessInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passed through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.widget_business_info, null, false), bindingComponent);
    }

    public static BusinessInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this comparison and throws a
        // RuntimeException that shows the tag it found.
        if ("layout/widget_business_info_0".equals(view.getTag())) {
            return new BusinessInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
