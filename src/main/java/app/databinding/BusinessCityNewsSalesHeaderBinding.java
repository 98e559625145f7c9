/*
 * Binds a shop activity and three click listeners to an activity header. The activity fills the
 * title, description, shop name, address, a formatted time range, a formatted phone line and a
 * view count. The listeners go to the icon, the call button and the phone text. Each setter stores
 * its value, sets its own dirty bit and schedules a rebind; executeBindings then takes the bits
 * and updates only the views whose mask includes a changed bit. Instances come from the static
 * inflate and bind methods, which check the root tag first.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.R;

public class BusinessCityNewsSalesHeaderBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * activity_address is the only view with an id but no binding. It lands in slot 10 and becomes
     * addressView, which executeBindings never writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zenrevio.android.R.id.activity_address, 10);
    }
    // views
    private final android.widget.ImageView callButton;
    private final android.widget.TextView descriptionView;
    private final android.widget.LinearLayout root;
    public final android.widget.TextView addressView;
    public final android.widget.ImageView iconView;
    private final android.widget.TextView timeView;
    private final android.widget.TextView shopAddressView;
    public final android.widget.TextView countView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView phoneView;
    private final android.widget.TextView shopNameView;
    // variables
    private android.view.View.OnClickListener phoneClickListener;
    private android.view.View.OnClickListener callClickListener;
    private android.view.View.OnClickListener iconClickListener;
    private app.model2.ShopActivity activity;
    // dirty flags
    private long mDirtyFlags = -1L;

    public BusinessCityNewsSalesHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: slot 0 is the root, slots 1 to 9 are bound views, and slot 10 is the
        // id-only address view. Each cast must match the widget type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.callButton = (android.widget.ImageView) bindings[4];
        this.callButton.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[9];
        this.descriptionView.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.addressView = (android.widget.TextView) bindings[10];
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[6];
        this.timeView.setTag(null);
        this.shopAddressView = (android.widget.TextView) bindings[3];
        this.shopAddressView.setTag(null);
        this.countView = (android.widget.TextView) bindings[8];
        this.countView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[7];
        this.phoneView.setTag(null);
        this.shopNameView = (android.widget.TextView) bindings[2];
        this.shopNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 alone refreshes everything, because each of the four masks in
                // executeBindings (0x18, 0x14, 0x12, 0x11) contains it.
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches on the variable id to the matching setter and returns false for any other id. A
     * value of the wrong type throws ClassCastException; null passes the cast and is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (115 == variableId) {
            setPhoneClickListener((android.view.View.OnClickListener) variable);
        }
        else if (137 == variableId) {
            setCallClickListener((android.view.View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setIconClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setActivity((app.model2.ShopActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setPhoneClickListener(android.view.View.OnClickListener phoneClickListener) {
        // Every setter here follows the same order: store the field, set its bit under the lock,
        // notify observers of its property id, then schedule a rebind.
        this.phoneClickListener = phoneClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPhoneClickListener() {
        return this.phoneClickListener;
    }
    public void setCallClickListener(android.view.View.OnClickListener callClickListener) {
        this.callClickListener = callClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCallClickListener() {
        return this.callClickListener;
    }
    public void setIconClickListener(android.view.View.OnClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getIconClickListener() {
        return this.iconClickListener;
    }
    public void setActivity(app.model2.ShopActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public app.model2.ShopActivity getActivity() {
        return this.activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together under the lock means a setter running mid-pass
        // schedules a further pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener phoneClickListener = null;
        android.view.View.OnClickListener callClickListener = null;
        android.view.View.OnClickListener iconClickListener = null;
        java.lang.String strDetailActivityBeginDateActivityEndDate = null;
        java.lang.String activityEndDate = null;
        java.lang.String activityDescription = null;
        java.lang.String activityShopName = null;
        java.lang.String activityShopAddress = null;
        java.lang.String activityTitle = null;
        app.model2.ShopActivity activity = null;
        java.lang.String strViewCountActivityViewCount = null;
        int activityViewCount = 0;
        java.lang.String strPhoneActivityShopPhone = null;
        java.lang.String activityShopPhone = null;

        phoneClickListener = this.phoneClickListener;
        callClickListener = this.callClickListener;
        iconClickListener = this.iconClickListener;
        activity = this.activity;

        // Mask 0x18 matches a new activity or a full refresh. Example: after setActivity alone the
        // flags are 0x8, so this block and the text block run while the three listener blocks are
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null activity every read string stays null and the count stays 0, but the
                // formatted strings are still built, so the count view shows "0". The begin date
                // is read into the same local that afterwards holds the formatted time text built
                // from it and the end date.
                if (activity != null) {
                    // read activity.endDate
                    activityEndDate = activity.endDate;
                    // read activity.description
                    activityDescription = activity.description;
                    // read activity.shopName
                    activityShopName = activity.shopName;
                    // read activity.shopAddress
                    activityShopAddress = activity.shopAddress;
                    // read activity.title
                    activityTitle = activity.title;
                    // read activity.viewCount
                    activityViewCount = activity.viewCount;
                    // read activity.shopPhone
                    activityShopPhone = activity.shopPhone;
                    // read activity.beginDate
                    strDetailActivityBeginDateActivityEndDate = activity.beginDate;
                }


                // read @string/business_message_activity_detail_time
                strDetailActivityBeginDateActivityEndDate = timeView.getResources().getString(R.string.business_message_activity_detail_time, strDetailActivityBeginDateActivityEndDate, activityEndDate);
                // read String.valueOf(activity.viewCount)
                strViewCountActivityViewCount = java.lang.String.valueOf(activityViewCount);
                // read @string/business_message_activity_detail_phone
                strPhoneActivityShopPhone = phoneView.getResources().getString(R.string.business_message_activity_detail_phone, activityShopPhone);
        }
        // Mask 0x14 matches a changed icon listener or a full refresh. A null listener is passed
        // through as it is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.iconView.setOnClickListener(iconClickListener);
        }
        // All seven text views share one mask, so any activity change rewrites every one of them,
        // including fields whose values did not change.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, activityDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, strDetailActivityBeginDateActivityEndDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddressView, activityShopAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, strViewCountActivityViewCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, activityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, strPhoneActivityShopPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, activityShopName);
        }
        // Mask 0x12. Example: setCallClickListener alone gives flags 0x2, so only this block runs,
        // and no text view is touched.
        if ((dirtyFlags & 0x12L) != 0) {

            this.callButton.setOnClickListener(callClickListener);
        }
        // Mask 0x11. The phone listener is attached to the phone text view, the same view that
        // shows the formatted phone line.
        if ((dirtyFlags & 0x11L) != 0) {

            this.phoneView.setOnClickListener(phoneClickListener);
        }
    }
    public static BusinessCityNewsSalesHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCityNewsSalesHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout into the given parent and attaches it only when attachToRoot is
        // true.
        return DataBindingUtil.<BusinessCityNewsSalesHeaderBinding>inflate(inflater, com.zenrevio.android.R.layout.widget_business_city_news_sales_header_0, root, attachToRoot, bindingComponent);
    }
    public static BusinessCityNewsSalesHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCityNewsSalesHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so no container layout parameters apply, and the view must pass the
        // tag check in bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.widget_business_city_news_sales_header_0, null, false), bindingComponent);
    }
    public static BusinessCityNewsSalesHeaderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessCityNewsSalesHeaderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, with a RuntimeException showing
        // the tag found.
        if (!"layout/widget_business_city_news_sales_header_0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessCityNewsSalesHeaderBinding(bindingComponent, view);
    }
}
