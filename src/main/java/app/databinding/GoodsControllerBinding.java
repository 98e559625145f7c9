/*
 * Binds the views of widget_goods_controller to seven variables: four click listeners and the
 * highlighted, shelvesOn and checked flags. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, reports the change and asks for a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose masks they hit. Bit 0x400 is
 * set by invalidateAll and is part of every mask, so a full invalidation reapplies every view.
 * Instances come from the inflate overloads or from bind, which first checks the root view's
 * layout tag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenrevio.android.R;

public class GoodsControllerBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array; the two
     * divider ids fill slots 6 and 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_0, 6);
        sViewsWithIds.put(R.id.divider_1, 7);
    }
    // views
    public final android.widget.TextView actionText;
    /**
     * Holds the view with id divider_0 (slot 6), whatever the field name suggests; iconRight
     * likewise holds divider_1 (slot 7).
     */
    public final android.widget.ImageView iconLeft;
    public final android.widget.ImageView iconRight;
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView titleText;
    public final android.widget.TextView detailText;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView saleText;
    // variables
    private android.view.View.OnClickListener primaryClick;
    private android.view.View.OnClickListener secondaryClick;
    private boolean highlighted;
    private android.view.View.OnClickListener markClick;
    private android.view.View.OnClickListener cartClick;
    private boolean shelvesOn;
    private boolean checked;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x400 before
     * any binding runs. It is only written and read inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public GoodsControllerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root LinearLayout, 1 to 5 are the expression-bound views located
        // through their binding tags, and 6 and 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.actionText = (android.widget.TextView) bindings[4];
        // Clears the tag that marked this view for mapping once it has been found; each
        // expression-bound view below gets the same treatment.
        this.actionText.setTag(null);
        this.iconLeft = (android.widget.ImageView) bindings[6];
        this.iconRight = (android.widget.ImageView) bindings[7];
        this.checkBox = (android.widget.CheckBox) bindings[3];
        this.checkBox.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[2];
        this.detailText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saleText = (android.widget.TextView) bindings[5];
        this.saleText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so every view receives its initial value.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending variable bits; this is harmless
                // because 0x400 alone already selects every view update.
                mDirtyFlags = 0x400L;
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
            // Each id is the same number the matching setter passes to notifyPropertyChanged. For
            // the boolean variables the cast unboxes, so a null or non-Boolean value throws
            // instead of being ignored; a wrong listener type throws ClassCastException.
            if (79 == variableId) {
                setPrimaryClick((android.view.View.OnClickListener) variable);
            }
            else if (137 == variableId) {
                setSecondaryClick((android.view.View.OnClickListener) variable);
            }
            else if (25 == variableId) {
                setHighlighted((boolean) variable);
            }
            else if (76 == variableId) {
                setMarkClick((android.view.View.OnClickListener) variable);
            }
            else if (146 == variableId) {
                setCartClick((android.view.View.OnClickListener) variable);
            }
            else if (27 == variableId) {
                setShelvesOn((boolean) variable);
            }
            else if (34 == variableId) {
                setChecked((boolean) variable);
            }
            else if (24 == variableId || 31 == variableId || 36 == variableId) {
                // accepted, but nothing in this layout depends on them
            }
            else {
                // Any other id returns false, telling the caller this layout has no such variable.
                variableSet = false;
            }
        return variableSet;
    }
    public void setDiscounted(boolean Discounted) {
        // not used
    }
    public boolean isDiscounted() {
        return false;
    }
    public void setLoading(boolean Loading) {
        // not used
    }
    public boolean isLoading() {
        return false;
    }
    public void setHidden(boolean Hidden) {
        // not used
    }
    public boolean isHidden() {
        return false;
    }
    public void setPrimaryClick(android.view.View.OnClickListener PrimaryClick) {
        this.primaryClick = PrimaryClick;
        synchronized(this) {
            // Bit 0x1 is read only through mask 0x401, which rebinds just the actionText click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPrimaryClick() {
        return this.primaryClick;
    }
    public void setSecondaryClick(android.view.View.OnClickListener SecondaryClick) {
        this.secondaryClick = SecondaryClick;
        synchronized(this) {
            // Bit 0x2 is read through mask 0x402, which touches only the titleText click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSecondaryClick() {
        return this.secondaryClick;
    }
    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            // Bit 0x4 is read through mask 0x404. For example, setHighlighted(true) leaves
            // dirtyFlags at 0x4, so executeBindings resolves app_red_dark and resets only the
            // saleText background, leaving the listeners, texts and check box as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public boolean isHighlighted() {
        return this.highlighted;
    }
    public void setMarkClick(android.view.View.OnClickListener MarkClick) {
        this.markClick = MarkClick;
        synchronized(this) {
            // Bit 0x8 is read through mask 0x408, which touches only the saleText click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getMarkClick() {
        return this.markClick;
    }
    public void setCartClick(android.view.View.OnClickListener CartClick) {
        this.cartClick = CartClick;
        synchronized(this) {
            // Bit 0x10 is read through mask 0x410, which touches only the detailText click
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCartClick() {
        return this.cartClick;
    }
    public void setShelvesOn(boolean ShelvesOn) {
        this.shelvesOn = ShelvesOn;
        synchronized(this) {
            // Bit 0x20 is read through mask 0x420, which recomputes and sets both the actionText
            // and saleText strings together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public boolean isShelvesOn() {
        return this.shelvesOn;
    }
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x40 is read through mask 0x440, which touches only the check box state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public boolean isChecked() {
        return this.checked;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are tracked, so outside notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while the views
            // are being updated sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener primaryClick = this.primaryClick;
        android.view.View.OnClickListener secondaryClick = this.secondaryClick;
        boolean highlighted = this.highlighted;
        android.view.View.OnClickListener markClick = this.markClick;
        android.view.View.OnClickListener cartClick = this.cartClick;
        boolean shelvesOn = this.shelvesOn;
        boolean checked = this.checked;
        java.lang.String actionTextAndroidStringIntentStrings = null;
        int highlightedSaleTextValueAppBindingBindingsCOLORRESIdSaleTextValueAppBindingBindingsCOLORRESId = 0;
        java.lang.String shelvesOnSaleTextAndroidStringIntentStrings = null;
        // The color is resolved only when highlighted changed or everything is invalid. Otherwise
        // the local stays 0, and it is not applied, because the setBackground step below checks
        // the same mask.
        if ((dirtyFlags & 0x404L) != 0) {
            if((dirtyFlags & 0x404L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // background color of the sale text follows the highlighted state
                highlightedSaleTextValueAppBindingBindingsCOLORRESIdSaleTextValueAppBindingBindingsCOLORRESId = ((highlighted) ? android.databinding.DynamicUtil.getColorFromResource(saleText, R.color.app_red_dark) : android.databinding.DynamicUtil.getColorFromResource(saleText, R.color.black_999));
        }
        if ((dirtyFlags & 0x420L) != 0) {
            if((dirtyFlags & 0x420L) != 0) {
                if(shelvesOn) {
                        dirtyFlags |= 0x1000L;
                                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x8000L;
                }
            }


                // One flag chooses both labels. With shelvesOn true, actionText gets
                // shop_kaidian_sales_off and saleText gets shop_kaidian_shelves_on; with false
                // they get goods_add_cart and goods_go_buy.
                actionTextAndroidStringIntentStrings = ((shelvesOn) ? actionText.getResources().getString(R.string.shop_kaidian_sales_off) : actionText.getResources().getString(R.string.goods_add_cart));
                shelvesOnSaleTextAndroidStringIntentStrings = ((shelvesOn) ? saleText.getResources().getString(R.string.shop_kaidian_shelves_on) : saleText.getResources().getString(R.string.goods_go_buy));
        }

        if ((dirtyFlags & 0x401L) != 0) {
            this.actionText.setOnClickListener(primaryClick);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextAndroidStringIntentStrings);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, shelvesOnSaleTextAndroidStringIntentStrings);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Pushes checked onto the CheckBox one way only; nothing here reads a tap on the box
            // back into the checked field.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.titleText.setOnClickListener(secondaryClick);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.detailText.setOnClickListener(cartClick);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The resolved color int becomes a ColorDrawable through convertColorToDrawable before
            // it is set as the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.saleText, android.databinding.adapters.Converters.convertColorToDrawable(highlightedSaleTextValueAppBindingBindingsCOLORRESIdSaleTextValueAppBindingBindingsCOLORRESId));
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.saleText.setOnClickListener(markClick);
        }
    }
    public static GoodsControllerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsControllerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate widget_goods_controller under root, attaching it only if
        // attachToRoot is true, and returns the binding built for it.
        return (GoodsControllerBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.widget_goods_controller, root, attachToRoot, bindingComponent);
    }
    public static GoodsControllerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsControllerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check runs here too.
        return bind(inflater.inflate(R.layout.widget_goods_controller, null, false), bindingComponent);
    }
    public static GoodsControllerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsControllerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag is accepted; any other view, including
        // one with no tag, throws RuntimeException.
        if (!"layout/widget_goods_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsControllerBinding(bindingComponent, view);
    }
}
