/*
 * Binds the frag_promote_qrcode layout and exposes its avatar and QR-code image views. It declares
 * no variables and no listeners, so this binding sets nothing on those views. The constructor maps
 * three views and calls invalidateAll(). The only effect of that call is to mark a pass as pending
 * until executeBindings() clears the flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrevio.android.R;

public class PromoteQrcodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray viewIds;

    static {
        sIncludes = null;
        viewIds = new SparseIntArray();
        // Both image views are located by id, into slots 1 and 2. Slot 0 is the root.
        viewIds.put(R.id.user_avatar, 1);
        viewIds.put(R.id.iv_qrcode, 2);
    }

    public final ImageView qrcodeImage;
    public final ImageView avatarImage;
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public PromoteQrcodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots. Only the root's tag is cleared, and the two id-mapped image views keep
        // theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, viewIds);
        this.qrcodeImage = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. It just makes hasPendingBindings() report pending work until executeBindings() clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected with false and the value is
        // ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock, since there are no expressions to apply. After
        // this, hasPendingBindings() returns false until invalidateAll() runs again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Inflates through DataBindingUtil with the given parent and the default component.
     */
    public static PromoteQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PromoteQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PromoteQrcodeBinding) DataBindingUtil.inflate(inflater, R.layout.frag_promote_qrcode,
            root, attachToRoot, bindingComponent);
    }

    public static PromoteQrcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PromoteQrcodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind(), which checks its tag.
        return bind(inflater.inflate(R.layout.frag_promote_qrcode, null, false), bindingComponent);
    }

    public static PromoteQrcodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PromoteQrcodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/frag_promote_qrcode_0 is accepted. Any other tag, or none,
        // throws a RuntimeException.
        if ("layout/frag_promote_qrcode_0".equals(view.getTag())) {
            return new PromoteQrcodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
