/*
 * Wraps an inflated dialog layout that has two price fields and a group of three radio buttons,
 * and exposes those views as public fields. It also keeps one click listener attached to a private
 * text view. Callers get an instance from inflate or bind, then hand over the listener through
 * setClickListener or setVariable. The rebind that follows runs executeBindings, which copies the
 * listener onto the text view when bit 0x1 or the full-rebind bit 0x2 is set.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrevio.android.R;

public class DialogBusinessSelectBinding extends ViewDataBinding {
	
    /**
     * There are no included sub-layouts, so mapBindings gets null here and looks only at this
     * layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    public final EditText etMaxPrice;
    
    public final EditText etMinPrice;
    
    public final RadioButton selectAll;
    
    public final RadioGroup selectGroup;
    
    public final RadioButton selectRefund;
    
    public final RadioButton selectUnrefund;
    
    /**
     * Stays null until a listener is set; a null value is passed as is to setOnClickListener on
     * the next rebind.
     */
    private View.OnClickListener clickListener;
    
    // bit 0x1: click listener changed, bit 0x2: full rebind pending
    private long dirtyFlags = -1L;
	
	/**
	 * Slot 0 of the mapped views is the root passed to the constructor; slot 1 is the text view
	 * that receives the click listener.
	 */
	private final LinearLayout rootLayout;
    
    private final TextView textView;
    
    static {
        // Maps view ids to slots 2 to 7 of the array mapBindings returns. Slots 0 and 1 are not
        // listed because those views are found by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_min_price, 2);
    	sViewsWithIds.put(R.id.et_max_price, 3);
        sViewsWithIds.put(R.id.select_group, 4);
        sViewsWithIds.put(R.id.select_all, 5);
        sViewsWithIds.put(R.id.select_refund, 6);
        sViewsWithIds.put(R.id.select_unrefund, 7);
    }
    
    public DialogBusinessSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 8 slots: the root, the tagged text view, and the six views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etMaxPrice = ((EditText) bindings[3]);
        this.etMinPrice = ((EditText) bindings[2]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Views found by tag have that tag cleared after lookup, while views found by id keep
        // their tags untouched.
        this.rootLayout.setTag(null);
        this.textView = ((TextView) bindings[1]);
        this.textView.setTag(null);
        this.selectAll = ((RadioButton) bindings[5]);
        this.selectGroup = ((RadioGroup) bindings[4]);
        this.selectRefund = ((RadioButton) bindings[6]);
        this.selectUnrefund = ((RadioButton) bindings[7]);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Overwrites the initial -1 with only the full-rebind bit and schedules the first pass
        // that attaches the listener.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment drops a pending 0x1 bit, which does no harm because 0x2 alone
                // already passes the 0x3 mask in executeBindings.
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
            // Id 86 is the only variable this layout accepts. A value that is not a
            // View.OnClickListener throws ClassCastException on the cast, and any other id returns
            // false.
            case 86 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of id 86 are told before the rebind that actually moves the listener onto the
        // view.
        notifyPropertyChanged(86);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter running afterward
            // sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // After setClickListener alone the flags are 0x1, and after invalidateAll they are 0x2;
        // 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, so either way the listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
    }
    
    public static DialogBusinessSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, DataBindingUtil inflates the layout and builds the binding itself.
     */
    public static DialogBusinessSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogBusinessSelectBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_business_select, root, attachToRoot, bindingComponent);
    }
    public static DialogBusinessSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the view is inflated detached and must pass the tag check in bind.
     */
    public static DialogBusinessSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_business_select, null, false), bindingComponent);
    }
    public static DialogBusinessSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogBusinessSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout is rejected; a null tag prints as
        // null in the message.
        if (!"layout/dialog_business_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBusinessSelectBinding(bindingComponent, view);
    }
	
}
