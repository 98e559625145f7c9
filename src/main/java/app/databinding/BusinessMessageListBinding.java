/*
 * Binds the business message list layout: a radio group with sales and activity buttons, a pair of
 * tab indicator images and a view pager, all exposed as public fields for the caller to drive. No
 * variables are declared, so setVariable refuses every id and the binding pass does no view work
 * beyond clearing the dirty flags. Creation goes through inflate or bind, which lead to the
 * constructor that maps views and requests an initial pass.
 */
package app.databinding;

import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenrevio.android.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public class BusinessMessageListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All six child views are located by id: the group at slot 1, the sales and activity buttons
     * at 2 and 3, the sales and activity tab images at 4 and 5, and the pager at 6. Only the root
     * at slot 0 is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RadioButton activityRadio;
    public final RadioGroup messageGroup;
    public final RadioButton salesRadio;
    public final ImageView activityTab;
    public final ImageView salesTab;
    public final ViewPager viewPager;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.business_message_group, 1);
        sViewsWithIds.put(R.id.business_message_sales, 2);
        sViewsWithIds.put(R.id.business_message_activity, 3);
        sViewsWithIds.put(R.id.tabs_business_message_sales, 4);
        sViewsWithIds.put(R.id.tabs_business_message_activity, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    public BusinessMessageListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover index 0 for the root and 1 to 6 for the ids above; any new id would
        // need a slot under this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityRadio = (RadioButton) bindings[3];
        this.messageGroup = (RadioGroup) bindings[1];
        this.salesRadio = (RadioButton) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root was tagged for lookup, so it is the only view whose tag is cleared before
        // setRootTag stores the binding on it.
        this.rootLayout.setTag(null);
        this.activityTab = (ImageView) bindings[5];
        this.salesTab = (ImageView) bindings[4];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        // With no variables, invalidateAll's single bit only keeps hasPendingBindings true until
        // the empty pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every id is unknown to this layout, so this returns false without storing anything.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass. Nothing is set on the views, whose state comes
            // from the caller through the public fields.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static BusinessMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding from the layout id, and the cast relies on that
        // layout mapping to this class.
        return (BusinessMessageListBinding) DataBindingUtil.inflate(inflater, R.layout.frag_business_message_list, root, attachToRoot, bindingComponent);
    }

    public static BusinessMessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMessageListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.frag_business_message_list, null, false), bindingComponent);
    }

    public static BusinessMessageListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMessageListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's marker is rejected with a RuntimeException
        // that reports the actual tag.
        if (!"layout/frag_business_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessMessageListBinding(bindingComponent, view);
    }
}
