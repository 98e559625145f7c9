/*
 * Binds a system message row to a LocalInfo: title, content and createDate fill three TextViews.
 * setMessage stores the object, sets bit 0x1 and requests a rebind, and executeBindings copies the
 * strings on the next pass. avatarImage is found by id and exposed to callers but is never written
 * here. The static inflate and bind methods build instances after checking that the root tag
 * matches this layout.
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
import app.model2.LocalInfo;

import com.zenrevio.android.R;

public class ItemMessageSystemBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_shop_avatar is located by id at slot 4, after the root and the three tagged
        // TextViews.
        sViewsWithIds.put(R.id.iv_shop_avatar, 4);
    }
    // views
    public final ImageView avatarImage;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView contentText;
    private final TextView timeText;
    // variables
        private LocalInfo mMessage;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to the full-bind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageSystemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full bind refreshes all three texts exactly
                // as a setMessage call does.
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
            // Id 54 is also the message id in ItemMessageBinding, but here the value must be a
            // LocalInfo. Passing a StringTriple throws ClassCastException, and any other id
            // returns false.
            case 54:
                setMessage((LocalInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setMessage(LocalInfo Message) {
        this.mMessage = Message;
        // Only the flag update is synchronized; executeBindings takes and clears the flags under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public LocalInfo getMessage() {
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
            // Flags are copied and zeroed together, so a setMessage during the update leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageContent = null;
        String messageTitle = null;
        String messageTime = null;
        LocalInfo message = mMessage;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null message passes null for all three texts to TextViewBindingAdapter.setText.
                    if (message != null) {
                        // read message.createDate
                        messageTime = message.createDate;
                        // read message.title
                        messageTitle = message.title;
                        // read message.content
                        messageContent = message.content;
                    }
        }
        // The three texts are written together whenever the message changed or a full bind is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, messageTitle);
            TextViewBindingAdapter.setText(this.contentText, messageContent);
            TextViewBindingAdapter.setText(this.timeText, messageTime);
        }
    }

    public static ItemMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMessageSystemBinding>inflate(inflater, R.layout.item_message_system, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageSystemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageSystemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_message_system, null, false), bindingComponent);
    }
    public static ItemMessageSystemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageSystemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_message_system_0, or a RuntimeException naming
        // the tag it found is thrown.
        if (!"layout/item_message_system_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageSystemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
