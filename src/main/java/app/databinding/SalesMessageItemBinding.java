/*
 * Drives a sales-message row from five variables: three click listeners, one PushActivity and a
 * praise flag. Each setter sets its own bit in dirtyFlags under the object's lock and asks for a
 * rebind. executeBindings takes and clears the bits, then writes only the view groups whose mask
 * includes a set bit, and every mask also carries the full-rebind bit 0x20 set by invalidateAll.
 * The message supplies texts only, while the praise flag alone decides the checkbox's checked
 * state and colour. The static inflate and bind methods create the binding after checking the root
 * view's tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.R;

/**
 * Row for item_business_message_sales. It shows a PushActivity's time, name and three counts, sets
 * three click listeners, and checks and colours the checkbox from isPraise.
 */
public class SalesMessageItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 and 9 come from these ids; descriptionText and goodsView are exposed as fields,
        // but nothing here writes them or clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_description, 8);
        sViewsWithIds.put(R.id.goods_view, 9);
    }
    // views
    public final android.widget.TextView pushDateText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView commentCountText;
    public final android.support.v7.widget.RecyclerView goodsView;
    public final android.widget.TextView detailsText;
    public final android.widget.ImageView shopAvatarImage;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView shopText;
    public final android.widget.CheckBox praiseCheckBox;
    public final android.widget.TextView viewCountText;
    // variables
    private android.view.View.OnClickListener onMoreClickListener;
    private android.view.View.OnClickListener onCommentClickListener;
    private android.view.View.OnClickListener onShopClickListener;
    private app.model2.PushActivity salesMessage;
    private boolean isPraise;

    private long dirtyFlags = -1;
    public SalesMessageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 7 are the tagged views cleared below and 8 and 9 are the id-mapped ones;
        // each cast must match the view type at its index, or construction fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.pushDateText = (android.widget.TextView) bindings[3];
        this.pushDateText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[8];
        this.commentCountText = (android.widget.TextView) bindings[6];
        this.commentCountText.setTag(null);
        this.goodsView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.detailsText = (android.widget.TextView) bindings[4];
        this.detailsText.setTag(null);
        this.shopAvatarImage = (android.widget.ImageView) bindings[1];
        this.shopAvatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopText = (android.widget.TextView) bindings[2];
        this.shopText.setTag(null);
        this.praiseCheckBox = (android.widget.CheckBox) bindings[7];
        this.praiseCheckBox.setTag(null);
        this.viewCountText = (android.widget.TextView) bindings[5];
        this.viewCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone meets all five masks (0x21, 0x22, 0x24, 0x28, 0x30), so the first
                // pass writes every bound view. With no message set yet, the texts are null, the
                // counts are "0" and the checkbox is unchecked in black_666.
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
        // Ids outside the five cases leave this false, so a caller can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        // variable ids assigned by the data binding compiler
        switch(variableId) {
            case 1 :
                setSalesMessage((app.model2.PushActivity) variable);
                break;
            case 43 :
                // The cast unboxes. A null value throws NullPointerException and a value that is
                // not a Boolean throws ClassCastException, both before setIsPraise runs.
                setIsPraise(((boolean) variable));
                break;
            case 83 :
                setOnCommentClickListener((android.view.View.OnClickListener) variable);
                break;
            case 103 :
                setOnMoreClickListener((android.view.View.OnClickListener) variable);
                break;
            case 146 :
                setOnShopClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Every setter here keeps one order: store the field, set its bit under the lock, notify with
     * the id setVariable routes to it, then ask for a rebind. The view keeps its previous listener
     * until executeBindings runs with that bit set.
     */
    public void setOnMoreClickListener(android.view.View.OnClickListener OnMoreClickListener) {
        this.onMoreClickListener = OnMoreClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnMoreClickListener() {
        return this.onMoreClickListener;
    }
    public void setOnCommentClickListener(android.view.View.OnClickListener OnCommentClickListener) {
        this.onCommentClickListener = OnCommentClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnCommentClickListener() {
        return this.onCommentClickListener;
    }
    public void setOnShopClickListener(android.view.View.OnClickListener OnShopClickListener) {
        this.onShopClickListener = OnShopClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnShopClickListener() {
        return this.onShopClickListener;
    }
    /**
     * Only the reference is held and onFieldChange ignores every field, so edits to the message's
     * fields show only after another setSalesMessage or invalidateAll.
     */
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
    /**
     * Bit 0x10 is the only variable bit in the 0x30 mask, so the checkbox's checked state and
     * colour follow this flag alone, and setting a new message does not change them.
     */
    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public boolean getIsPraise() {
        return this.isPraise;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock the setters use, so a setter called during
        // this pass sets a fresh bit and brings another pass. Example: setIsPraise(true) alone
        // leaves 0x10. 0x10 & 0x28 is 0, so the texts stay, and 0x10 & 0x30 is nonzero, so the
        // checkbox is checked and turns app_red_dark. 0x22, 0x21 and 0x24 give 0, so no listener
        // is touched.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String salesMessageName = null;
        int colorCheckboxIsPraiseColorBlack666ColorAppRedDark = 0;
        android.view.View.OnClickListener onShopClickListener = this.onShopClickListener;
        app.model2.PushActivity salesMessage = this.salesMessage;
        android.view.View.OnClickListener onMoreClickListener = this.onMoreClickListener;
        android.view.View.OnClickListener onCommentClickListener = this.onCommentClickListener;
        int praiseCount = 0;
        java.lang.String praiseCount2Int = null;
        java.lang.String pushDate = null;
        boolean isPraise = this.isPraise;
        java.lang.String viewCount2Int = null;
        int viewCount = 0;
        int salesMessageCommentCount = 0;
        java.lang.String salesMessageCommentCount2Int = null;

        if ((dirtyFlags & 0x28L) != 0) {



                // A null message leaves every local at its default, so pushDateText and shopText
                // get null and the three counts still show "0". Example: a praiseCount of 7
                // becomes "7", the text of praiseCheckBox.
                if (salesMessage != null) {
                    // read salesMessage.shopName
                    salesMessageName = salesMessage.shopName;
                    // read salesMessage.praiseCount
                    praiseCount = salesMessage.praiseCount;
                    // read salesMessage.viewCount
                    viewCount = salesMessage.viewCount;
                    // read salesMessage.pushDate
                    pushDate = salesMessage.pushDate;
                    // read salesMessage.evaluationCount
                    salesMessageCommentCount = salesMessage.evaluationCount;
                }
                // read String.valueOf(salesMessage.praiseCount)
                praiseCount2Int = java.lang.String.valueOf(praiseCount);
                // read String.valueOf(salesMessage.viewCount)
                viewCount2Int = java.lang.String.valueOf(viewCount);
                // read String.valueOf(salesMessage.evaluationCount)
                salesMessageCommentCount2Int = java.lang.String.valueOf(salesMessageCommentCount);
        }
        // 0x30 means isPraise (0x10) or the full-rebind bit (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                if (isPraise) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            // The colour is resolved against the checkbox's own context: app_red_dark when
            // isPraise is true, black_666 otherwise.
            colorCheckboxIsPraiseColorBlack666ColorAppRedDark = ((isPraise) ? android.databinding.DynamicUtil.getColorFromResource(this.praiseCheckBox, R.color.app_red_dark) : android.databinding.DynamicUtil.getColorFromResource(this.praiseCheckBox, R.color.black_666));
        }


        // This tests the same 0x28 mask as the reads above, so the null and zero defaults are
        // never written over values that were not recomputed. The comment count comes from
        // evaluationCount, and shopText shows shopName.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pushDateText, pushDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, salesMessageCommentCount2Int);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopText, salesMessageName);
            // The checkbox's label is the praise count; its checked state is set separately under
            // 0x30.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCheckBox, praiseCount2Int);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountText, viewCount2Int);
        }
        // Each listener is applied only when its own bit or the full-rebind bit is set: 0x22 for
        // comment, 0x21 for more, 0x24 for shop. A null listener clears the one already on the
        // view.
        if ((dirtyFlags & 0x22L) != 0) {

            this.commentCountText.setOnClickListener(onCommentClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.detailsText.setOnClickListener(onMoreClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.shopAvatarImage.setOnClickListener(onShopClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The colour local is computed under this same 0x30 mask, so its 0 default is never
            // applied; the adapter changes the checkbox only when its state differs from isPraise.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.praiseCheckBox, isPraise);
            this.praiseCheckBox.setTextColor(colorCheckboxIsPraiseColorBlack666ColorAppRedDark);
        }
    }

    public static SalesMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SalesMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast holds only while
        // item_business_message_sales maps to this class.
        return (SalesMessageItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_business_message_sales, root, attachToRoot, bindingComponent);
    }

    public static SalesMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SalesMessageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then passed through the same tag check as any
        // bound view.
        return bind(inflater.inflate(R.layout.item_business_message_sales, null, false), bindingComponent);
    }

    public static SalesMessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SalesMessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag fails too, because equals is called on the literal; the message then
        // shows "null".
        if (!"layout/item_business_message_sales_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SalesMessageItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onMoreClickListener
        flag 1 (0x2L): onCommentClickListener
        flag 2 (0x4L): onShopClickListener
        flag 3 (0x8L): salesMessage
        flag 4 (0x10L): isPraise
        flag 5 (0x20L): null
    flag mapping end*/
}
