/*
 * Binds a recommended-user row to a KeeperInfo and puts its username in the nickname view. setUser
 * stores the object, sets bit 1 and requests a rebind; invalidateAll sets bit 2, and
 * executeBindings consumes both under the lock. The avatar, creation-date and type views are
 * located by id and exposed as public fields for outside code to fill, since this binding writes
 * only the nickname. The static inflate and bind methods create instances for the
 * item_promote_recommend layout.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.KeeperInfo;

import com.zenrevio.android.R;

public class ItemPromoteRecommendBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout root;
    private final TextView nickname;
    public final ImageView userAvatar;
    public final TextView userCreateDate;
    public final TextView userType;
    private KeeperInfo mUser;
    /**
     * -1 means work is pending until the constructor's invalidateAll sets bit 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.user_create_date, 3);
        sViewsWithIds.put(R.id.user_type, 4);
    }

    public ItemPromoteRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 and 1 are the tagged root and nickname views; slots 2 to 4 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.nickname = (TextView) bindings[1];
        this.nickname.setTag(null);
        this.userAvatar = (ImageView) bindings[2];
        this.userCreateDate = (TextView) bindings[3];
        this.userType = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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

    // variable id of the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 187 is the only variable. A value that is not a KeeperInfo throws ClassCastException,
        // while null is accepted.
        boolean variableSet = true;
        switch (variableId) {
            case 187 :
                setUser((KeeperInfo) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setUser(KeeperInfo user) {
        // Only the reference is kept. Later edits to the same object appear only after another
        // setUser or invalidateAll, because onFieldChange tracks nothing.
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public KeeperInfo getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String userUsername = null;
        KeeperInfo user = null;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a concurrent setUser from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        user = this.mUser;
        // A null user leaves userUsername null, so the nickname is cleared rather than keeping the
        // previous row's name.
        if ((dirtyFlags & 3) != 0) {
            if (user != null) {
                userUsername = user.username;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nickname, userUsername);
        }
    }

    public static ItemPromoteRecommendBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromoteRecommendBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_promote_recommend, root, attachToRoot, bindingComponent);
    }

    public static ItemPromoteRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromoteRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.item_promote_recommend, null, false), bindingComponent);
    }

    public static ItemPromoteRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromoteRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as the item_promote_recommend root throws RuntimeException.
        if (!"layout/item_promote_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPromoteRecommendBinding(bindingComponent, view);
    }
}
