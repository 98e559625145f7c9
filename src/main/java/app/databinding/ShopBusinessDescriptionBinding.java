/*
 * Binds a shop's details layout to a Shop2 model and two click listeners. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings() then copies the model's
 * address, office time and phone into three TextViews and attaches the listeners to the header
 * frame and the action text, touching only views whose bits are set. The constructor captures the
 * mapped views, including the nested comment item binding, before calling invalidateAll(), so the
 * first pass fills everything. Static inflate and bind helpers build instances, and bind first
 * checks the root's layout tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.percent.PercentFrameLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;
import com.zenrevio.android.widget.banner.BannerView;
import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.Shop2;

/**
 * Binding for frag_shop_business_description. The item_comment include is held as a nested
 * binding, so invalidateAll(), hasPendingBindings() and executeBindings() all chain into it.
 */
public class ShopBusinessDescriptionBinding extends ViewDataBinding {
    /**
     * Records that the view in slot 1 hosts the item_comment include, and that the include's
     * binding lands in slot 7 of the mapped array.
     */
    private static final IncludedLayouts includes;
    /**
     * Lets mapBindings() find the banner by its view id and put it in slot 8; the banner has no
     * binding expression of its own.
     */
    private static final SparseIntArray viewsWithIds;
    // One bit per bound variable; invalidateAll() sets the highest bit to rebind everything
    private long dirtyFlags;
    /**
     * Stored here and applied to headerFrame only on the next executeBindings() pass.
     */
    private OnClickListener firstClickListener;
    private OnClickListener secondClickListener;
    private final NestedScrollView scrollView;
    private final LinearLayout layoutRoot;
    /**
     * Child binding for the included comment layout; this binding runs the child's pending
     * bindings at the end of its own pass.
     */
    private final CommentItemBinding commentItem;
    private final TextView shopAddressText;
    private final TextView officeTimeText;
    private final PercentFrameLayout headerFrame;
    private final TextView shopPhoneText;
    private final TextView actionText;
    private Shop2 businessModel;
    public final BannerView banner;

    public ShopBusinessDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set. The invalidateAll() call at the end of the constructor replaces this with
        // the rebind bit 8 alone.
        this.dirtyFlags = -1L;
        // mapBindings() fills a 9-slot array (indexes 0 to 8) from the binding tags and the id
        // table, so the slot numbers read below must match those tables.
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.scrollView = (NestedScrollView) bindings[0];
        // The tag only served mapBindings() in finding this view, so it is cleared once the view
        // is captured; the banner, found by id, keeps its tag.
        this.scrollView.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.commentItem = (CommentItemBinding) bindings[7];
        this.shopAddressText = (TextView) bindings[2];
        this.shopAddressText.setTag(null);
        this.officeTimeText = (TextView) bindings[3];
        this.officeTimeText.setTag(null);
        this.headerFrame = (PercentFrameLayout) bindings[4];
        this.headerFrame.setTag(null);
        this.shopPhoneText = (TextView) bindings[5];
        this.shopPhoneText.setTag(null);
        this.actionText = (TextView) bindings[6];
        this.actionText.setTag(null);
        this.banner = (BannerView) bindings[8];
        setRootTag(root);
        // invalidateAll() calls commentItem.invalidateAll(), so it can only run after every final
        // field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending variable bits are folded into bit 8; masks
            // 12, 9 and 10 in executeBindings() each contain 8.
            this.dirtyFlags = 8L;
        }

        // Invalidates the child as well, so the included comment views are rebound in the same
        // pass.
        this.commentItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // When this binding's own bits are zero, the result depends only on whether the child
        // still has work.
        return this.commentItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter. An unknown id returns false, and a
        // known id with a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 84:
                this.setSecondClickListener((OnClickListener)variable);
                break;
            case 144:
                this.setFirstClickListener((OnClickListener)variable);
                break;
            case 192:
                this.setBusinessModel((Shop2)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setFirstClickListener(OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized(this) {
            // Bit 1 is applied to headerFrame in executeBindings() under mask 9 (1 | 8), so a full rebind
            // re-sets it too.
            this.dirtyFlags |= 1L;
        }

        // Reports the same id that setVariable() maps to this setter.
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    public OnClickListener getFirstClickListener() {
        return this.firstClickListener;
    }

    public void setSecondClickListener(OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized(this) {
            // Bit 2 pairs with bit 8 in mask 10, which drives actionText.
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public OnClickListener getSecondClickListener() {
        return this.secondClickListener;
    }

    public void setBusinessModel(Shop2 businessModel) {
        this.businessModel = businessModel;
        synchronized(this) {
            // Bit 4 pairs with bit 8 in mask 12, which refreshes all three text views together.
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(192);
        super.requestRebind();
    }

    public Shop2 getBusinessModel() {
        return this.businessModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0 in the super call), so there is
        // nothing here to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter running during the pass then sets fresh
            // bits and requests another pass, and those bits are not wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnClickListener firstClickListener = this.firstClickListener;
        OnClickListener secondClickListener = this.secondClickListener;
        Shop2 businessModel = this.businessModel;
        String businessModelofficeTime = null;
        String businessModelshopPhone = null;
        String businessModelshopAddress = null;
        // Example: setBusinessModel() alone leaves flags 4, and 4 & 12 = 4, so the three fields
        // are read. If the model is null they stay null and the three views are given null text.
        if((dirtyFlags & 12L) != 0L && businessModel != null) {
            businessModelofficeTime = businessModel.officeTime;
            businessModelshopPhone = businessModel.shopPhone;
            businessModelshopAddress = businessModel.shopAddress;
        }

        if((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.shopAddressText, businessModelshopAddress);
            TextViewBindingAdapter.setText(this.officeTimeText, businessModelofficeTime);
            TextViewBindingAdapter.setText(this.shopPhoneText, businessModelshopPhone);
        }

        if((dirtyFlags & 9L) != 0L) {
            // Example: after only setFirstClickListener(), flags are 1; 1 & 9 = 1 sets
            // headerFrame, while 1 & 10 = 0 and 1 & 12 = 0 leave the other views alone.
            this.headerFrame.setOnClickListener(firstClickListener);
        }

        if((dirtyFlags & 10L) != 0L) {
            this.actionText.setOnClickListener(secondClickListener);
        }

        // Runs on each pass, even one where none of this binding's bits were set.
        this.commentItem.executePendingBindings();
    }

    public static ShopBusinessDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBusinessDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout id, so this cast relies on
        // frag_shop_business_description resolving to this class.
        return (ShopBusinessDescriptionBinding)DataBindingUtil.inflate(inflater, R.layout.frag_shop_business_description, root, attachToRoot, bindingComponent);
    }

    public static ShopBusinessDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBusinessDescriptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind() and its tag
        // check.
        return bind(inflater.inflate(R.layout.frag_shop_business_description, null, false), bindingComponent);
    }

    public static ShopBusinessDescriptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBusinessDescriptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails this check and is rejected, and so does a view with a
        // null tag, since equals(null) is false.
        if(!"layout/frag_shop_business_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ShopBusinessDescriptionBinding(bindingComponent, view);
        }
    }

    static {
        includes = new IncludedLayouts(9);
        includes.setIncludes(1, new String[]{"item_comment"}, new int[]{7}, new int[]{R.layout.item_comment});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shop_business_banner, 8);
    }
}
