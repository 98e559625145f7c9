/*
 * Binds the frag_setting layout: six clickable text rows, each with its own View.OnClickListener,
 * plus a loggedIn flag that shows or hides feedbackText. Every setter stores its value, sets its
 * own dirty bit, notifies its variable id and requests a rebind. invalidateAll() instead sets
 * 0x80, which every mask in executeBindings() includes. executeBindings() copies and clears the
 * flags under the lock, then touches only the views whose bit, or 0x80, is set. As a result,
 * changing one listener reattaches just one view. Values arrive either through the typed setters
 * or through setVariable by numeric id.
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

import com.zenrevio.android.R;

public class SettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray viewIds;
    public final TextView feedbackText;
    private final FrameLayout rootLayout;
    private final TextView accountText;
    private final TextView aboutText;
    private final TextView cacheText;
    private final TextView logoutText;
    private final TextView versionText;
    /**
     * Dirty bits by setter: account 0x1, loggedIn 0x2, cache 0x4, feedback 0x8, logout 0x10, about
     * 0x20, version 0x40. invalidateAll() uses 0x80.
     */
    private View.OnClickListener accountClickListener;
    /**
     * Defaults to false, so the first pass hides feedbackText until setLoggedIn(true) is called.
     */
    private boolean loggedIn;
    private View.OnClickListener cacheClickListener;
    private View.OnClickListener feedbackClickListener;
    private View.OnClickListener logoutClickListener;
    private View.OnClickListener aboutClickListener;
    private View.OnClickListener versionClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // No id table, so all seven views are located by binding tag.
        viewIds = null;
    }

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root. Slots 1 to 6 are the account, about, cache, logout, version and
        // feedback rows, and each has its tag cleared once mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, viewIds);
        this.feedbackText = (TextView) bindings[6];
        this.feedbackText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText = (TextView) bindings[1];
        this.accountText.setTag(null);
        this.aboutText = (TextView) bindings[2];
        this.aboutText.setTag(null);
        this.cacheText = (TextView) bindings[3];
        this.cacheText.setTag(null);
        this.logoutText = (TextView) bindings[4];
        this.logoutText.setTag(null);
        this.versionText = (TextView) bindings[5];
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 appears in every mask of executeBindings(), so the pass after this call
            // reapplies all six listeners and the feedback visibility.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending, up to the next executeBindings() clearing them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each variable id selects one setter, and an unknown id returns false. A mismatched type
        // throws ClassCastException. For id 38, a null value throws NullPointerException when
        // unboxed to boolean.
        switch (variableId) {
            case 165:
                setAccountClickListener((View.OnClickListener) variable);
                break;
            case 38:
                setLoggedIn((boolean) variable);
                break;
            case 102:
                setCacheClickListener((View.OnClickListener) variable);
                break;
            case 101:
                setFeedbackClickListener((View.OnClickListener) variable);
                break;
            case 95:
                setLogoutClickListener((View.OnClickListener) variable);
                break;
            case 162:
                setAboutClickListener((View.OnClickListener) variable);
                break;
            case 59:
                setVersionClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAccountClickListener(View.OnClickListener accountClickListener) {
        this.accountClickListener = accountClickListener;
        synchronized (this) {
            // Only the 0x81 mask contains this bit, so only accountText is updated.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    public View.OnClickListener getAccountClickListener() {
        return accountClickListener;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        synchronized (this) {
            // Only the 0x82 masks contain this bit, so the next pass recomputes and applies
            // feedbackText's visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public boolean getLoggedIn() {
        return loggedIn;
    }

    public void setCacheClickListener(View.OnClickListener cacheClickListener) {
        this.cacheClickListener = cacheClickListener;
        synchronized (this) {
            // Matched only by the 0x84 mask, which updates cacheText.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public View.OnClickListener getCacheClickListener() {
        return cacheClickListener;
    }

    public void setFeedbackClickListener(View.OnClickListener feedbackClickListener) {
        this.feedbackClickListener = feedbackClickListener;
        synchronized (this) {
            // Matched only by the 0x88 mask, which sets feedbackText's listener but leaves its
            // visibility alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public View.OnClickListener getFeedbackClickListener() {
        return feedbackClickListener;
    }

    public void setLogoutClickListener(View.OnClickListener logoutClickListener) {
        this.logoutClickListener = logoutClickListener;
        synchronized (this) {
            // Matched only by the 0x90 mask, which updates logoutText.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public View.OnClickListener getLogoutClickListener() {
        return logoutClickListener;
    }

    public void setAboutClickListener(View.OnClickListener aboutClickListener) {
        this.aboutClickListener = aboutClickListener;
        synchronized (this) {
            // Matched only by the 0xa0 mask, which updates aboutText.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    public View.OnClickListener getAboutClickListener() {
        return aboutClickListener;
    }

    public void setVersionClickListener(View.OnClickListener versionClickListener) {
        this.versionClickListener = versionClickListener;
        synchronized (this) {
            // Matched only by the 0xc0 mask, which updates versionText.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public View.OnClickListener getVersionClickListener() {
        return versionClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so setter calls made while the views are
        // updated mark work for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener accountClickListener = this.accountClickListener;
        final boolean loggedIn = this.loggedIn;
        final View.OnClickListener cacheClickListener = this.cacheClickListener;
        final View.OnClickListener feedbackClickListener = this.feedbackClickListener;
        final View.OnClickListener logoutClickListener = this.logoutClickListener;
        final View.OnClickListener aboutClickListener = this.aboutClickListener;
        final View.OnClickListener versionClickListener = this.versionClickListener;
        // Only used when 0x82 matches. The visibility call below is guarded by the same mask, so
        // this initial 0 is never applied.
        int loggedInViewVISIBLEViewGONE = 0;

        // Example: setLoggedIn(true) leaves 0x2, so this block picks VISIBLE and the 0x82 check
        // below applies it. setLoggedIn(false) gives GONE instead.
        if ((dirtyFlags & 0x82L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (loggedIn) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // the feedback entry is only shown to logged-in users
            loggedInViewVISIBLEViewGONE = loggedIn ? View.VISIBLE : View.GONE;
        }
        // feedbackText has two independent updates. Its listener follows bit 0x8 and its
        // visibility follows bit 0x2, and both run on the 0x80 pass.
        if ((dirtyFlags & 0x88L) != 0) {
            this.feedbackText.setOnClickListener(feedbackClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.feedbackText.setVisibility(loggedInViewVISIBLEViewGONE);
        }
        // Each remaining check pairs one setter bit with 0x80. Example: after
        // setCacheClickListener(l) the flags are 0x4, so only the 0x84 check passes and cacheText
        // alone gets l. A null listener removes that row's listener.
        if ((dirtyFlags & 0x81L) != 0) {
            this.accountText.setOnClickListener(accountClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.aboutText.setOnClickListener(aboutClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.cacheText.setOnClickListener(cacheClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.logoutText.setOnClickListener(logoutClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.versionText.setOnClickListener(versionClickListener);
        }
    }

    /**
     * Inflates through DataBindingUtil with the given parent and the default component.
     */
    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SettingBinding) DataBindingUtil.inflate(inflater, R.layout.frag_setting,
            root, attachToRoot, bindingComponent);
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind() for the tag check.
        return bind(inflater.inflate(R.layout.frag_setting, null, false), bindingComponent);
    }

    public static SettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/frag_setting_0 is accepted. Any other tag, including null,
        // throws a RuntimeException naming it.
        if ("layout/frag_setting_0".equals(view.getTag())) {
            return new SettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
