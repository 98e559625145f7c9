/*
 * Binds the widget_shopkeeper_home_categorize layout. Three listeners go onto three containers and
 * three booleans each choose one text's color. A fourth boolean picks the wording of the first
 * text. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, recomputes only the colors and string
 * whose inputs changed and writes only those views. mFirstText gets both a color and a text, from
 * two independent inputs. Instances come from the static inflate and bind methods, which require
 * the layout's root tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;

public class ShopkeeperHomeCategorizeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view-mode check box is found by R.id into slot 7; it keeps its tag and no variable
        // is bound to it.
        sViewsWithIds.put(R.id.cb_view_mode, 7);
    }
    // views
    public final CheckBox mViewModeBox;
    private final LinearLayout mRoot;
    private final LinearLayout mFirstContainer;
    private final LinearLayout mSecondContainer;
    private final LinearLayout mThirdContainer;
    public final TextView mSecondText;
    public final TextView mThirdText;
    public final TextView mFirstText;
    // variables
    private View.OnClickListener mFirstClickListener;
    private boolean mThirdSelected;
    private View.OnClickListener mSecondClickListener;
    private View.OnClickListener mThirdClickListener;
    private boolean mSecondSelected;
    private boolean mOrderLatest;
    private boolean mFirstSelected;

    public ShopkeeperHomeCategorizeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root; 1 and 2 the first container and text; 3 and 4 the second; 5
        // and 6 the third; 7 the check box.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mViewModeBox = (CheckBox) bindings[7];
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mFirstContainer = (LinearLayout) bindings[1];
        this.mFirstContainer.setTag(null);
        this.mSecondContainer = (LinearLayout) bindings[3];
        this.mSecondContainer.setTag(null);
        this.mThirdContainer = (LinearLayout) bindings[5];
        this.mThirdContainer.setTag(null);
        this.mSecondText = (TextView) bindings[4];
        this.mSecondText.setTag(null);
        this.mThirdText = (TextView) bindings[6];
        this.mThirdText.setTag(null);
        this.mFirstText = (TextView) bindings[2];
        this.mFirstText.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit 0x80 remains set, and every mask in executeBindings includes
        // it, so the first pass writes all three listeners, all three colors and the first text's
        // wording.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // In this layout id 178 sets the second listener and 179 the third. Each setter reports
        // the same id through notifyPropertyChanged. Boolean cases unbox the argument, so null
        // throws, and unknown ids return false.
        switch(variableId) {
            case 48 :
                setFirstSelected(((boolean) variable));
                return true;
            case 50 :
                setThirdSelected(((boolean) variable));
                return true;
            case 47 :
                setOrderLatest(((boolean) variable));
                return true;
            case 179 :
                setThirdClickListener((View.OnClickListener) variable);
                return true;
            case 182 :
                setFirstClickListener((View.OnClickListener) variable);
                return true;
            case 49 :
                setSecondSelected(((boolean) variable));
                return true;
            case 178 :
                setSecondClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1. The listener goes on mFirstContainer, not on the text inside it.
     */
    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public View.OnClickListener getFirstClickListener() {
        return mFirstClickListener;
    }
    public void setThirdSelected(boolean ThirdSelected) {
        this.mThirdSelected = ThirdSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public boolean getThirdSelected() {
        return mThirdSelected;
    }
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public View.OnClickListener getSecondClickListener() {
        return mSecondClickListener;
    }
    public void setThirdClickListener(View.OnClickListener ThirdClickListener) {
        this.mThirdClickListener = ThirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public View.OnClickListener getThirdClickListener() {
        return mThirdClickListener;
    }
    public void setSecondSelected(boolean SecondSelected) {
        this.mSecondSelected = SecondSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public boolean getSecondSelected() {
        return mSecondSelected;
    }
    /**
     * Bit 0x20. This value chooses the first text's wording only; its color comes from
     * firstSelected.
     */
    public void setOrderLatest(boolean OrderLatest) {
        this.mOrderLatest = OrderLatest;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public boolean getOrderLatest() {
        return mOrderLatest;
    }
    public void setFirstSelected(boolean FirstSelected) {
        this.mFirstSelected = FirstSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public boolean getFirstSelected() {
        return mFirstSelected;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one locked step, so a setter that runs during this pass keeps
            // its bit for the next rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // firstClickListener
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        // thirdSelected
        boolean thirdSelected = mThirdSelected;
        // secondClickListener
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        // thirdClickListener
        android.view.View.OnClickListener thirdClickListener = mThirdClickListener;
        // secondSelected
        boolean secondSelected = mSecondSelected;
        // orderLatest
        boolean orderLatest = mOrderLatest;
        // The colors and orderText keep these defaults unless their bits are set, and the same
        // masks guard the writes, so a default is never applied.
        int thirdTextColor = 0;
        // firstSelected
        boolean firstSelected = mFirstSelected;
        int secondTextColor = 0;
        int firstTextColor = 0;

        java.lang.String orderText = null;

        // Mask 0x82 is thirdSelected (0x2) or a full rebind. Example: setThirdSelected(true) and
        // setSecondSelected(false) before one pass give flags 0x12. The third text turns
        // app_red_dark and the second black_333, while the first text and all listeners are
        // untouched.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(thirdSelected) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            thirdTextColor = ((thirdSelected) ? (android.databinding.DynamicUtil.getColorFromResource(mThirdText, R.color.app_red_dark)) : (android.databinding.DynamicUtil.getColorFromResource(mThirdText, R.color.black_333)));
        }
        // Mask 0x90 joins secondSelected (0x10) with the full-rebind bit.
        if ((dirtyFlags & 0x90L) != 0) {
            if((dirtyFlags & 0x90L) != 0) {
                if(secondSelected) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            secondTextColor = ((secondSelected) ? (android.databinding.DynamicUtil.getColorFromResource(mSecondText, R.color.app_red_dark)) : (android.databinding.DynamicUtil.getColorFromResource(mSecondText, R.color.black_333)));
        }
        // Mask 0xa0 joins orderLatest (0x20) with the full-rebind bit. true loads
        // shop_goods_order_latest and false loads shop_goods_order_sales, both through
        // mFirstText's resources.
        if ((dirtyFlags & 0xa0L) != 0) {
            if((dirtyFlags & 0xa0L) != 0) {
                if(orderLatest) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            orderText = ((orderLatest) ? (mFirstText.getResources().getString(R.string.shop_goods_order_latest)) : (mFirstText.getResources().getString(R.string.shop_goods_order_sales)));
        }
        // Mask 0xc0 joins firstSelected (0x40) with the full-rebind bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            if((dirtyFlags & 0xc0L) != 0) {
                if(firstSelected) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            firstTextColor = ((firstSelected) ? (android.databinding.DynamicUtil.getColorFromResource(mFirstText, R.color.app_red_dark)) : (android.databinding.DynamicUtil.getColorFromResource(mFirstText, R.color.black_333)));
        }

        // The listener masks are 0x81, 0x84 and 0x88 for the first, second and third containers. A
        // null listener still replaces the earlier one.
        if ((dirtyFlags & 0x81L) != 0) {
            this.mFirstContainer.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mSecondContainer.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mThirdContainer.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mSecondText.setTextColor(secondTextColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mThirdText.setTextColor(thirdTextColor);
        }
        // The wording and the color of mFirstText use different masks. Changing orderLatest
        // rewrites only the text and keeps the current color, and firstSelected does the reverse.
        if ((dirtyFlags & 0xa0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFirstText, orderText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mFirstText.setTextColor(firstTextColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstClickListener
        flag 1 (0x2L): thirdSelected
        flag 2 (0x4L): secondClickListener
        flag 3 (0x8L): thirdClickListener
        flag 4 (0x10L): secondSelected
        flag 5 (0x20L): orderLatest
        flag 6 (0x40L): firstSelected
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
    public static ShopkeeperHomeCategorizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopkeeperHomeCategorizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ShopkeeperHomeCategorizeBinding)DataBindingUtil.inflate(inflater, R.layout.widget_shopkeeper_home_categorize, root, attachToRoot, bindingComponent);
    }
    public static ShopkeeperHomeCategorizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopkeeperHomeCategorizeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.widget_shopkeeper_home_categorize, null, false), bindingComponent);
    }
    public static ShopkeeperHomeCategorizeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopkeeperHomeCategorizeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted; any other tag, null included, throws
        // RuntimeException.
        if (!"layout/widget_shopkeeper_home_categorize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopkeeperHomeCategorizeBinding(bindingComponent, view);
    }
}
