/*
 * Holds typed references to the views of the frag_business_setting layout and puts one click
 * listener on its FrameLayout container. The constructor maps the inflated view tree into an
 * indexed array, keeps the views it needs, and calls invalidateAll(), which marks the whole
 * binding dirty and requests a rebind. setClickListener(), or setVariable() with id 142, stores
 * the listener, sets dirty bit 0x1 and requests a rebind. executeBindings() later takes and clears
 * the flags under the object lock and applies the listener when a relevant bit is set. The static
 * inflate() and bind() overloads create instances, and bind() refuses a view whose tag is not this
 * layout's tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrevio.android.R;

public class BusinessSettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each listed view id to its slot in the array that mapBindings() returns. Slots 0 and 1
     * (the root and the container) have no entry here, and every slot must stay below the count of
     * 5 passed in the constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    public final ImageView shopAvatar;
    private final LinearLayout rootLayout;
    private final FrameLayout containerLayout;
    public final EditText shopDescription;
    public final EditText shopName;
    private View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a listener change and bit 0x2 a full rebind. The starting -1 never reaches
     * executeBindings(), because invalidateAll() in the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_shop_avatar, 2);
        viewIds.put(R.id.shop_name, 3);
        viewIds.put(R.id.shop_description, 4);
    }

    public BusinessSettingBinding(DataBindingComponent bindingComponent,
                                  View rootView) {
        super(bindingComponent, rootView, 0);
        // The count 5 sizes the array for slots 0 through 4; the highest is shop_description at 4.
        Object[] bindings = mapBindings(bindingComponent, rootView, 5,
                includes, viewIds);
        this.shopAvatar = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.shopDescription = (EditText) bindings[4];
        this.shopName = (EditText) bindings[3];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(rootView);
        // Runs last, so every final field is assigned before a rebind can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits, which costs nothing because 0x2
            // alone meets the only mask executeBindings() tests.
            dirtyFlags = 0x2L;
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
            // 142 must stay equal to the id the setter passes to notifyPropertyChanged(), or the two paths drift
            // apart.
            case 142:
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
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
        // Copies and zeroes the flags in one locked step. A setter that runs after the copy sets a
        // fresh bit, so its change is applied on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x3 is listener bit 0x1 plus full-rebind bit 0x2. After invalidateAll() the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the listener is applied even when null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerLayout.setOnClickListener(clickListener);
        }
    }

    public static BusinessSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessSettingBinding) DataBindingUtil.inflate(inflater, R.layout.frag_business_setting, root, attachToRoot, bindingComponent);
    }

    public static BusinessSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), so the root's tag is checked
        // before the binding is built.
        return bind(inflater.inflate(R.layout.frag_business_setting, null, false), bindingComponent);
    }

    public static BusinessSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Calling equals() on the literal makes a null tag fail the check instead of throwing a
        // NullPointerException.
        if (!"layout/frag_business_setting_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new BusinessSettingBinding(bindingComponent, view);
    }
}
