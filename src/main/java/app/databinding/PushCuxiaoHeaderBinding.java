/*
 * Binds the header of the widget_business_push_cuxiao_header layout: two click listeners, plus a
 * title and a description label whose text depends on the isCuxiao flag. The setters set bits 1
 * (push listener), 2 (description listener) and 4 (isCuxiao), and invalidateAll sets 8.
 * executeBindings reads and clears the flags and picks resource strings for both labels when bit 4
 * or 8 is set. It attaches each listener only when that listener's own bit or bit 8 is set. The
 * two EditTexts are exposed to callers and are not written by the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.zenrevio.android.R;

public class PushCuxiaoHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView descriptionButton;
    public final EditText descriptionEdit;
    private OnClickListener descriptionClickListener;
    private final TextView descriptionText;

    private boolean isCuxiao;
    private long mDirtyFlags;
    public final TextView pushButton;
    private OnClickListener pushClickListener;
    private final LinearLayout rootLayout;
    public final EditText titleEdit;
    private final TextView titleText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two EditTexts are found by id, at indexes 5 and 6. The labels and buttons at
        // indexes 1 to 4 are found by their binding tags.
        sViewsWithIds.put(R.id.et_activity_title, 5);
        sViewsWithIds.put(R.id.et_activity_description, 6);
    }

    public PushCuxiaoHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots are filled, with the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.descriptionButton = (TextView) bindings[3];
        // Views reached through binding tags have their tags cleared after mapping, while the
        // id-mapped EditTexts keep theirs.
        this.descriptionButton.setTag(null);
        this.pushButton = (TextView) bindings[2];
        this.pushButton.setTag(null);
        this.descriptionEdit = (EditText) bindings[6];
        this.titleEdit = (EditText) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is one above the highest variable bit and appears in every mask: 12 = 8 + 4,
            // 10 = 8 + 2 and 9 = 8 + 1.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 44:
                // Id 44 unboxes a Boolean, so null throws NullPointerException. Ids 160 and 161
                // take listeners and accept null, and any other id returns false.
                setCuxiao(((Boolean) variable).booleanValue());
                break;
            case 160:
                setDescriptionClickListener((OnClickListener) variable);
                break;
            case 161:
                setPushClickListener((OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPushClickListener(OnClickListener pushClickListener) {
        this.pushClickListener = pushClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property observers are notified before the rebind is scheduled.
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    public OnClickListener getPushClickListener() {
        return this.pushClickListener;
    }

    public void setDescriptionClickListener(OnClickListener descriptionClickListener) {
        this.descriptionClickListener = descriptionClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public OnClickListener getDescriptionClickListener() {
        return this.descriptionClickListener;
    }

    public void setCuxiao(boolean isCuxiao) {
        this.isCuxiao = isCuxiao;
        synchronized (this) {
            // Bit 4 drives both labels at once through mask 12.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public boolean isCuxiao() {
        return this.isCuxiao;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String descriptionTextTitle;
        String titleTextTitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared under the lock, a setter called during this pass sets
            // its bit again and triggers another pass.
            this.mDirtyFlags = 0;
        }
        OnClickListener pushClickListener = this.pushClickListener;
        OnClickListener descriptionClickListener = this.descriptionClickListener;
        boolean isCuxiao = this.isCuxiao;
        // For example, setCuxiao(true) alone leaves the flags at 4. Then 4 & 12 = 4, so both
        // labels are chosen again, while 4 & 10 and 4 & 9 are 0, so neither listener is touched.
        if ((dirtyFlags & 12) != 0) {
            if ((dirtyFlags & 12) != 0) {
                if (isCuxiao) {
                    dirtyFlags |= 128 | 32;
                } else {
                    dirtyFlags |= 64 | 16;
                }
            }
            // True selects the push-cuxiao strings and false the city-news strings. The title and
            // description always switch together because both branches read the same local.
            if (isCuxiao) {
                descriptionTextTitle = this.descriptionText.getResources().getString(R.string.business_push_cuxiao_description);
            } else {
                descriptionTextTitle = this.descriptionText.getResources().getString(R.string.business_city_news_description);
            }
            if (isCuxiao) {
                titleTextTitle = this.titleText.getResources().getString(R.string.business_push_cuxiao_title);
            } else {
                titleTextTitle = this.titleText.getResources().getString(R.string.business_city_news_title);
            }
        } else {
            // These nulls are never written, because the label step below tests the same mask 12.
            descriptionTextTitle = null;
            titleTextTitle = null;
        }
        if ((dirtyFlags & 10) != 0) {
            // The description listener goes on descriptionButton (index 3), and passing null
            // replaces any earlier listener with null.
            this.descriptionButton.setOnClickListener(descriptionClickListener);
        }
        if ((dirtyFlags & 9) != 0) {
            // The push listener goes on pushButton (index 2), under mask 9.
            this.pushButton.setOnClickListener(pushClickListener);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextTitle);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionTextTitle);
        }
    }

    public static PushCuxiaoHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PushCuxiaoHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PushCuxiaoHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.widget_business_push_cuxiao_header, root, attachToRoot, bindingComponent);
    }

    public static PushCuxiaoHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PushCuxiaoHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passed through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.widget_business_push_cuxiao_header, null, false), bindingComponent);
    }

    public static PushCuxiaoHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PushCuxiaoHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout throws a RuntimeException instead of being
        // bound.
        if ("layout/widget_business_push_cuxiao_header_0".equals(view.getTag())) {
            return new PushCuxiaoHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
