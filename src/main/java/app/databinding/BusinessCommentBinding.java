/*
 * Holds the views of the business comment layout (send button, comment list, the container around
 * the input, and the text input) and attaches a single click listener to the send button.
 * Instances come from the static inflate or bind helpers, which end in the constructor; it maps
 * views into fields and queues an initial binding pass. setClickListener records the listener,
 * sets a dirty bit and requests a rebind. executeBindings consumes the bits under the lock and
 * pushes the listener to the button on that later pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public class BusinessCommentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found by id and placed at these slots: comment_list at 2,
     * comment_view at 3 and et_comment at 4. Slots 0 and 1 come from tags on the container and the
     * send button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView sendButton;
    public final IRecyclerView commentList;
    public final RelativeLayout commentView;
    public final EditText commentInput;
    private final RelativeLayout containerLayout;
    private View.OnClickListener clickListener;
    // bit 0: click listener changed, bit 1: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.comment_list, 2);
        sViewsWithIds.put(R.id.comment_view, 3);
        sViewsWithIds.put(R.id.et_comment, 4);
    }

    public BusinessCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 5 sizes the slot array, and each index used in the casts below, 0 through
        // 4, must fit inside it.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.sendButton = (TextView) bindings[1];
        // The send button and container carried binding tags for lookup. Clearing them leaves the
        // root as the only tagged view once setRootTag runs.
        this.sendButton.setTag(null);
        this.commentList = (IRecyclerView) bindings[2];
        this.commentView = (RelativeLayout) bindings[3];
        this.commentInput = (EditText) bindings[4];
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to just the invalidate-all bit and requests a rebind. The first pass
        // therefore assigns the listener field to the button, and that field is null until
        // setClickListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each call to the setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Recognises only id 136 and routes it to setClickListener. For any other id it returns
        // false and stores nothing.
        switch (variableId) {
            case 136:
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0 tells executeBindings that the listener changed, and OR-ing it in keeps any
            // pending invalidate-all bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        // The rebind is requested after observers are notified, so the button picks up the
        // listener on the next pass rather than synchronously.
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
            // Taking and zeroing the flags inside the lock lets a setter called during the pass
            // mark new work that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // With mask 0x3, a pass caused by either invalidateAll or setClickListener sets the
        // listener, and a null field removes any listener on the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sendButton.setOnClickListener(clickListener);
        }
    }

    public static BusinessCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessCommentBinding) DataBindingUtil.inflate(inflater, R.layout.frag_business_comment, root, attachToRoot, bindingComponent);
    }

    public static BusinessCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then handed to bind, which
        // checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.frag_business_comment, null, false), bindingComponent);
    }

    public static BusinessCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a null tag, causes a
        // RuntimeException naming the tag that was found.
        if (!"layout/frag_business_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessCommentBinding(bindingComponent, view);
    }
}
