/*
 * Binds the item_bankcard layout to a single String and writes that string into the card's text
 * view. The constructor maps the inflated views into fields and calls invalidateAll(), so a first
 * pass is queued before any value arrives. setText, or setVariable with id 6, stores the string,
 * raises a dirty bit and asks for a rebind. executeBindings() later copies mText into textView.
 * mDirtyFlags is the state these methods share, and it is read and written under the object's
 * lock. The static inflate and bind helpers create instances, and bind rejects a view whose root
 * tag does not match this layout.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;

public class BankCardBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon has an id but no binding expression, so it is listed here only to get slot 2 in
        // the array mapBindings returns. Slots 0 and 1 come from the binding tags on the root and
        // on the text view.
        sViewsWithIds.put(R.id.bank_icon, 2);
    }
    // views
    public final ImageView bankIcon;
    public final TextView textView;
    private final LinearLayout bcard;
    // variables
    private String mText;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with
     * 0x2 before any pass can run.
     */
    private long mDirtyFlags = -1L;

    public BankCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills an array of 3 views: the root at 0, the tagged text
        // view at 1 and the icon at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bankIcon = (ImageView) bindings[2];
        this.textView = (TextView) bindings[1];
        // The text view and the root carried binding tags, which are no longer needed once the
        // views are mapped, so both are cleared.
        this.textView.setTag(null);
        this.bcard = (LinearLayout) bindings[0];
        this.bcard.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full rebind, and setText adds 0x1. executeBindings() tests the mask 0x3, so either
            // bit rewrites the text. Example: the constructor leaves 0x2, setText makes it 0x3,
            // and executeBindings() applies once and leaves 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted, and it goes through setText so the dirty bit and the rebind
        // request happen as well. Any other id is ignored, and false tells the caller that the
        // variable does not belong to this layout.
        switch (variableId) {
            case 6 :
                setText((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Both the notification and the rebind request come after the flag is set, so any pass
        // they trigger already sees bit 0x1.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public String getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock. A setText that arrives during this pass
        // sets a fresh bit and queues another pass, so its value is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    public static BankCardBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BankCardBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, so the cast holds
        // for item_bankcard.
        return (BankCardBinding)DataBindingUtil.inflate(inflater, R.layout.item_bankcard, root, attachToRoot, bindingComponent);
    }
    public static BankCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BankCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then checks the
        // view and builds the binding through bind().
        return bind(inflater.inflate(R.layout.item_bankcard, null, false), bindingComponent);
    }
    public static BankCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BankCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of item_bankcard must carry the tag layout/item_bankcard_0. Any other tag,
        // including null, ends in a RuntimeException.
        if (!"layout/item_bankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankCardBinding(bindingComponent, view);
    }
}
