/*
 * Binds the frag_business_push_cuxiao_add layout. Four click listeners go to the push, city news,
 * goods and confirm buttons. The pushCuxiao flag picks which title and description strings
 * titleEdit and descriptionEdit show. Each setter stores its value, sets its own dirty bit and
 * schedules a rebind. executeBindings takes and clears all bits under the lock, then updates only
 * the views whose bit, or the full-rebind bit 0x20, is set. titleText, descriptionText and
 * goodsView are exposed by id only and are never written here.
 */
package app.databinding;

import android.databinding.ViewDataBinding;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;

public class BusinessPushCuxiaoAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag sit at slots 7 to 9. Slots 1 to 6 hold the
        // tagged views that executeBindings writes, and slot 0 is the root.
        viewsWithIds.put(R.id.et_activity_title, 7);
        viewsWithIds.put(R.id.et_activity_description, 8);
        viewsWithIds.put(R.id.goods_view, 9);
    }
    // views
    public final android.widget.TextView cityNewsButton;
    /**
     * Kept private because only executeBindings touches it. It receives mConfirmClickListener.
     */
    private final android.widget.TextView confirmButton;
    private final android.widget.TextView descriptionEdit;
    public final android.widget.EditText descriptionText;
    public final android.widget.TextView goodsButton;
    public final android.widget.LinearLayout goodsView;
    public final android.widget.TextView pushButton;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView titleEdit;
    public final android.widget.EditText titleText;
    // variables
    private android.view.View.OnClickListener mConfirmClickListener;
    private android.view.View.OnClickListener mCityNewsClickListener;
    private android.view.View.OnClickListener mPushClickListener;
    private android.view.View.OnClickListener mGoodsClickListener;
    /**
     * Starts false, so the first full rebind shows the business_city_news title and description
     * until setPushCuxiao(true) is called.
     */
    private boolean mPushCuxiao;
    // one bit per variable plus one for a full rebind; all set until the first bind
    private long mDirtyFlags = -1L;

    public BusinessPushCuxiaoAddBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Returns 10 views by slot. Each cast below assumes the layout puts that type at that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.cityNewsButton = (android.widget.TextView) bindings[2];
        this.cityNewsButton.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[5];
        this.confirmButton.setTag(null);
        this.descriptionEdit = (android.widget.TextView) bindings[4];
        this.descriptionEdit.setTag(null);
        this.descriptionText = (android.widget.EditText) bindings[8];
        this.goodsButton = (android.widget.TextView) bindings[6];
        this.goodsButton.setTag(null);
        this.goodsView = (android.widget.LinearLayout) bindings[9];
        this.pushButton = (android.widget.TextView) bindings[3];
        this.pushButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleEdit = (android.widget.TextView) bindings[1];
        this.titleEdit.setTag(null);
        this.titleText = (android.widget.EditText) bindings[7];
        setRootTag(root);
        // Leaves only 0x20 set, so the first executeBindings applies all four listeners and both
        // strings, even though the listeners are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids map to setters as follows: 62 to confirm, 44 to pushCuxiao, 157 to goods, 161 to
        // city news and 160 to push. Any other id returns false. Id 44 unboxes the value, so a
        // null or a non-Boolean object throws.
        boolean variableSet = true;
        switch (variableId) {
            case 62 :
                setConfirmClickListener((android.view.View.OnClickListener) variable);
                break;
            case 44 :
                setPushCuxiao((boolean) variable);
                break;
            case 157 :
                setGoodsClickListener((android.view.View.OnClickListener) variable);
                break;
            case 161 :
                setCityNewsClickListener((android.view.View.OnClickListener) variable);
                break;
            case 160 :
                setPushClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here follows one pattern. It stores the value and ORs its own bit into
     * mDirtyFlags under the lock: 0x1 confirm, 0x2 city news, 0x4 push, 0x8 goods and 0x10
     * pushCuxiao. It then notifies callbacks for its id and schedules a rebind.
     */
    public void setConfirmClickListener(android.view.View.OnClickListener confirmClickListener) {
        this.mConfirmClickListener = confirmClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getConfirmClickListener() {
        return mConfirmClickListener;
    }
    public void setCityNewsClickListener(android.view.View.OnClickListener cityNewsClickListener) {
        this.mCityNewsClickListener = cityNewsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCityNewsClickListener() {
        return mCityNewsClickListener;
    }
    public void setPushClickListener(android.view.View.OnClickListener pushClickListener) {
        this.mPushClickListener = pushClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPushClickListener() {
        return mPushClickListener;
    }
    public void setGoodsClickListener(android.view.View.OnClickListener goodsClickListener) {
        this.mGoodsClickListener = goodsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoodsClickListener() {
        return mGoodsClickListener;
    }
    /**
     * Marks only 0x10, so the next executeBindings reloads both strings. The four listeners are
     * left alone unless their own bits are also set.
     */
    public void setPushCuxiao(boolean pushCuxiao) {
        this.mPushCuxiao = pushCuxiao;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public boolean getPushCuxiao() {
        return mPushCuxiao;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes the field in one locked step. A setter called after this
        // point sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirmClickListener = mConfirmClickListener;
        java.lang.String pushCuxiaoTitleDescriptionTextView = null;
        java.lang.String pushCuxiaoTitleTitleTextView = null;
        android.view.View.OnClickListener cityNewsClickListener = mCityNewsClickListener;
        android.view.View.OnClickListener pushClickListener = mPushClickListener;
        android.view.View.OnClickListener goodsClickListener = mGoodsClickListener;
        boolean pushCuxiao = mPushCuxiao;

        // 0x30 is the pushCuxiao bit plus the full-rebind bit. Only then are the strings looked
        // up, each through its own target view's getResources. With pushCuxiao true the text comes
        // from business_push_cuxiao_title and business_push_cuxiao_description. With false it
        // comes from business_city_news_title and business_city_news_description.
        if ((dirtyFlags & 0x30L) != 0) {
            // Sets extra bits in the local copy only: 0x80 and 0x200 on the true branch, 0x40 and
            // 0x100 on the false one. mDirtyFlags is not changed.
            if((dirtyFlags & 0x30L) != 0) {
                if(pushCuxiao) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read pushCuxiao ? @string/business_push_cuxiao_description : @string/business_city_news_description
                pushCuxiaoTitleDescriptionTextView = pushCuxiao ? descriptionEdit.getResources().getString(R.string.business_push_cuxiao_description) : descriptionEdit.getResources().getString(R.string.business_city_news_description);
                // read pushCuxiao ? @string/business_push_cuxiao_title : @string/business_city_news_title
                pushCuxiaoTitleTitleTextView = pushCuxiao ? titleEdit.getResources().getString(R.string.business_push_cuxiao_title) : titleEdit.getResources().getString(R.string.business_city_news_title);
        }

        // Each listener mask pairs one variable bit with 0x20: 0x24 push, 0x22 city news, 0x28
        // goods and 0x21 confirm. Example: after only setPushClickListener the flags are 0x4. Then
        // 0x4 & 0x24 is nonzero and the other three masks give 0, so only pushButton is updated.
        if ((dirtyFlags & 0x24L) != 0) {
            this.pushButton.setOnClickListener(pushClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.cityNewsButton.setOnClickListener(cityNewsClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.goodsButton.setOnClickListener(goodsClickListener);
        }
        // Uses the same 0x30 test as the lookup above, so setText only runs when both strings were
        // just loaded and never receives their null defaults.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, pushCuxiaoTitleTitleTextView);
            TextViewBindingAdapter.setText(this.descriptionEdit, pushCuxiaoTitleDescriptionTextView);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
    }
    public static BusinessPushCuxiaoAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BusinessPushCuxiaoAddBinding>inflate(inflater, R.layout.frag_business_push_cuxiao_add, root, attachToRoot, bindingComponent);
    }
    public static BusinessPushCuxiaoAddBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoAddBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks the root tag
        // through bind.
        return bind(inflater.inflate(R.layout.frag_business_push_cuxiao_add, null, false), bindingComponent);
    }
    public static BusinessPushCuxiaoAddBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BusinessPushCuxiaoAddBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's marker, including null, throws a RuntimeException
        // before the constructor runs.
        if (!"layout/frag_business_push_cuxiao_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessPushCuxiaoAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): confirmClickListener
        flag 1 (0x2L): cityNewsClickListener
        flag 2 (0x4L): pushClickListener
        flag 3 (0x8L): goodsClickListener
        flag 4 (0x10L): pushCuxiao
        flag 5 (0x20L): null
        flag 6 (0x40L): @string/business_city_news_description
        flag 7 (0x80L): @string/business_push_cuxiao_description
        flag 8 (0x100L): @string/business_city_news_title
        flag 9 (0x200L): @string/business_push_cuxiao_title
    flag mapping end*/
}
