/*
 * Binds one shop activity detail screen: the shop's avatar, name and address, a service icon, the
 * activity's title, time range, address, phone, description and view count, plus share, praise and
 * comment controls. Seven variables (one ShopActivity and six click listeners) each own a dirty
 * bit from 0x1 to 0x40, with 0x80 standing for invalidate-all. Each setter stores its value, sets
 * its bit, notifies observers and requests a rebind. executeBindings snapshots and clears the
 * bits, formats labels from the activity only when its bit or 0x80 is set, and reapplies only the
 * listeners whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrevio.android.R;
import com.zenrevio.android.widget.DrawableCenterTextView;

import app.model2.ShopActivity;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public class BusinessMessageListDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only goods_img_group (slot 15) and toolbar_bottom (slot 16) are found by id. Slots 0 to 14
     * come from binding tags on the root and on the views that receive text or listeners.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout goodsImgGroup;
    public final ImageView shopAvatarImage;
    private final RelativeLayout contentLayout;
    private final TextView descriptionText;
    private final DrawableCenterTextView shareButton;
    private final RelativeLayout praiseLayout;
    private final DrawableCenterTextView commentButton;
    private final TextView shopNameText;
    private final TextView shopAddressText;
    private final ImageView serviceImage;
    private final TextView titleText;
    private final TextView timeText;
    private final TextView addressText;
    private final TextView phoneText;
    public final DrawableCenterTextView praiseCount;
    public final LinearLayout toolbarBottom;
    public final TextView viewCountText;
    /**
     * These fields are read only in executeBindings, after the matching setter has flagged them.
     * Assigning a field without its setter would not mark it dirty, so the views would not update.
     */
    private View.OnClickListener phoneListener;
    private View.OnClickListener commentListener;
    private View.OnClickListener onServiceClickListener;
    private View.OnClickListener onShareClickListener;
    private View.OnClickListener onShopClickListener;
    /**
     * May be null, in which case executeBindings fills the text views from default values instead.
     */
    private ShopActivity detail;
    private View.OnClickListener onPraiseClickListener;
    // one bit per variable (0x1 .. 0x40), 0x80 marks everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.goods_img_group, 15);
        sViewsWithIds.put(R.id.toolbar_bottom, 16);
    }

    public BusinessMessageListDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots match indices 0 to 16. The tagged views (0 to 14) have their tags
        // cleared below, so only the root keeps one after setRootTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.goodsImgGroup = (LinearLayout) bindings[15];
        this.shopAvatarImage = (ImageView) bindings[1];
        this.shopAvatarImage.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.descriptionText = (TextView) bindings[10];
        this.descriptionText.setTag(null);
        this.shareButton = (DrawableCenterTextView) bindings[11];
        this.shareButton.setTag(null);
        this.praiseLayout = (RelativeLayout) bindings[12];
        this.praiseLayout.setTag(null);
        this.commentButton = (DrawableCenterTextView) bindings[14];
        this.commentButton.setTag(null);
        this.shopNameText = (TextView) bindings[2];
        this.shopNameText.setTag(null);
        this.shopAddressText = (TextView) bindings[3];
        this.shopAddressText.setTag(null);
        this.serviceImage = (ImageView) bindings[4];
        this.serviceImage.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.addressText = (TextView) bindings[7];
        this.addressText.setTag(null);
        this.phoneText = (TextView) bindings[8];
        this.phoneText.setTag(null);
        this.praiseCount = (DrawableCenterTextView) bindings[13];
        this.praiseCount.setTag(null);
        this.toolbarBottom = (LinearLayout) bindings[16];
        this.viewCountText = (TextView) bindings[9];
        this.viewCountText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x80, which every mask in executeBindings includes. The first pass
        // therefore sets every text and listener, using nulls for anything not yet supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        // Each recognised id maps to one setter, and an unknown id returns false. A value of the
        // wrong type for a known id fails the cast.
        switch (variableId) {
            case 115:
                setPhoneListener((View.OnClickListener) variable);
                break;
            case 83:
                setCommentListener((View.OnClickListener) variable);
                break;
            case 137:
                setOnServiceClickListener((View.OnClickListener) variable);
                break;
            case 139:
                setOnShareClickListener((View.OnClickListener) variable);
                break;
            case 146:
                setOnShopClickListener((View.OnClickListener) variable);
                break;
            // This is the only case that carries data rather than a listener; all the others take
            // a View.OnClickListener.
            case 15:
                setDetail((ShopActivity) variable);
                break;
            case 117:
                setOnPraiseClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPhoneListener(View.OnClickListener phoneListener) {
        this.phoneListener = phoneListener;
        synchronized (this) {
            // Bit 0x1 is tested by the 0x81 mask, which re-sets the phone text's listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear the change at once, while the views update only when the requested pass
        // runs.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public View.OnClickListener getPhoneListener() {
        return phoneListener;
    }

    public void setCommentListener(View.OnClickListener commentListener) {
        this.commentListener = commentListener;
        synchronized (this) {
            // Bit 0x2 is matched by the 0x82 mask, which sets the comment button's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public View.OnClickListener getCommentListener() {
        return commentListener;
    }

    public void setOnServiceClickListener(View.OnClickListener onServiceClickListener) {
        this.onServiceClickListener = onServiceClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public View.OnClickListener getOnServiceClickListener() {
        return onServiceClickListener;
    }

    public void setOnShareClickListener(View.OnClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public View.OnClickListener getOnShareClickListener() {
        return onShareClickListener;
    }

    public void setOnShopClickListener(View.OnClickListener onShopClickListener) {
        this.onShopClickListener = onShopClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public View.OnClickListener getOnShopClickListener() {
        return onShopClickListener;
    }

    public void setDetail(ShopActivity detail) {
        this.detail = detail;
        synchronized (this) {
            // Bit 0x20 together with 0x80 forms the 0xa0 mask. Replacing the activity, or setting
            // it to null, therefore refreshes all ten text views but no listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public ShopActivity getDetail() {
        return detail;
    }

    public void setOnPraiseClickListener(View.OnClickListener onPraiseClickListener) {
        this.onPraiseClickListener = onPraiseClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    public View.OnClickListener getOnPraiseClickListener() {
        return onPraiseClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter that runs mid-pass
            // sets a fresh bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        String shopAddress = null;
        String beginDate = null;
        String shopName = null;
        // Listeners are copied to locals, so the pass works from one set of references even if a
        // setter replaces a field meanwhile.
        View.OnClickListener phoneListener = this.phoneListener;
        View.OnClickListener commentListener = this.commentListener;
        // The ints start at 0 and the strings at null, and these are the values the labels get
        // when detail is null.
        int evaluationCount = 0;
        View.OnClickListener onServiceClickListener = this.onServiceClickListener;
        String address = null;
        View.OnClickListener onShareClickListener = this.onShareClickListener;
        View.OnClickListener onShopClickListener = this.onShopClickListener;
        ShopActivity detail = this.detail;
        String endDate = null;
        String description = null;
        String title = null;
        int praiseTotal = 0;
        int viewCount = 0;
        View.OnClickListener onPraiseClickListener = this.onPraiseClickListener;
        String shopPhone = null;
        String addressLabel;
        String phoneLabel;
        String viewCountLabel;
        String timeLabel;
        String praiseLabel;
        String commentLabel;
        // Worked case: after only setDetail, the flags are 0x20. Since 0x20 & 0xa0 is nonzero, the
        // labels are built here, while 0x20 masked with 0x90, 0x88, 0xc0, 0x82, 0x84 or 0x81 gives
        // zero, so no listener is touched.
        if ((dirtyFlags & 0xa0L) != 0) {
            // With a null activity every label is still formatted, passing null strings and zero
            // counts into the resource templates, and viewCountLabel becomes "0".
            if (detail != null) {
                shopAddress = detail.shopAddress;
                beginDate = detail.beginDate;
                shopName = detail.shopName;
                evaluationCount = detail.evaluationCount;
                address = detail.address;
                endDate = detail.endDate;
                description = detail.description;
                title = detail.title;
                praiseTotal = detail.praiseCount;
                viewCount = detail.viewCount;
                shopPhone = detail.shopPhone;
            }
            // Each label is a string resource formatted with values from the activity. The time
            // label takes both the begin and end dates as two arguments.
            commentLabel = commentButton.getResources().getString(R.string.business_message_activity_detail_tool_comment, evaluationCount);
            addressLabel = addressText.getResources().getString(R.string.business_message_activity_detail_address, address);
            timeLabel = timeText.getResources().getString(R.string.business_message_activity_detail_time, beginDate, endDate);
            praiseLabel = praiseCount.getResources().getString(R.string.business_message_activity_detail_tool_praise, praiseTotal);
            // The view count is shown as the plain number, with no resource template.
            viewCountLabel = String.valueOf(viewCount);
            phoneLabel = phoneText.getResources().getString(R.string.business_message_activity_detail_phone, shopPhone);
        } else {
            // These nulls are never displayed, because the text block below uses the same 0xa0
            // test and runs only when the labels above were built.
            phoneLabel = null;
            timeLabel = null;
            commentLabel = null;
            viewCountLabel = null;
            addressLabel = null;
            praiseLabel = null;
        }
        // 0x90 is onShopClickListener (0x10) plus invalidate-all.
        if ((dirtyFlags & 0x90L) != 0) {
            this.shopAvatarImage.setOnClickListener(onShopClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // description, shopName, shopAddress and title are shown as they are, while the other
            // views get the formatted labels.
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // commentButton receives its text here and its listener under mask 0x82, so the two
            // can update in different passes.
            TextViewBindingAdapter.setText(this.commentButton, commentLabel);
            TextViewBindingAdapter.setText(this.shopNameText, shopName);
            TextViewBindingAdapter.setText(this.shopAddressText, shopAddress);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.timeText, timeLabel);
            TextViewBindingAdapter.setText(this.addressText, addressLabel);
            TextViewBindingAdapter.setText(this.phoneText, phoneLabel);
            TextViewBindingAdapter.setText(this.praiseCount, praiseLabel);
            TextViewBindingAdapter.setText(this.viewCountText, viewCountLabel);
        }
        // 0x88: onShareClickListener (0x8) plus invalidate-all.
        if ((dirtyFlags & 0x88L) != 0) {
            this.shareButton.setOnClickListener(onShareClickListener);
        }
        // 0xc0: onPraiseClickListener (0x40) plus invalidate-all.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.praiseLayout.setOnClickListener(onPraiseClickListener);
        }
        // 0x82 pairs commentListener (0x2) with invalidate-all, and a null listener removes any
        // click handling from the comment button.
        if ((dirtyFlags & 0x82L) != 0) {
            this.commentButton.setOnClickListener(commentListener);
        }
        // 0x84: onServiceClickListener (0x4) plus invalidate-all.
        if ((dirtyFlags & 0x84L) != 0) {
            this.serviceImage.setOnClickListener(onServiceClickListener);
        }
        // 0x81 pairs phoneListener (0x1) with invalidate-all, so the phone text gets its text from
        // the activity and its listener from phoneListener independently.
        if ((dirtyFlags & 0x81L) != 0) {
            this.phoneText.setOnClickListener(phoneListener);
        }
    }

    public static BusinessMessageListDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMessageListDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil maps this layout id to this binding class.
        return (BusinessMessageListDetailBinding) DataBindingUtil.inflate(inflater, R.layout.frag_business_message_list_detail, root, attachToRoot, bindingComponent);
    }

    public static BusinessMessageListDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMessageListDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.frag_business_message_list_detail, null, false), bindingComponent);
    }

    public static BusinessMessageListDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMessageListDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, or is null, causes a RuntimeException that
        // reports the tag found.
        if (!"layout/frag_business_message_list_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessMessageListDetailBinding(bindingComponent, view);
    }
}
