/*
 * Wraps an inflated dialog layout that exposes one public countdown text view and keeps one click
 * listener on a second, private text view. Setting the listener marks bit 0x1 and requests a
 * rebind. executeBindings then copies the listener onto the private view whenever bit 0x1 or the
 * full-rebind bit 0x2 was set.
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

public class DialogFragForwardingGiftCountdownBinding extends ViewDataBinding {
	
    /**
     * There are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    public final TextView countdownText;
    
    /**
     * Null until setClickListener runs, and applied to the private text view only during
     * executeBindings.
     */
    private View.OnClickListener clickListener;
    
    // bit 0x1: click listener changed, bit 0x2: full rebind pending
    private long dirtyFlags = -1L;
	
	private final LinearLayout rootLayout;
    
    /**
     * Found at slot 1 by its tag; the countdown view is instead found at slot 2 through its id.
     */
    private final TextView textView;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the countdown view is looked up by id; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.countdown, 2);
    }
    
    public DialogFragForwardingGiftCountdownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the private text view and the countdown view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.countdownText = ((TextView) bindings[2]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Root and text view were located by tag, so their tags are cleared; countdownText keeps
        // its own.
        this.rootLayout.setTag(null);
        this.textView = ((TextView) bindings[1]);
        this.textView.setTag(null);
        // Lets the binding be fetched back from the root view.
        setRootTag(root);
        // Starts from the full-rebind bit so the first pass attaches whatever listener is set by
        // then.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 on its own forces the listener update on the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears every bit.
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
            // Accepts only id 86; other ids are ignored with false, and a value of the wrong type
            // fails the cast.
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
        // Notifies id 86 first; the view itself changes only when the requested rebind runs.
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
            // Snapshot and reset happen under the same lock, so a bit set during the pass is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, flags of 0x1 give 0x1 & 0x3 = 1, so the current listener, even null, is set
        // on the view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
    }
    
    public static DialogFragForwardingGiftCountdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, inflation and binding creation go through DataBindingUtil.
     */
    public static DialogFragForwardingGiftCountdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogFragForwardingGiftCountdownBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_frag_forwarding_gift_countdown, root, attachToRoot, bindingComponent);
    }
    public static DialogFragForwardingGiftCountdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and routes the view through the tag check in bind.
     */
    public static DialogFragForwardingGiftCountdownBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_frag_forwarding_gift_countdown, null, false), bindingComponent);
    }
    public static DialogFragForwardingGiftCountdownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogFragForwardingGiftCountdownBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root tag does not match this layout's tag string.
        if (!"layout/dialog_frag_forwarding_gift_countdown_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragForwardingGiftCountdownBinding(bindingComponent, view);
    }
	
}
