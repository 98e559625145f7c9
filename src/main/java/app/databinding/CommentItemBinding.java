/*
 * Copies a Comment's author username, date and content into three TextViews of the item_comment
 * layout. The avatar ImageView and the image RecyclerView are exposed but not bound, so callers
 * fill them. setComment sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings rereads all
 * three texts whenever either bit is set. Instances come from inflate or bind, and bind checks the
 * root view's tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model2.Comment;

import com.zenrevio.android.R;

public class CommentItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The avatar and image list have no binding expressions, so they are found by id and placed in
     * slots 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView nicknameText;
    public final TextView timeText;
    public final RecyclerView commentImages;
    private final LinearLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView contentText;

    private Comment comment;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.comment_imgs, 5);
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots cover the root at 0, the three bound texts at 1 to 3, and the two id-mapped
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.commentImages = (RecyclerView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[4];
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, which the 0x3 mask in executeBindings covers.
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

    // variable id as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // Returns true only for the comment id. Any other id returns false, and a value that is
        // not a Comment throws ClassCastException at the cast.
        case 11:
            setComment((Comment) variable);
            return true;
        }
        return false;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
        synchronized (this) {
            // The bit is set before the rebind request so the coming pass includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public Comment getComment() {
        return comment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside Comment are not observed, so changes to them show only after setComment or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so a setter that runs during this pass
            // is picked up by the next one.
            mDirtyFlags = 0;
        }
        java.lang.String commentUserUsername = null;
        java.lang.String commentContent = null;
        java.lang.String commentDate = null;
        app.model2.Comment comment = this.comment;
        app.model2.User commentUser = null;

        // 0x3 combines the comment bit and the invalidate bit, so either one refreshes all three
        // texts together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null comment leaves all three strings null, which blanks each TextView.
            if (comment != null) {
                commentContent = comment.content;
                commentDate = comment.date;
                commentUser = comment.user;
            }
            // A comment without a user still shows its content and date, but the nickname is set
            // to null.
            if (commentUser != null) {
                commentUserUsername = commentUser.username;
            }
        }
        // Same mask as the read step above. Values are computed first and then written to the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, commentUserUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentContent);
        }
    }
    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_comment, null, false), bindingComponent);
    }
    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommentItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentItemBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Throws when the root's tag is absent or belongs to another layout.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentItemBinding(bindingComponent, view);
    }
}
