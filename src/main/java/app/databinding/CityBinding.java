/*
 * Gives callers direct typed access to the current-city TextView and the opened-city RecyclerView
 * of frag_city, which they fill themselves. The constructor maps the view tree into a three-slot
 * array, stores the views, and ends with invalidateAll(), which sets bit 0x1 and requests a
 * rebind. setVariable() refuses every id, and onFieldChange() reports no change. As a result, the
 * dirty flags exist only so that hasPendingBindings() reflects a requested rebind.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

/**
 * Binds frag_city. It has no variables, so after construction executeBindings() only clears the flags and sets
 * nothing on the views.
 */
public class CityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    public final TextView currentCity;
    public final RecyclerView openedCityList;
    private final LinearLayout rootLayout;
    /**
     * Only bit 0x1 is used, and it means a full rebind. invalidateAll() in the constructor
     * replaces the starting -1.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.city_current, 1);
        viewIds.put(R.id.city_opened_list, 2);
    }

    public CityBinding(DataBindingComponent bindingComponent,
                       View rootView) {
        super(bindingComponent, rootView, 0);
        // Three slots: the root at 0, and the two views listed in viewIds at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, rootView, 3,
                includes, viewIds);
        this.currentCity = (TextView) bindings[1];
        this.openedCityList = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings() true until the next executeBindings() pass zeroes the
            // flags.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is refused, and a caller that checks the result can
        // tell the value was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the same lock hasPendingBindings() reads them with, so hasPendingBindings() reports false once
        // this runs.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static CityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CityBinding) DataBindingUtil.inflate(inflater, R.layout.frag_city, root, attachToRoot, bindingComponent);
    }

    public static CityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind(), so the tag check runs before
        // the constructor casts the views.
        return bind(inflater.inflate(R.layout.frag_city, null, false), bindingComponent);
    }

    public static CityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CityBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // A missing tag fails as well, because equals() is called on the literal and a null tag
        // simply compares unequal.
        if (!"layout/frag_city_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new CityBinding(bindingComponent, view);
    }
}
