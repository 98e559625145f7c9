package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.R;

/**
 * Row for item_business_message_sales. It shows a PushActivity's time, name and three counts, sets
 * three click listeners, and checks and colours the checkbox from highlighted.
 */
public class SalesMessageItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_description, 8);
        sViewsWithIds.put(R.id.goods_view, 9);
    }
    // views
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView priceText;
    public final android.support.v7.widget.RecyclerView goodsView;
    public final android.widget.TextView detailsText;
    public final android.widget.ImageView actionImage;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView shopText;
    public final android.widget.CheckBox selectCheckBox;
    public final android.widget.TextView countText;
    // variables
    private android.view.View.OnClickListener titleClickListener;
    private android.view.View.OnClickListener goodsClickListener;
    private android.view.View.OnClickListener imageClickListener;
    private app.model2.PushActivity salesMessage;
    private boolean highlighted;

    /**
     * Bits 0x1 to 0x10 mark the five variables in the order of the flag mapping below, and 0x20 is
     * the full-rebind bit. Starting at -1 keeps every bit set until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    public SalesMessageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 7 hold views bound by expressions, and 8 and 9 are found through the id
        // table above. descriptionText and goodsView are not bound, so their tags are left as they
        // are.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[8];
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.goodsView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.detailsText = (android.widget.TextView) bindings[4];
        this.detailsText.setTag(null);
        this.actionImage = (android.widget.ImageView) bindings[1];
        this.actionImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopText = (android.widget.TextView) bindings[2];
        this.shopText.setTag(null);
        this.selectCheckBox = (android.widget.CheckBox) bindings[7];
        this.selectCheckBox.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns only the full-rebind bit, and every mask in executeBindings
                // includes it, so everything is rewritten.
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
        boolean variableSet = true;
        // variable ids assigned by the data binding compiler
        switch(variableId) {
            case 1 :
                setSalesMessage((app.model2.PushActivity) variable);
                break;
            case 43 :
                // The cast unboxes. A null value throws NullPointerException and a value that is
                // not a Boolean throws ClassCastException, both before setHighlighted runs.
                setHighlighted(((boolean) variable));
                break;
            case 83 :
                setGoodsClickListener((android.view.View.OnClickListener) variable);
                break;
            case 103 :
                setTitleClickListener((android.view.View.OnClickListener) variable);
                break;
            case 146 :
                setImageClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleClickListener(android.view.View.OnClickListener TitleClickListener) {
        this.titleClickListener = TitleClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getTitleClickListener() {
        return this.titleClickListener;
    }
    public void setGoodsClickListener(android.view.View.OnClickListener GoodsClickListener) {
        this.goodsClickListener = GoodsClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoodsClickListener() {
        return this.goodsClickListener;
    }
    public void setImageClickListener(android.view.View.OnClickListener ImageClickListener) {
        this.imageClickListener = ImageClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getImageClickListener() {
        return this.imageClickListener;
    }
    public void setSalesMessage(app.model2.PushActivity salesMessage) {
        this.salesMessage = salesMessage;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public app.model2.PushActivity getSalesMessage() {
        return this.salesMessage;
    }
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public boolean getHighlighted() {
        return this.highlighted;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter called during this pass
            // schedules a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String salesMessageName = null;
        int colorCheckboxHighlightedColorBlack666ColorAppRedDark = 0;
        android.view.View.OnClickListener imageClickListener = this.imageClickListener;
        app.model2.PushActivity salesMessage = this.salesMessage;
        android.view.View.OnClickListener titleClickListener = this.titleClickListener;
        android.view.View.OnClickListener goodsClickListener = this.goodsClickListener;
        int salesMessageStatusCount = 0;
        java.lang.String salesMessageStatusCount2Int0 = null;
        java.lang.String salesMessageTime = null;
        boolean highlighted = this.highlighted;
        java.lang.String salesMessageView2Int = null;
        int salesMessageView = 0;
        int salesMessageCommentCount = 0;
        java.lang.String salesMessageCommentCount2Int = null;

        // 0x28 means salesMessage (0x8) or the full-rebind bit (0x20). Either one recomputes all
        // five texts together.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null salesMessage, name and time become null and each of the three counts
                // shows "0".
                if (salesMessage != null) {
                    // read salesMessage.shopName
                    salesMessageName = salesMessage.shopName;
                    // read salesMessage.praiseCount
                    salesMessageStatusCount = salesMessage.praiseCount;
                    // read salesMessage.viewCount
                    salesMessageView = salesMessage.viewCount;
                    // read salesMessage.pushDate
                    salesMessageTime = salesMessage.pushDate;
                    // read salesMessage.evaluationCount
                    salesMessageCommentCount = salesMessage.evaluationCount;
                }
                // read String.valueOf(salesMessage.praiseCount)
                salesMessageStatusCount2Int0 = java.lang.String.valueOf(salesMessageStatusCount);
                // read String.valueOf(salesMessage.viewCount)
                salesMessageView2Int = java.lang.String.valueOf(salesMessageView);
                // read String.valueOf(salesMessage.evaluationCount)
                salesMessageCommentCount2Int = java.lang.String.valueOf(salesMessageCommentCount);
        }
        // 0x30 means highlighted (0x10) or the full-rebind bit (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                // These bits go into the local copy only, after the field was already cleared, so
                // they never start another pass.
                if (highlighted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            // The colour is resolved against the checkbox's own context: app_red_dark when
            // highlighted is true, black_666 otherwise.
            colorCheckboxHighlightedColorBlack666ColorAppRedDark = ((highlighted) ? android.databinding.DynamicUtil.getColorFromResource(this.selectCheckBox, R.color.app_red_dark) : android.databinding.DynamicUtil.getColorFromResource(this.selectCheckBox, R.color.black_666));
        }


        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, salesMessageTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, salesMessageCommentCount2Int);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopText, salesMessageName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectCheckBox, salesMessageStatusCount2Int0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, salesMessageView2Int);
        }
        // Each listener is applied only when its own bit or the full-rebind bit is set: 0x22 for
        // goods, 0x21 for title, 0x24 for image. A null listener clears the one already on the
        // view.
        if ((dirtyFlags & 0x22L) != 0) {

            this.priceText.setOnClickListener(goodsClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.detailsText.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.actionImage.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The check state and the text colour share the 0x30 mask, so they always change
            // together.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, highlighted);
            this.selectCheckBox.setTextColor(colorCheckboxHighlightedColorBlack666ColorAppRedDark);
        }
    }

    public static SalesMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SalesMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SalesMessageItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_business_message_sales, root, attachToRoot, bindingComponent);
    }

    public static SalesMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SalesMessageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root is not attached.
        return bind(inflater.inflate(R.layout.item_business_message_sales, null, false), bindingComponent);
    }

    public static SalesMessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SalesMessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from item_business_message_sales carries this tag. Anything else
        // throws.
        if (!"layout/item_business_message_sales_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SalesMessageItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleClickListener
        flag 1 (0x2L): goodsClickListener
        flag 2 (0x4L): imageClickListener
        flag 3 (0x8L): salesMessage
        flag 4 (0x10L): highlighted
        flag 5 (0x20L): null
    flag mapping end*/
}
