/*
 * Holds typed references to eighteen views of frag_forward_gift_detail and routes four click
 * listeners to four of them: requestContainer, shareButton, detailButton and giftButton. Each
 * setter stores its listener, ORs in its own dirty bit (0x1, 0x2, 0x4 or 0x8), notifies observers
 * under its id and requests a rebind. invalidateAll() instead sets 0x10. executeBindings() takes
 * and clears the flags under the lock and reapplies only the listeners whose bit, or 0x10, is set.
 * Several setter calls before one pass are therefore merged into a single update.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.widget.banner.BannerView;

public class ForwardGiftDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    public final TextView activityContent;
    public final TextView activityRequest;
    public final TextView activityTime;
    public final IRecyclerView forwardGiftPersonList;
    public final TextView forwardGiftTitle;
    public final BannerView forwardingGiftsBanner;
    public final ImageView shopAvatar;
    private final ScrollView rootScrollView;
    private final FrameLayout requestContainer;
    private final TextView shareButton;
    private final TextView detailButton;
    public final TextView receiverPhone;
    public final TextView shareCounts;
    public final TextView shareMission;
    public final TextView shopLocation;
    public final TextView shopName;
    public final TextView giftButton;
    public final TextView shopTime;
    private View.OnClickListener countsClickListener;
    private View.OnClickListener requestClickListener;
    private View.OnClickListener giftClickListener;
    private View.OnClickListener shareClickListener;
    /**
     * Bits 0x1 (counts), 0x2 (request), 0x4 (gift) and 0x8 (share) each mark one changed listener,
     * and 0x10 marks a full rebind. The starting -1 is replaced by 0x10 when the constructor calls
     * invalidateAll().
     */
    private long dirtyFlags = -1;

    static {
        // Slots 0 through 4 have no entry here: the root, requestContainer, giftButton,
        // shareButton and detailButton. The listed views start at 5 and must stay below the count
        // of 18.
        viewIds.put(R.id.forwarding_gifts_banner, 5);
        viewIds.put(R.id.forward_gift_title, 6);
        viewIds.put(R.id.receiver_phone, 7);
        viewIds.put(R.id.share_counts, 8);
        viewIds.put(R.id.share_mission, 9);
        viewIds.put(R.id.forward_gift_activity_time, 10);
        viewIds.put(R.id.forward_gift_activity_content, 11);
        viewIds.put(R.id.forward_gift_activity_request, 12);
        viewIds.put(R.id.iv_shop_avatar, 13);
        viewIds.put(R.id.shop_name, 14);
        viewIds.put(R.id.shop_time, 15);
        viewIds.put(R.id.shop_location, 16);
        viewIds.put(R.id.forward_gift_person_list, 17);
    }

    public ForwardGiftDetailBinding(DataBindingComponent bindingComponent,
                                    View rootView) {
        super(bindingComponent, rootView, 0);
        // The count 18 sizes the array for slots 0 through 17; forward_gift_person_list at 17 is
        // the highest.
        Object[] bindings = mapBindings(bindingComponent, rootView, 18,
                includes, viewIds);
        this.activityContent = (TextView) bindings[11];
        this.activityRequest = (TextView) bindings[12];
        this.activityTime = (TextView) bindings[10];
        this.forwardGiftPersonList = (IRecyclerView) bindings[17];
        this.forwardGiftTitle = (TextView) bindings[6];
        this.forwardingGiftsBanner = (BannerView) bindings[5];
        this.shopAvatar = (ImageView) bindings[13];
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.requestContainer = (FrameLayout) bindings[1];
        this.requestContainer.setTag(null);
        this.shareButton = (TextView) bindings[3];
        this.shareButton.setTag(null);
        this.detailButton = (TextView) bindings[4];
        this.detailButton.setTag(null);
        this.receiverPhone = (TextView) bindings[7];
        this.shareCounts = (TextView) bindings[8];
        this.shareMission = (TextView) bindings[9];
        this.shopLocation = (TextView) bindings[16];
        this.shopName = (TextView) bindings[14];
        this.giftButton = (TextView) bindings[2];
        this.giftButton.setTag(null);
        this.shopTime = (TextView) bindings[15];
        setRootTag(rootView);
        // Called after every final field is assigned, so the first pass sees all four clickable
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in all four masks in executeBindings(), so assigning it reapplies every listener,
            // nulls included.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id for each case must equal the id its setter passes to notifyPropertyChanged(): 75 for counts, 137 for
        // share, 159 for request, 150 for gift.
        switch (variableId) {
            case 75: {
                setCountsClickListener((View.OnClickListener) variable);
                return true;
            }
            case 137: {
                setShareClickListener((View.OnClickListener) variable);
                return true;
            }
            case 159: {
                setRequestClickListener((View.OnClickListener) variable);
                return true;
            }
            case 150: {
                setGiftClickListener((View.OnClickListener) variable);
                return true;
            }
        }
        // Unknown ids return false and leave every listener as it was.
        return false;
    }

    public void setCountsClickListener(View.OnClickListener CountsClickListener) {
        this.countsClickListener = CountsClickListener;
        synchronized (this) {
            // Bit 0x1 drives detailButton in executeBindings(), not shareCounts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public View.OnClickListener getCountsClickListener() {
        return countsClickListener;
    }

    public void setRequestClickListener(View.OnClickListener RequestClickListener) {
        this.requestClickListener = RequestClickListener;
        synchronized (this) {
            // Bit 0x2 is tested only by the mask that updates requestContainer.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    public View.OnClickListener getRequestClickListener() {
        return requestClickListener;
    }

    public void setGiftClickListener(View.OnClickListener GiftClickListener) {
        this.giftClickListener = GiftClickListener;
        synchronized (this) {
            // Bit 0x4 is tested only by the mask that updates giftButton.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    public View.OnClickListener getGiftClickListener() {
        return giftClickListener;
    }

    public void setShareClickListener(View.OnClickListener ShareClickListener) {
        this.shareClickListener = ShareClickListener;
        synchronized (this) {
            // Bit 0x8 is tested only by the mask that updates shareButton.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Worked case: setShareClickListener() then setGiftClickListener() before a pass leaves
        // 0x8 | 0x4 = 0xC. Then 0xC & 0x12 = 0, 0xC & 0x18 = 8, 0xC & 0x11 = 0 and 0xC & 0x14 = 4,
        // so only shareButton and giftButton are updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied to locals after the flags are cleared, so a setter that runs in
        // between has also set a new bit and is applied again on the following pass.
        View.OnClickListener countsClickListener = this.countsClickListener;
        View.OnClickListener requestClickListener = this.requestClickListener;
        View.OnClickListener giftClickListener = this.giftClickListener;
        View.OnClickListener shareClickListener = this.shareClickListener;
        // 0x10 marks a full rebind; the lower bits mark each changed listener
        if ((dirtyFlags & 0x12L) != 0) {
            this.requestContainer.setOnClickListener(requestClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.shareButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.detailButton.setOnClickListener(countsClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.giftButton.setOnClickListener(giftClickListener);
        }
    }

    public static ForwardGiftDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ForwardGiftDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns its binding; the
        // result is cast to this class.
        return (ForwardGiftDetailBinding) DataBindingUtil.inflate(inflater, R.layout.frag_forward_gift_detail, root, attachToRoot, bindingComponent);
    }

    public static ForwardGiftDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ForwardGiftDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind(), so the tag check runs before
        // the eighteen views are cast.
        return bind(inflater.inflate(R.layout.frag_forward_gift_detail, null, false), bindingComponent);
    }

    public static ForwardGiftDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ForwardGiftDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // A null tag fails as well, because equals() is called on the literal.
        if (!"layout/frag_forward_gift_detail_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ForwardGiftDetailBinding(bindingComponent, view);
    }
}
