/*
 * Binds a message row to a StringTriple: first becomes the title, second the content and third the
 * time text. setMessage stores the triple, sets bit 0x1 and requests a rebind, and executeBindings
 * copies the three strings into their TextViews on the next pass. avatarImage is located by id and
 * exposed to callers, but nothing here sets its image. The static inflate and bind methods build
 * instances after checking the root tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.StringTriple;

import com.zenrevio.android.R;

public class ItemMessageBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // user_avatar is located by id at slot 4; slots 0 to 3 are the root and the three tagged
        // TextViews.
        sViewsWithIds.put(R.id.user_avatar, 4);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView contentText;
    private final TextView timeText;
    public final ImageView avatarImage;
    // variables
        private StringTriple mMessage;
    /**
     * All bits start set; invalidateAll in the constructor narrows this to 0x2 so the first pass
     * writes all three texts.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        // avatarImage has no tag cleared, because it is found by id rather than by a binding tag.
        this.avatarImage = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit and falls inside the 0x3 mask used by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 54 is the message variable; a value that is not a StringTriple throws
            // ClassCastException, and any other id returns false.
            case 54:
                setMessage((StringTriple) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setMessage(StringTriple Message) {
        this.mMessage = Message;
        // The lock guards only the flags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public StringTriple getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together lets a setMessage during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageTitle = null;
        String messageContent = null;
        String messageTime = null;
        StringTriple message = mMessage;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null message passes null for all three texts to TextViewBindingAdapter.setText.
                    if (message != null) {
                        // read message.third
                        messageTime = message.third;
                        // read message.first
                        messageTitle = message.first;
                        // read message.second
                        messageContent = message.second;
                    }
        }
        // All three texts are always written together, so changing any one field of the triple
        // requires calling setMessage again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, messageTitle);
            TextViewBindingAdapter.setText(this.contentText, messageContent);
            TextViewBindingAdapter.setText(this.timeText, messageTime);
        }
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMessageBinding>inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }
    public static ItemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged layout/item_message_0; anything else throws a
        // RuntimeException that names the tag it found.
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
