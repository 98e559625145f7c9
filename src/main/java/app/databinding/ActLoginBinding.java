/*
 * Gives typed access to the act_login layout's app bar, toolbar, tabs and view pager and binds no
 * data. bind() checks the root tag and builds the binding. Its constructor maps the views into
 * five slots, clears the root's layout tag, records itself on the root and invalidates.
 * invalidateAll(), hasPendingBindings() and executeBindings() share one dirty flag, accessed only
 * under the instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenrevio.android.R;

public class ActLoginBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The slot numbers here are the indices the constructor casts: appbar 1, toolbar 2, tabs
        // 3, view pager 4.
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tabs, 3);
        viewIds.put(R.id.viewpager, 4);
    }
    /**
     * All bits start set. The constructor's invalidateAll() then sets 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    private final android.widget.LinearLayout root;
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v4.view.ViewPager viewPager;

    public ActLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, one for the root plus four from viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[1];
        // The root is a LinearLayout here, so this cast fails if the layout's root element becomes
        // another type.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        // The View parameter root, not the field it shadows.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit in use, which makes hasPendingBindings() true until the next
                // pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused because no variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the view is not attached anywhere before bind() validates it.
        return bind(inflater.inflate(R.layout.act_login, null, false), bindingComponent);
    }

    public static ActLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActLoginBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.act_login, root, attachToRoot, bindingComponent);
    }

    public static ActLoginBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views of other layouts and views without a tag.
        if (!"layout/act_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActLoginBinding(bindingComponent, view);
    }

}
