/*
 * Binds the frag_setting_about layout and attaches one View.OnClickListener to the aboutItem text
 * view. That listener is set through setClickListener or variable id 115. The constructor maps
 * four views and calls invalidateAll(). Each later setClickListener sets bit 0x1 and requests a
 * rebind. executeBindings() copies and clears dirtyFlags under the lock, and it reattaches the
 * stored listener when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

public class SettingAboutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray viewIds;

    static {
        sIncludes = null;
        viewIds = new SparseIntArray();
        // appVersionText (slot 2) and aboutText (slot 3) are located by id. The root and aboutItem
        // come from binding tags.
        viewIds.put(R.id.app_version, 2);
        viewIds.put(R.id.about, 3);
    }

    public final TextView aboutText;
    public final TextView appVersionText;
    private final RelativeLayout rootLayout;
    private final TextView aboutItem;
    private View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1;

    public SettingAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots. Only the root and aboutItem have their tags cleared, while the id-mapped
        // texts keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, viewIds);
        this.aboutText = (TextView) bindings[3];
        this.appVersionText = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aboutItem = (TextView) bindings[1];
        this.aboutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the first full pass and 0x1 marks a new listener. Assigning 0x2 drops a
            // pending 0x1, but the 0x3 mask in executeBindings() still covers it.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Only id 115 is accepted, and other ids return false. A value that is not a
            // View.OnClickListener throws ClassCastException, and null is stored as no listener.
            case 115:
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 makes the next pass reattach the listener to aboutItem.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setClickListener call made during this
        // pass is applied by the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.clickListener;

        // Example: setClickListener(l) leaves 0x1, and 0x1 & 0x3 is non-zero, so aboutItem gets l.
        // Passing null removes its listener. The first pass runs on 0x2 and attaches whatever is
        // stored, which is null if nothing was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.aboutItem.setOnClickListener(clickListener);
        }
    }

    /**
     * Inflates through DataBindingUtil with the given parent and the default component.
     */
    public static SettingAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SettingAboutBinding) DataBindingUtil.inflate(inflater, R.layout.frag_setting_about,
            root, attachToRoot, bindingComponent);
    }

    public static SettingAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so bind() does the tag check.
        return bind(inflater.inflate(R.layout.frag_setting_about, null, false), bindingComponent);
    }

    public static SettingAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/frag_setting_about_0 is accepted. Any other tag, including
        // null, throws a RuntimeException.
        if ("layout/frag_setting_about_0".equals(view.getTag())) {
            return new SettingAboutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
