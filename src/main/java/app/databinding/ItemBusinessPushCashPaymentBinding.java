/*
 * Binds one row of the item_business_push_cash_payment layout, showing the name variable in the
 * text view of slot 1 and the title variable in slot 2. mapBindings fills four slots: slots 0 to 2
 * are found by tag and have their tags cleared, and slot 3 is the logo image from sViewsWithIds.
 * Each setter raises its own bit and requests a rebind, and executeBindings re-sets a text when
 * its bit or the full-rebind bit 0x4 is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;

/**
 * Binds one payment method row: the logo the adapter loads, the payment name (slot 1) and its
 * description (slot 2).
 */
public class ItemBusinessPushCashPaymentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the logo is mapped by id. The two text views are reached through their tags and stay
     * private.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo_image, 3);
    }

    // views
    public final ImageView logoImage;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private String mTitle;
    private String mName;

    public ItemBusinessPushCashPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four covers slots 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logoImage = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass with 0x4 writes both texts, which are null if the setters have not been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so it refreshes both texts.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // 200 and 55 match the ids the setters notify with. A value that is not a String throws
        // ClassCastException.
        switch(variableId) {
            case 200 :
                setTitle((String) variable);
                return true;
            case 55 :
                setName((String) variable);
                return true;
        }
        return false;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x1 marks the title, which is shown in slot 2, not slot 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setName(String name) {
        this.mName = name;
        synchronized(this) {
            // Bit 0x2 marks the name, which is shown in slot 1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 local fields go to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a later setter's bit is kept for the next pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String name = mName;
        // 0x6 = 0x2 | 0x4. After only setName, dirtyFlags is 0x2: 0x2 & 0x6 = 0x2 updates slot 1,
        // while 0x2 & 0x5 = 0 leaves slot 2. TextViewBindingAdapter.setText also skips the view
        // when its text already matches.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemBusinessPushCashPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessPushCashPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBusinessPushCashPaymentBinding>inflate(inflater, R.layout.item_business_push_cash_payment, root, attachToRoot, bindingComponent);
    }
    public static ItemBusinessPushCashPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessPushCashPaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.item_business_push_cash_payment, null, false), bindingComponent);
    }
    public static ItemBusinessPushCashPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessPushCashPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, a null tag included, throws.
        if (!"layout/item_business_push_cash_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessPushCashPaymentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
