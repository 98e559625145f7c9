/*
 * Binds a layout with an action text, an empty-list text, a list view and a tip layout, and
 * exposes all four as public fields. It also keeps one click listener attached to the action text.
 * setClickListener or setVariable with id 70 stores the listener, marks bit 0x1 and requests a
 * rebind. executeBindings applies the listener when that bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

public class FragBankCardBinding extends ViewDataBinding {
	
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    public final TextView actionText;
    
    public final TextView bankCardNullText;
    
    public final IRecyclerView bankCardView;
    
    public final LinearLayout tipLayout;
	
    /**
     * Null until set, and it reaches actionText only through executeBindings.
     */
    private View.OnClickListener clickListener;
    
    // bit 0x1: click listener changed, bit 0x2: full rebind pending
    private long dirtyFlags = -1L;
	
	/**
	 * Slot 0, the root, found by tag like actionText at slot 1.
	 */
	private final RelativeLayout rootLayout;
    
    static {
        // Slots 2 to 4 are looked up by id, while slots 0 and 1 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_card_null, 2);
        sViewsWithIds.put(R.id.bank_card_view, 3);
        sViewsWithIds.put(R.id.tip_layout, 4);
    }
    
    public FragBankCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the action text and the three views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bankCardNullText = ((TextView) bindings[2]);
        this.bankCardView = ((IRecyclerView) bindings[3]);
        this.actionText = ((TextView) bindings[1]);
        // Only the views located by tag, the action text and the root, get their tags cleared.
        this.actionText.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // tipLayout, bankCardNullText and bankCardView keep their tags because they were found by
        // id.
        this.tipLayout = ((LinearLayout) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The full-rebind bit alone makes the next pass set the listener.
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
            // Here the listener uses variable id 70, not the 86 used by the dialog bindings above.
            // A wrong value type fails the cast, and other ids return false.
            case 70 :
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
        // Notifies id 70 before asking for the rebind that touches the view.
        notifyPropertyChanged(70);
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
            dirtyFlags = this.dirtyFlags;
            // Reads and clears the flags atomically with respect to the setters.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so actionText receives
        // the stored listener even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
    }
    
    public static FragBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and returns this binding.
        return (FragBankCardBinding)DataBindingUtil.inflate(inflater, R.layout.frag_bank_card, root, attachToRoot, bindingComponent);
    }
    public static FragBankCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.frag_bank_card, null, false), bindingComponent);
    }
    public static FragBankCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if (!"layout/frag_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBankCardBinding(bindingComponent, view);
    }
	
}
