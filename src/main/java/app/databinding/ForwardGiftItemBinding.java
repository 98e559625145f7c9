/*
 * Shows two plain strings, a gift name and a gift price, in the TextViews of the item_forward_gift
 * layout. The gift image is exposed but not bound. The name bit is 0x1, the price bit is 0x2 and
 * invalidateAll sets 0x4. executeBindings updates each text only when that text's own bit or the
 * invalidate bit is set. Instances come from inflate or bind, and bind checks the root view's tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

public class ForwardGiftItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView giftImage;
    public final TextView giftPriceText;
    private final LinearLayout rootLayout;
    /**
     * Private and bound, so its text is changed through setGiftName rather than by callers
     * directly.
     */
    private final TextView giftNameText;

    private String giftName;

    private String giftPrice;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the gift image is found by id, in slot 3. Slots 0 to 2 are the root and the two
        // bound texts.
        sViewsWithIds.put(R.id.gift_img, 3);
    }

    public ForwardGiftItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.giftImage = (ImageView) bindings[3];
        this.giftPriceText = (TextView) bindings[2];
        this.giftPriceText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftNameText = (TextView) bindings[1];
        this.giftNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in both masks in executeBindings, so this refreshes both texts.
            mDirtyFlags = 0x4L;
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

    // variable ids as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // Values are cast to String, so a non-String value throws ClassCastException. An unmatched
        // id returns false.
        case 193:
            setGiftName((String) variable);
            return true;
        case 200:
            setGiftPrice((String) variable);
            return true;
        }
        return false;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
        synchronized (this) {
            // Sets only the name bit, so the pass triggered below leaves the price text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public String getGiftName() {
        return giftName;
    }
    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public String getGiftPrice() {
        return giftPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the strings are not observable objects.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter called while this pass runs sets bits for
            // another pass.
            mDirtyFlags = 0;
        }
        // Copies both fields into locals so each one is read once for this pass. A null value
        // blanks its text.
        java.lang.String giftName = this.giftName;
        java.lang.String giftPrice = this.giftPrice;

        // 0x6 is the price bit plus the invalidate bit. After only setGiftPrice the flags are 0x2,
        // so 0x2 & 0x6 is non-zero and the price updates, while 0x2 & 0x5 is zero and the name is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftPriceText, giftPrice);
        }
        // 0x5 is the name bit plus the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftNameText, giftName);
        }
    }
    @NonNull
    public static ForwardGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForwardGiftItemBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_forward_gift, null, false), bindingComponent);
    }
    @NonNull
    public static ForwardGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForwardGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ForwardGiftItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_forward_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForwardGiftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForwardGiftItemBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is refused with a RuntimeException.
        if (!"layout/item_forward_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForwardGiftItemBinding(bindingComponent, view);
    }
}
