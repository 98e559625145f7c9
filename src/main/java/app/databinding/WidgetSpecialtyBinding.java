/*
 * Hands a click listener to the action text of the widget_specialty layout and exposes its title
 * text and group layout. A listener arrives through setClickListener() or setVariable() with id
 * 103. The setter stores it, marks bit 0x1, notifies property listeners and requests a rebind.
 * executeBindings() then takes and clears the flags under the lock and applies the listener. The
 * constructor's invalidateAll() forces a first pass even before any listener is set, which applies
 * a null listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenrevio.android.R;

/**
 * Binds one click listener to the action text. The title and group views are only exposed and are
 * never written by executeBindings().
 */
public class WidgetSpecialtyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1, the action text, is not mapped by ID here; it is the one child whose tag the
        // constructor clears.
        viewIds.put(R.id.specialty_title, 2);
        viewIds.put(R.id.specialty_group, 3);
    }
    // variables
    private android.view.View.OnClickListener mClickListener;
    /**
     * 0x1 marks a new listener and 0x2 is set by invalidateAll(). The mask 0x3 in executeBindings() reacts to either bit.
     */
    private long dirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView actionText;
    public final android.widget.LinearLayout groupLayout;
    public final android.widget.TextView titleText;

    public WidgetSpecialtyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, action text 1, and the two IDs above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // The action text stays private, so callers change its listener only through
        // setClickListener().
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        this.groupLayout = (android.widget.LinearLayout) bindings[3];
        this.titleText = (android.widget.TextView) bindings[2];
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
                // The cast throws ClassCastException for any other type; null passes and later
                // reaches the view unchanged.
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default :
                // Any other id is reported false and changes nothing.
                return false;
        }
        return true;
    }

    public void setClickListener( android.view.View.OnClickListener ClickListener) {
        // The listener is stored before its bit is set, so the rebind it requests reads the new
        // value.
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
        // Copied once after the flags are cleared; a listener set later raises bit 0x1 again and
        // is applied on the next pass.
        android.view.View.OnClickListener ClickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs after construction with whatever listener is set, even null, because
            // invalidateAll()'s bit 0x2 is in the mask.
            this.actionText.setOnClickListener(ClickListener);
        }
    }

    public static WidgetSpecialtyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WidgetSpecialtyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_specialty, null, false), bindingComponent);
    }

    public static WidgetSpecialtyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WidgetSpecialtyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (WidgetSpecialtyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.widget_specialty, root, attachToRoot, bindingComponent);
    }

    public static WidgetSpecialtyBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WidgetSpecialtyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Both a foreign tag and a missing tag fail here.
        if (!"layout/widget_specialty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetSpecialtyBinding(bindingComponent, view);
    }

}
