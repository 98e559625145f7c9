/*
 * Drives an activity row from five variables, each owning one bit of dirtyFlags, plus the
 * full-rebind bit 0x20 that invalidateAll sets. Setters store the value, set their bit under the
 * object's lock and ask for a rebind. executeBindings takes and clears the bits, computes values
 * only for the groups whose mask is hit, and writes only those views. Every mask pairs one
 * variable's bit with 0x20, so a single setter call redraws just the views tied to that variable.
 * The static inflate and bind methods create the binding after checking the root view's tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.R;

/**
 * Row for item_business_push_activity. It shows an Activity2's title and description, greys
 * three texts when disabled, shows and checks the checkbox, and puts the click listener on
 * actionText.
 */
public class PushActivityItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // goods_img gets slot 6 in mapBindings; that view is exposed as goodsImage, but nothing
        // here writes it or clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 6);
    }
    // views
    public final android.widget.TextView timeText;
    public final android.widget.CheckBox checkBox;
    public final android.widget.ImageView goodsImage;
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView titleText;
    private final android.widget.TextView descriptionText;
    public final android.widget.TextView actionText;
    // variables
    private boolean visible;
    private boolean checked;
    private app.model2.Activity2 activity;
    private boolean disabled;
    private android.view.View.OnClickListener clickListener;

    private long dirtyFlags = -1;
    public PushActivityItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 5 are the tagged views cleared below and 6 is the id-mapped image;
        // each cast must match the view type at its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[6];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[5];
        this.actionText.setTag(null);
        // Inside the constructor the View parameter root shadows the field of the same name, so
        // this tags the parameter, not the RelativeLayout field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 meets all five masks (0x21, 0x22, 0x24, 0x28, 0x30), so the first pass
                // writes every bound view. Before any setter runs, this gives null texts,
                // black_333 colours and an unchecked, hidden checkbox.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids outside the five cases return false; the boolean cases unbox, so a null for id 29,
        // 32 or 44 throws NullPointerException before the setter runs.
        boolean variableSet = true;
        // variable ids assigned by the data binding compiler
        switch(variableId) {
            case 1 :
                setActivity((app.model2.Activity2) variable);
                break;
            case 29 :
                setChecked(((boolean) variable));
                break;
            case 32 :
                setVisible(((boolean) variable));
                break;
            case 44 :
                setDisabled(((boolean) variable));
                break;
            case 123 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter here keeps one order: store the field, set its bit under the lock, notify with
     * the id setVariable uses for it, then ask for a rebind. The new value reaches the views only
     * when executeBindings sees that bit.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public boolean getVisible() {
        return this.visible;
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public boolean getChecked() {
        return this.checked;
    }
    public void setActivity(app.model2.Activity2 activity) {
        // Only the reference is held and onFieldChange ignores every field, so edits to the
        // activity's title or description appear only after another setActivity or invalidateAll.
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public app.model2.Activity2 getActivity() {
        return this.activity;
    }
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        synchronized(this) {
            // Bit 0x8 is only in the 0x28 mask, so toggling disabled recolours timeText, titleText
            // and descriptionText together and touches nothing else.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public boolean getDisabled() {
        return this.disabled;
    }
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x10 is only in the 0x30 mask, which sets the listener on actionText and on no
            // other view.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: setDisabled(true) then setChecked(false) leave 0xA here. 0xA & 0x28 is 0x8, so
        // the three texts turn black_999, and 0xA & 0x22 is 0x2, so the checkbox is unchecked.
        // 0x21, 0x24 and 0x30 each give 0, so visibility, texts and listener stay as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String activityTitle = null;
        boolean visible = this.visible;
        java.lang.String activityDescription = null;
        boolean checked = this.checked;
        app.model2.Activity2 activity = this.activity;
        int colorTimeTextTextColorBlack999ColorBlack999ColorBlack333 = 0;
        boolean disabled = this.disabled;
        int visibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x21L) != 0) {
                if (visible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            visibleViewVISIBLEViewGONE = ((visible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // With a null activity both texts stay null, so titleText and descriptionText are cleared.
        if ((dirtyFlags & 0x24L) != 0 && activity != null) {
                    // read activity.title
                    activityTitle = activity.title;
                    // read activity.description
                    activityDescription = activity.description;
        }
        // These are declared without a value, so the else branch must assign them to satisfy
        // Java's definite-assignment rule; those zeros are never applied, because the write below
        // tests the same 0x28 mask.
        int colorDescriptionTextTextColorBlack999ColorBlack999ColorBlack333;
        int colorTitleTextTextColorBlack999ColorBlack999ColorBlack333;
        if ((dirtyFlags & 0x28L) != 0) {

                if (disabled) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            // Each colour is resolved from a resource against its own view's context: black_999
            // when disabled, black_333 otherwise.
            colorDescriptionTextTextColorBlack999ColorBlack999ColorBlack333 = (disabled) ? android.databinding.DynamicUtil.getColorFromResource(this.descriptionText, R.color.black_999) : android.databinding.DynamicUtil.getColorFromResource(this.descriptionText, R.color.black_333);
            colorTitleTextTextColorBlack999ColorBlack999ColorBlack333 = (disabled) ? android.databinding.DynamicUtil.getColorFromResource(this.titleText, R.color.black_999) : android.databinding.DynamicUtil.getColorFromResource(this.titleText, R.color.black_333);
            colorTimeTextTextColorBlack999ColorBlack999ColorBlack333 = (disabled) ? android.databinding.DynamicUtil.getColorFromResource(this.timeText, R.color.black_999) : android.databinding.DynamicUtil.getColorFromResource(this.timeText, R.color.black_333);
        }
        else {
            colorTitleTextTextColorBlack999ColorBlack999ColorBlack333 = 0;
            colorDescriptionTextTextColorBlack999ColorBlack999ColorBlack333 = 0;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // timeText gets only this colour; no text is written to it here.
            this.timeText.setTextColor(colorTimeTextTextColorBlack999ColorBlack999ColorBlack333);
            this.titleText.setTextColor(colorTitleTextTextColorBlack999ColorBlack999ColorBlack333);
            this.descriptionText.setTextColor(colorDescriptionTextTextColorBlack999ColorBlack999ColorBlack333);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The adapter changes the checkbox only when its current state differs from checked,
            // and the state is set even while the checkbox is GONE, since 0x22 does not depend on
            // visible.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.checkBox.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, activityDescription);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null clickListener is applied as is and removes any listener already on
            // actionText.
            this.actionText.setOnClickListener(clickListener);
        }
    }

    public static PushActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PushActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so this cast holds only
        // while item_business_push_activity maps to this class.
        return (PushActivityItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_activity, root, attachToRoot, bindingComponent);
    }

    public static PushActivityItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PushActivityItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_business_push_activity, null, false), bindingComponent);
    }

    public static PushActivityItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PushActivityItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag fails too, because equals is called on the literal.
        if (!"layout/item_business_push_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PushActivityItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): checked
        flag 2 (0x4L): activity
        flag 3 (0x8L): disabled
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
