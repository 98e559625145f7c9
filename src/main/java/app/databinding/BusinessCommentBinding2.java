/*
 * Binds an Evaluation to item_business_comment, writing the user name, the creation date and the
 * content into three text views. setComment, or setVariable with id 11, stores the object, sets
 * bit 0x1 and requests a rebind. executeBindings() then reads username, createDate and content
 * from the object under the combined mask 0x3. The avatar image is exposed for callers and never
 * written here, while the three text views are private and change only through the bound object.
 * The constructor queues a first pass with invalidateAll().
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
import app.model2.Evaluation;
import com.zenrevio.android.R;

public class BusinessCommentBinding2 extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The avatar has only an id, so it gets slot 4. The root, name, date and content take
        // slots 0 to 3 from their binding tags.
        sViewsWithIds.put(R.id.user_avatar, 4);
    }
    // views
    public final ImageView avatar;
    private final TextView content;
    private final TextView date;
    private final TextView name;
    private final LinearLayout root;
    // variables
    private Evaluation mComment;

    /**
     * Starts with every bit set, and invalidateAll() in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BusinessCommentBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the tagged root, name, date and content, then the avatar taken from the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.date = (TextView) bindings[2];
        this.date.setTag(null);
        this.content = (TextView) bindings[3];
        this.content.setTag(null);
        // The avatar's tag is not cleared because it was found by id rather than by a binding tag.
        this.avatar = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full rebind, and setComment adds 0x1. Example: the constructor leaves
            // 0x2, setComment makes 0x3, and executeBindings() applies once and leaves 0.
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
        // Only id 11 is accepted, and it goes through setComment so that the dirty bit and the
        // rebind request happen too. Other ids return false.
        switch (variableId) {
            case 11 :
                setComment((Evaluation) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setComment(Evaluation Comment) {
        this.mComment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification and the rebind both come after the flag is set, so a pass they start
        // sees bit 0x1.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public Evaluation getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a setComment during the pass queues
        // a fresh pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three strings stay null when comment is null, so a rebind with no comment sets each
        // of the three texts to null.
        java.lang.String commentCUserNick = null;
        java.lang.String commentAEvaluationLite = null;
        Evaluation comment = mComment;
        java.lang.String commentGCreateDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Only the whole object is checked for null, not its fields. Example: an
                // Evaluation with a username and a null content sets the name text and sets the
                // content text to null.
                if (comment != null) {
                    commentCUserNick = comment.username;
                    commentAEvaluationLite = comment.content;
                }
            if (comment != null) {
                commentGCreateDate = comment.createDate;
            }
        }
        // All three views are written together whenever either bit is set, so they always show the
        // same Evaluation.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, commentCUserNick);
            TextViewBindingAdapter.setText(this.date, commentGCreateDate);
            TextViewBindingAdapter.setText(this.content, commentAEvaluationLite);
        }
    }

    public static BusinessCommentBinding2 inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCommentBinding2 inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, so the cast holds
        // for item_business_comment.
        return (BusinessCommentBinding2)DataBindingUtil.inflate(inflater, R.layout.item_business_comment, root, attachToRoot, bindingComponent);
    }
    public static BusinessCommentBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCommentBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the view and builds the binding through bind().
        return bind(inflater.inflate(R.layout.item_business_comment, null, false), bindingComponent);
    }
    public static BusinessCommentBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCommentBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag layout/item_business_comment_0 is rejected with a
        // RuntimeException.
        if (!"layout/item_business_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessCommentBinding2(bindingComponent, view);
    }
}
