/*
 * Binds a layout of four linear layouts, none looked up by id, and routes three separate click
 * listeners onto the second, third and fourth of them; the first, the root, gets none. Each setter
 * stores its listener, sets its own dirty bit and requests a rebind. executeBindings then updates
 * only the layouts whose bit, or the full-rebind bit 0x8, is set, so one setter call leaves the
 * other two layouts alone.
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

import com.zenrevio.android.R;

public class DialogNewPushBinding extends ViewDataBinding {
	
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 is the root, and no listener is ever set on it.
     */
    private final LinearLayout layoutOne;
    private final LinearLayout layoutTwo;
    private final LinearLayout layoutThree;
    private final LinearLayout layoutFour;
    
    private View.OnClickListener clickListenerThree;
    
    private View.OnClickListener clickListenerFour;
    
    private View.OnClickListener clickListenerTwo;
    
    // bits 0x1/0x2/0x4: listeners three/four/two changed, bit 0x8: full rebind pending
    private long dirtyFlags = -1L;
	
    public DialogNewPushBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3, hold the four layouts in order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutOne = ((LinearLayout) bindings[0]);
        // All four views were found by tag, so each one has its tag cleared.
        this.layoutOne.setTag(null);
        this.layoutTwo = ((LinearLayout) bindings[1]);
        this.layoutTwo.setTag(null);
        this.layoutThree = ((LinearLayout) bindings[2]);
        this.layoutThree.setTag(null);
        this.layoutFour = ((LinearLayout) bindings[3]);
        this.layoutFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone passes all three masks below, so all three listeners are reapplied.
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
			// Ids 104, 105 and 106 map to listeners three, two and four. Their bits follow another
			// order: three uses 0x1, four 0x2 and two 0x4. A value of the wrong type fails the
			// cast, and unknown ids return false.
			case 104 :
                setClickListenerThree((android.view.View.OnClickListener) variable);
                break;
			case 105 :
                setClickListenerTwo((android.view.View.OnClickListener) variable);
                break;
            case 106 :
                setClickListenerFour((android.view.View.OnClickListener) variable);
                break;

            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setClickListenerThree(View.OnClickListener clickListenerThree) {
        this.clickListenerThree = clickListenerThree;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Each setter notifies the same id that selects it in setVariable.
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public View.OnClickListener getClickListenerThree() {
        return clickListenerThree;
    }
    public void setClickListenerFour(View.OnClickListener clickListenerFour) {
        this.clickListenerFour = clickListenerFour;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public View.OnClickListener getClickListenerFour() {
        return clickListenerFour;
    }
    public void setClickListenerTwo(View.OnClickListener clickListenerTwo) {
        this.clickListenerTwo = clickListenerTwo;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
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
            // The flags are copied and zeroed together under the lock before any view is touched.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerThree = this.clickListenerThree;
        android.view.View.OnClickListener clickListenerFour = this.clickListenerFour;
		android.view.View.OnClickListener clickListenerTwo = this.clickListenerTwo;
        // 0xc is listener two's bit 0x4 plus 0x8. After only setClickListenerTwo the flags are
        // 0x4, so this block runs and the next two skip, since 0x4 & 0x9 and 0x4 & 0xa are both
        // zero.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutTwo.setOnClickListener(clickListenerTwo);
        }
        // 0x9 pairs listener three's bit 0x1 with the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutThree.setOnClickListener(clickListenerThree);
        }
        // 0xa pairs listener four's bit 0x2 with the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutFour.setOnClickListener(clickListenerFour);
        }
    }
    
    public static DialogNewPushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogNewPushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and creates this binding.
        return (DialogNewPushBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_new_push, root, attachToRoot, bindingComponent);
    }
    public static DialogNewPushBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogNewPushBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_new_push, null, false), bindingComponent);
    }
    public static DialogNewPushBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogNewPushBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws.
        if (!"layout/dialog_new_push_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogNewPushBinding(bindingComponent, view);
    }

}
