/*
 * Binds a layout with a root, three private text views and two public reason layouts, and routes
 * three click listeners onto the three text views. Each setter stores its listener, sets its own
 * bit and requests a rebind. executeBindings then updates only the text views whose bit, or the
 * full-rebind bit 0x8, is set. The reason layouts are exposed for callers and are never changed by
 * the binding.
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
import android.widget.TextView;

import com.zenrevio.android.R;

public class FragBankCardChangeBinding extends ViewDataBinding {
	
    /**
     * There are no included layouts here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    public final LinearLayout reasonAView;
    
    public final LinearLayout reasonBView;
    
    /**
     * Listener four owns bit 0x1, three owns 0x2 and two owns 0x4. This is a different order from
     * the one DialogNewPushBinding uses for the same setter names.
     */
    private View.OnClickListener clickListenerFour;
    
    private View.OnClickListener clickListenerThree;
    
    private View.OnClickListener clickListenerTwo;
    
    // bits 0x1/0x2/0x4: listeners four/three/two changed, bit 0x8: full rebind pending
    private long dirtyFlags = -1L;
	
	/**
	 * Slots 0 to 3 hold the root and the three text views, all found by tag.
	 */
	private final LinearLayout layoutRoot;
    private final TextView textViewTwo;
    private final TextView textViewThree;
    private final TextView textViewFour;

    static {
        // Only slots 4 and 5, the reason layouts, are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reason_a_view, 4);
        sViewsWithIds.put(R.id.reason_b_view, 5);
    }
    
    public FragBankCardChangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: four found by tag and two found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = ((LinearLayout) bindings[0]);
        // Every view located by tag has its tag cleared after lookup.
        this.layoutRoot.setTag(null);
        this.textViewTwo = ((TextView) bindings[1]);
        this.textViewTwo.setTag(null);
        this.textViewThree = ((TextView) bindings[2]);
        this.textViewThree.setTag(null);
        this.textViewFour = ((TextView) bindings[3]);
        this.textViewFour.setTag(null);
        // The reason layouts were found by id and keep their tags.
        this.reasonAView = ((LinearLayout) bindings[4]);
        this.reasonBView = ((LinearLayout) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 passes every mask in executeBindings, so all three listeners are applied.
                dirtyFlags = 0x8L;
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
            // Ids 137, 126 and 125 select listeners four, three and two. A wrong value type fails
            // the cast, and any other id returns false.
            case 137 :
                setClickListenerFour((android.view.View.OnClickListener) variable);
                break;
            case 126 :
                setClickListenerThree((android.view.View.OnClickListener) variable);
                break;
            case 125 :
                setClickListenerTwo((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setClickListenerFour(View.OnClickListener clickListenerFour) {
        this.clickListenerFour = clickListenerFour;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Each setter notifies the same id that routes to it in setVariable.
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public View.OnClickListener getClickListenerFour() {
        return clickListenerFour;
    }
    public void setClickListenerThree(View.OnClickListener clickListenerThree) {
        this.clickListenerThree = clickListenerThree;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public View.OnClickListener getClickListenerThree() {
        return clickListenerThree;
    }
    public void setClickListenerTwo(View.OnClickListener clickListenerTwo) {
        this.clickListenerTwo = clickListenerTwo;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public View.OnClickListener getClickListenerTwo() {
        return clickListenerTwo;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a setter that runs later marks a fresh bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerFour = this.clickListenerFour;
        android.view.View.OnClickListener clickListenerThree = this.clickListenerThree;
        android.view.View.OnClickListener clickListenerTwo = this.clickListenerTwo;
        // 0xc is listener two's bit 0x4 plus 0x8. If only setClickListenerTwo ran, the flags are
        // 0x4, so this block runs and the next two skip.
        if ((dirtyFlags & 0xcL) != 0) {
            this.textViewTwo.setOnClickListener(clickListenerTwo);
        }
        // 0xa pairs listener three's bit 0x2 with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.textViewThree.setOnClickListener(clickListenerThree);
        }
        // 0x9 pairs listener four's bit 0x1 with 0x8. For example, flags of 0x1 touch only
        // textViewFour.
        if ((dirtyFlags & 0x9L) != 0) {
            this.textViewFour.setOnClickListener(clickListenerFour);
        }
    }
    
    public static FragBankCardChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, inflation and binding creation go through DataBindingUtil.
        return (FragBankCardChangeBinding)DataBindingUtil.inflate(inflater, R.layout.frag_bank_card_change, root, attachToRoot, bindingComponent);
    }
    public static FragBankCardChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardChangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and checks the tag in bind.
        return bind(inflater.inflate(R.layout.frag_bank_card_change, null, false), bindingComponent);
    }
    public static FragBankCardChangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragBankCardChangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout.
        if (!"layout/frag_bank_card_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBankCardChangeBinding(bindingComponent, view);
    }
	
}
