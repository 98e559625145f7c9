/*
 * Binds the shop certification layout. It shows the shop name, subtitle and reason from a
 * ShopAudit value on three text views, and wires two click listeners, one to the license layout
 * and one to the submit button. Each setter stores its value, sets its own bit (info 0x1, submit
 * 0x2, license 0x4), notifies observers and schedules a rebind. invalidateAll sets 0x8, which
 * every mask in executeBindings includes. executeBindings reads the ShopAudit fields only when
 * info or a full rebind is dirty, and updates each group of views only for its own bits.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model2.ShopAudit;
import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;

public class FragBusinessCertificationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout licenseLayout;
    public final ImageView licenseImage;
    public final Button submitButton;
    private final LinearLayout rootLayout;
    private final TextView shopNameText;
    private final TextView shopSubtitleText;
    private final TextView reasonText;
    /**
     * Starts at -1, so the binding counts as pending until its first pass; the constructor's
     * invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener onSubmitClick;
    private View.OnClickListener onLicenseClick;
    private ShopAudit info;

    public FragBusinessCertificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 5 are found by binding tags and 6, the license image, by the id in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.licenseLayout = ((RelativeLayout) bindings[4]);
        this.licenseLayout.setTag(null);
        this.submitButton = ((Button) bindings[5]);
        this.submitButton.setTag(null);
        // This view is found by id rather than by a binding tag, so it has no tag to clear.
        this.licenseImage = (ImageView) bindings[6];
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.shopNameText = ((TextView) bindings[1]);
        this.shopNameText.setTag(null);
        this.shopSubtitleText = ((TextView) bindings[2]);
        this.shopSubtitleText.setTag(null);
        this.reasonText = ((TextView) bindings[3]);
        this.reasonText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public static FragBusinessCertificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragBusinessCertificationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/frag_business_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBusinessCertificationBinding(bindingComponent, view);
    }

    public static FragBusinessCertificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragBusinessCertificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_business_certification, null, false), bindingComponent);
    }

    public static FragBusinessCertificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragBusinessCertificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragBusinessCertificationBinding>inflate(inflater, R.layout.frag_business_certification, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Ids 171, 99 and 10 match those notified by the three setters; any other id returns false
        // without changing state.
        boolean variableSet = true;
        switch (variableId) {
            case 171:
                setOnSubmitClick((View.OnClickListener) variable);
                break;
            case 99:
                setOnLicenseClick((View.OnClickListener) variable);
                break;
            case 10:
                // The cast accepts null, which on the next pass leaves all three text views with
                // null text.
                setInfo((ShopAudit) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public View.OnClickListener getOnSubmitClick() {
        return onSubmitClick;
    }

    public void setOnSubmitClick(View.OnClickListener onSubmitClick) {
        this.onSubmitClick = onSubmitClick;
        // The lock pairs with the snapshot in executeBindings, so this bit is never dropped
        // between a read and a clear.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public View.OnClickListener getOnLicenseClick() {
        return onLicenseClick;
    }

    public void setOnLicenseClick(View.OnClickListener onLicenseClick) {
        this.onLicenseClick = onLicenseClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public ShopAudit getInfo() {
        return info;
    }

    public void setInfo(ShopAudit info) {
        this.info = info;
        synchronized (this) {
            // Bit 0x1 alone makes executeBindings re-read the ShopAudit fields and reset the three
            // texts, but leaves both listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // These start as null, so a null info yields null text on all three views.
        String infoShopSubtitle = null;
        String infoReason = null;
        String infoShopName = null;
        ShopAudit info = this.info;
        View.OnClickListener onSubmitClickJava = onSubmitClick;
        View.OnClickListener onLicenseClickJava = onLicenseClick;

        // 0x9 means info (0x1) or a full rebind (0x8); when info is null the three strings stay
        // null.
        if ((dirtyFlags & 0x9L) != 0) {


            if (info != null) {
                // read info.reason
                infoReason = info.reason;
                // read info.shopSubtitle
                infoShopSubtitle = info.shopSubtitle;
                // read info.shopName
                infoShopName = info.shopName;
            }
        }
        // 0xc means the license listener changed (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.licenseLayout.setOnClickListener(onLicenseClickJava);
        }
        // 0xa means the submit listener changed (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.submitButton.setOnClickListener(onSubmitClickJava);
        }
        // Uses the same mask as the read above, so the texts only take values read in this pass.
        // For example, setOnSubmitClick alone leaves flags at 0x2, which fails 0x9 and keeps the
        // old texts.
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.shopNameText, infoShopName);
            TextViewBindingAdapter.setText(this.shopSubtitleText, infoShopSubtitle);
            TextViewBindingAdapter.setText(this.reasonText, infoReason);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the license image is looked up by id; every other mapped view is found through its
        // binding tag.
        sViewsWithIds.put(R.id.iv_license, 6);
    }

}
