/*
 * Binds the widget_shop_business_home_categorize layout. Three click listeners go onto the second
 * and third containers and onto the first text. Three booleans each choose between two colors for
 * one of the three texts. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, recomputes only the colors
 * whose inputs changed and writes only the views those bits cover. Instances come from the static
 * inflate and bind methods, which require the layout's root tag.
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

public class ShopBusinessHomeCategorizeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view-mode check box is found by R.id rather than by a binding tag. It lands in slot 6 of
     * the binding array, its tag is left as is, and no variable is written to it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_view_mode, 6);
    }
    // views
    public final CheckBox mViewModeBox;
    private final LinearLayout mRoot;
    private final LinearLayout mSecondContainer;
    private final LinearLayout mThirdContainer;
    public final TextView mSecondText;
    public final TextView mThirdText;
    public final TextView mFirstText;
    // variables
    private View.OnClickListener mFirstClickListener;
    private View.OnClickListener mSecondClickListener;
    private View.OnClickListener mThirdClickListener;
    private boolean mViewMode;
    private boolean mThirdSelected;
    private boolean mFirstSelected;

    public ShopBusinessHomeCategorizeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 the first text, 2 and 3 the second container and text, 4
        // and 5 the third container and text, and 6 the check box.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mViewModeBox = (CheckBox) bindings[6];
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSecondContainer = (LinearLayout) bindings[2];
        this.mSecondContainer.setTag(null);
        this.mThirdContainer = (LinearLayout) bindings[4];
        this.mThirdContainer.setTag(null);
        this.mSecondText = (TextView) bindings[3];
        this.mSecondText.setTag(null);
        this.mThirdText = (TextView) bindings[5];
        this.mThirdText.setTag(null);
        this.mFirstText = (TextView) bindings[1];
        this.mFirstText.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x40 is part of every mask in executeBindings, so the first pass
        // writes all three listeners and all three colors.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // The boolean cases unbox the argument, so null or a non-Boolean throws. Each id matches
        // what its setter passes to notifyPropertyChanged, and unknown ids return false.
        switch(variableId) {
            case 48 :
                setFirstSelected(((boolean) variable));
                return true;
            case 49 :
                setThirdSelected(((boolean) variable));
                return true;
            case 51 :
                setViewMode(((boolean) variable));
                return true;
            case 182 :
                setFirstClickListener((View.OnClickListener) variable);
                return true;
            case 180 :
                setSecondClickListener((View.OnClickListener) variable);
                return true;
            case 178 :
                setThirdClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1. In executeBindings this value decides only the second text's color; it is never
     * applied to the check box.
     */
    public void setViewMode(boolean ViewMode) {
        this.mViewMode = ViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public boolean getViewMode() {
        return mViewMode;
    }
    /**
     * Bit 0x2. This listener is put on mFirstText itself, whereas the second and third listeners
     * go on their containers.
     */
    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public View.OnClickListener getFirstClickListener() {
        return mFirstClickListener;
    }
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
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
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public View.OnClickListener getThirdClickListener() {
        return mThirdClickListener;
    }
    public void setThirdSelected(boolean ThirdSelected) {
        this.mThirdSelected = ThirdSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public boolean getThirdSelected() {
        return mThirdSelected;
    }
    public void setFirstSelected(boolean FirstSelected) {
        this.mFirstSelected = FirstSelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public boolean getFirstSelected() {
        return mFirstSelected;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the super constructor, so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter racing with this pass leaves its bit for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewMode
        boolean viewMode = mViewMode;
        // firstClickListener
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        // The colors stay 0 unless their bits are set. The same mask guards both the computation
        // and setTextColor, so a 0 is never written to a view.
        int secondTextColor = 0;
        // secondClickListener
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        // thirdClickListener
        android.view.View.OnClickListener thirdClickListener = mThirdClickListener;
        // thirdSelected
        boolean thirdSelected = mThirdSelected;
        // firstSelected
        boolean firstSelected = mFirstSelected;
        int thirdTextColor = 0;
        int firstTextColor = 0;

        // Mask 0x41 is viewMode or a full rebind. Example: only setViewMode(true) was called, so
        // the flags are 0x1. secondTextColor then becomes app_red_dark, resolved through
        // mSecondText, and no other color block runs; with false it becomes black_333.
        if ((dirtyFlags & 0x41L) != 0) {
            if((dirtyFlags & 0x41L) != 0) {
                if(viewMode) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            secondTextColor = ((viewMode) ? (android.databinding.DynamicUtil.getColorFromResource(mSecondText, R.color.app_red_dark)) : (android.databinding.DynamicUtil.getColorFromResource(mSecondText, R.color.black_333)));
        }
        // Mask 0x50 joins thirdSelected (0x10) with the full-rebind bit; true gives app_red_dark,
        // false gives black_333.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(thirdSelected) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            thirdTextColor = ((thirdSelected) ? (android.databinding.DynamicUtil.getColorFromResource(mThirdText, R.color.app_red_dark)) : (android.databinding.DynamicUtil.getColorFromResource(mThirdText, R.color.black_333)));
        }
        // Mask 0x60 joins firstSelected (0x20) with the full-rebind bit and colors mFirstText the
        // same way.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(firstSelected) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            firstTextColor = ((firstSelected) ? (android.databinding.DynamicUtil.getColorFromResource(mFirstText, R.color.app_red_dark)) : (android.databinding.DynamicUtil.getColorFromResource(mFirstText, R.color.black_333)));
        }

        // The listener masks are 0x44 for the second container, 0x48 for the third and 0x42 for
        // the first text. A null listener is still written and replaces the view's previous one.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mSecondContainer.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mThirdContainer.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mSecondText.setTextColor(secondTextColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mThirdText.setTextColor(thirdTextColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mFirstText.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mFirstText.setTextColor(firstTextColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMode
        flag 1 (0x2L): firstClickListener
        flag 2 (0x4L): secondClickListener
        flag 3 (0x8L): thirdClickListener
        flag 4 (0x10L): thirdSelected
        flag 5 (0x20L): firstSelected
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
    public static ShopBusinessHomeCategorizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessHomeCategorizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ShopBusinessHomeCategorizeBinding)DataBindingUtil.inflate(inflater, R.layout.widget_shop_business_home_categorize, root, attachToRoot, bindingComponent);
    }
    public static ShopBusinessHomeCategorizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessHomeCategorizeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.widget_shop_business_home_categorize, null, false), bindingComponent);
    }
    public static ShopBusinessHomeCategorizeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopBusinessHomeCategorizeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root tag of this layout is accepted; any other tag, null included, throws
        // RuntimeException.
        if (!"layout/widget_shop_business_home_categorize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopBusinessHomeCategorizeBinding(bindingComponent, view);
    }
}
