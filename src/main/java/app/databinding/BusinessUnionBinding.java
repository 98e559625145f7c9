/*
 * Exposes the views of the frag_business_union layout and routes one click listener to its confirm
 * button. The constructor maps the view tree into a four-slot array, stores the views, and calls
 * invalidateAll(), which sets full-rebind bit 0x4 and requests a rebind. setClickListener(), or
 * setVariable() with id 88, stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings() takes and clears the flags under the lock and sets the listener on
 * confirmButton when either bit is present. Instances come from the static inflate() and bind()
 * overloads, which check the root view's tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

public class BusinessUnionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    public final TextView confirmText;
    public final Button confirmButton;
    public final TextView unionSn;
    private final LinearLayout rootLayout;
    private View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a listener change and bit 0x4 a full rebind. invalidateAll() in the
     * constructor replaces the starting -1 with 0x4.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.business_union_sn, 2);
        viewIds.put(R.id.btn_confirm, 3);
    }

    public BusinessUnionBinding(DataBindingComponent bindingComponent,
                                View rootView) {
        super(bindingComponent, rootView, 0);
        // The count 4 covers slot 0 (the root layout), slot 1 (confirmButton) and slots 2 and 3,
        // which come from viewIds.
        Object[] bindings = mapBindings(bindingComponent, rootView, 4,
                includes, viewIds);
        this.confirmText = (TextView) bindings[3];
        this.confirmButton = (Button) bindings[1];
        this.confirmButton.setTag(null);
        this.unionSn = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this the flags are 0x4, and 0x4 & 0x5 = 4 in executeBindings(), so the button
            // receives the current listener even if none was ever set.
            dirtyFlags = 0x4L;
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
        switch (variableId) {
            case 86: {
                // accepted, but this layout does not use it
                return true;
            }
            // 88 must match the id the setter passes to notifyPropertyChanged().
            case 88: {
                setClickListener((View.OnClickListener) variable);
                return true;
            }
        }
        // Any other id is refused with false, and the binding is left unchanged.
        return false;
    }

    public void setListener(View.OnClickListener Listener) {
    }

    public View.OnClickListener getListener() {
        return null;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // Bit 0x1 marks only a listener change. Once executeBindings() runs it is cleared along with everything
        // else.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags as one locked step, so hasPendingBindings() turns false and a
        // setter that runs afterwards marks a new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x5 joins listener bit 0x1 and rebind bit 0x4. A lone setClickListener() call gives
        // 0x1 & 0x5 = 1, so the button is updated without a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
        }
    }

    public static BusinessUnionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessUnionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessUnionBinding) DataBindingUtil.inflate(inflater, R.layout.frag_business_union, root, attachToRoot, bindingComponent);
    }

    public static BusinessUnionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessUnionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind(), so a wrong layout fails the
        // tag check instead of yielding a binding with wrongly cast views.
        return bind(inflater.inflate(R.layout.frag_business_union, null, false), bindingComponent);
    }

    public static BusinessUnionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessUnionBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // A null tag fails too, because equals() is called on the literal.
        if (!"layout/frag_business_union_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new BusinessUnionBinding(bindingComponent, view);
    }
}
