/*
 * Wires a click listener to the action text of the widget_spotlight_home layout and exposes that
 * text and a spotlight view. setClickListener(), called directly or through setVariable() with id
 * 103, stores the listener, raises bit 0x1, notifies property listeners and requests a rebind.
 * executeBindings() then clears the flags under the lock and sets the stored listener on the
 * action text. The constructor maps three slots, clears the tags it no longer needs, records the
 * binding on the root and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenrevio.android.R;

public class WidgetSpotlightHomeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the spotlight view is found by ID; slot 1, the action text, is the written view
        // whose tag the constructor clears.
        viewIds.put(R.id.spotlight_view, 2);
    }
    // variables
    private android.view.View.OnClickListener mClickListener;
    /**
     * Bit 0x1 is the listener and 0x2 comes from invalidateAll(). The mask 0x3 in executeBindings() covers both, so invalidateAll()
     * alone re-applies the listener.
     */
    private long dirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout root;
    public final android.widget.TextView actionText;
    public final com.zenrevio.android.widget.SpotlightView spotlightView;

    public WidgetSpotlightHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, action text 1, spotlight view 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        // The action text is public here, so a caller can set its listener directly, but the next
        // pass that sees bit 0x1 or 0x2 replaces it with the stored one.
        this.actionText.setTag(null);
        this.spotlightView = (com.zenrevio.android.widget.SpotlightView) bindings[2];
        // The View parameter, which shadows the root field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        switch (variableId) {
            case 103 :
                // A listener of another type throws ClassCastException; null is accepted.
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default :
                // Other ids return false and change nothing.
                return false;
        }
        return true;
    }

    public void setClickListener( android.view.View.OnClickListener ClickListener) {
        // Stored before the bit is set, so the rebind requested below reads this listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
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
        // Read once after the flags are cleared, so one pass applies a single listener; a setter
        // call made meanwhile leaves bit 0x1 for another pass.
        android.view.View.OnClickListener ClickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            // Replaces any listener set on the view by other code, with null when none was given.
            this.actionText.setOnClickListener(ClickListener);
        }
    }

    public static WidgetSpotlightHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WidgetSpotlightHomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_spotlight_home, null, false), bindingComponent);
    }

    public static WidgetSpotlightHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WidgetSpotlightHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (WidgetSpotlightHomeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.widget_spotlight_home, root, attachToRoot, bindingComponent);
    }

    public static WidgetSpotlightHomeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WidgetSpotlightHomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/widget_spotlight_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetSpotlightHomeBinding(bindingComponent, view);
    }

}
