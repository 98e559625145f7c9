/*
 * Binds a detail layout that holds a recommend check box and four text views, with a click
 * listener hung on each text view. The pairing is edit on nameText, delete on priceText, share on
 * stockText and recommend on detailText. Each setter stores its listener, sets its bit, notifies
 * observers and requests a rebind. executeBindings takes and clears the bits, then reattaches each
 * listener whose own bit or the full-refresh bit 32 is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

public class KaidianManageBabyDetailBinding extends ViewDataBinding {

    public final CheckBox recommendCheckBox;
    public final TextView detailText;
    private View.OnClickListener recommendListener;
    private View.OnClickListener shareListener;
    private View.OnClickListener deleteListener;
    private View.OnClickListener editListener;
    /**
     * Bits in use: 1 recommend, 2 share, 8 delete, 16 edit and 32 full refresh. The starting -1 is
     * replaced with 32 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootView;
    private final TextView nameText;
    private final TextView priceText;
    private final TextView stockText;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the check box is found by id, at slot 5. Slots 0 to 4 are the root and the text
        // views; detailText sits at slot 3 and stockText at slot 4.
        sViewsWithIds.put(R.id.cb_recommend, 5);
    }

    public KaidianManageBabyDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots, indices 0 to 5. Each cast assumes the layout places that view type
        // at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.recommendCheckBox = (CheckBox) bindings[5];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.stockText = (TextView) bindings[4];
        this.stockText.setTag(null);
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, because the first pass reads them. Bit 32 makes
        // that pass attach all four listeners, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 32, which every mask in executeBindings contains, so all four
            // views are refreshed.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 39 is accepted and returns true without storing anything. Ids 118, 128, 139 and 140
        // are cast to View.OnClickListener and passed to their setters. Any other id returns
        // false.
        switch (variableId) {
            case 39:
                return true;
            case 118:
                setDeleteListener((View.OnClickListener) variable);
                return true;
            case 128:
                setShareListener((View.OnClickListener) variable);
                return true;
            case 139:
                setEditListener((View.OnClickListener) variable);
                return true;
            case 140:
                setRecommendListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    // Not bound to any view.
    public void setFlag(boolean flag) {}

    /**
     * Always returns false, matching setFlag, which keeps no state.
     */
    public boolean getFlag() {
        return false;
    }

    /**
     * Stores the listener, marks bit 1 under the lock, notifies under id 140, then requests a
     * rebind. The other three setters repeat these steps with their own bits and ids.
     */
    public void setRecommendListener(View.OnClickListener ClickListener) {
        this.recommendListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    public View.OnClickListener getRecommendListener() {
        return this.recommendListener;
    }

    public void setShareListener(View.OnClickListener ClickListener) {
        this.shareListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    public View.OnClickListener getShareListener() {
        return this.shareListener;
    }

    public void setDeleteListener(View.OnClickListener ClickListener) {
        this.deleteListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public View.OnClickListener getDeleteListener() {
        return this.deleteListener;
    }

    public void setEditListener(View.OnClickListener ClickListener) {
        this.editListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public View.OnClickListener getEditListener() {
        return this.editListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener mRecommendListener = this.recommendListener;
        View.OnClickListener mShareListener = this.shareListener;
        View.OnClickListener mDeleteListener = this.deleteListener;
        View.OnClickListener mEditListener = this.editListener;
        if ((dirtyFlags & 48) != 0) {
            this.nameText.setOnClickListener(mEditListener);
        }
        if ((dirtyFlags & 40) != 0) {
            this.priceText.setOnClickListener(mDeleteListener);
        }
        if ((dirtyFlags & 34) != 0) {
            this.stockText.setOnClickListener(mShareListener);
        }
        if ((dirtyFlags & 33) != 0) {
            this.detailText.setOnClickListener(mRecommendListener);
        }
    }

    public static KaidianManageBabyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static KaidianManageBabyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this binding class.
        return (KaidianManageBabyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.frag_kaidian_manage_baby_detail, root, attachToRoot, bindingComponent);
    }

    public static KaidianManageBabyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static KaidianManageBabyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.frag_kaidian_manage_baby_detail, null, false), bindingComponent);
    }

    public static KaidianManageBabyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged with this layout's marker is accepted. Any other tag, including null,
     * throws a RuntimeException that names the tag.
     */
    public static KaidianManageBabyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/frag_kaidian_manage_baby_detail_0".equals(view.getTag())) {
            return new KaidianManageBabyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
