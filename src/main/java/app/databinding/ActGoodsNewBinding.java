/*
 * Holds the views of act_goods_new and copies three click listeners onto its three image buttons.
 * Each setter stores its listener, sets one dirty bit under the lock and requests a rebind.
 * executeBindings later takes and clears the bits and reapplies only the listeners whose own bit,
 * or the invalidate-all bit 0x8, is set. setVariable lets layout code reach the same setters by
 * numeric id. The banner, container and controller views are only located and exposed, never
 * configured here.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrevio.android.R;
import com.zenrevio.android.widget.GoodsControllerView;
import com.zenrevio.android.widget.banner.BannerView;

/**
 * Binds act_goods_new: the goods banner, the bottom controller, and the back, cart and share
 * buttons, whose click listeners are the three variables.
 */
public class ActGoodsNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id and come after the root and the three tagged buttons, so
        // slots 1 to 3 go to the buttons and 4 to 6 to these; mapBindings below is therefore told
        // 7.
        sViewsWithIds.put(R.id.banner_view, 4);
        sViewsWithIds.put(R.id.container_main, 5);
        sViewsWithIds.put(R.id.controller_view, 6);
    }

    // views
    public final BannerView bannerView;
    public final FrameLayout containerMain;
    public final GoodsControllerView controllerView;
    private final CoordinatorLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    // variables
    private View.OnClickListener mGoodsClickListener;
    private View.OnClickListener mActionClickListener;
    private View.OnClickListener mSecondActionClickListener;

    public ActGoodsNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bannerView = (BannerView) bindings[4];
        this.containerMain = (FrameLayout) bindings[5];
        this.controllerView = (GoodsControllerView) bindings[6];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the tags on the root and the buttons drops the layout tags they were found by,
        // and makes a second bind on this root fail its tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in all three masks of executeBindings (0x9, 0xa, 0xc), so the
                // first pass after construction applies all three listeners, including null ones.
                mDirtyFlags = 0x8L;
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

    /**
     * Each case casts to View.OnClickListener, so another object type for these ids throws
     * ClassCastException; unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 68 :
                setGoodsClickListener((View.OnClickListener) variable);
                return true;
            case 79 :
                setActionClickListener((View.OnClickListener) variable);
                return true;
            case 139 :
                setSecondActionClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setGoodsClickListener(View.OnClickListener goodsClickListener) {
        this.mGoodsClickListener = goodsClickListener;
        // Same lock that executeBindings reads and clears the flags under, so a bit set during a
        // pass survives for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable maps to this setter, so observers of that property
        // hear of the change.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public View.OnClickListener getGoodsClickListener() {
        return mGoodsClickListener;
    }

    public void setActionClickListener(View.OnClickListener actionClickListener) {
        this.mActionClickListener = actionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getActionClickListener() {
        return mActionClickListener;
    }

    public void setSecondActionClickListener(View.OnClickListener secondActionClickListener) {
        this.mSecondActionClickListener = secondActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public View.OnClickListener getSecondActionClickListener() {
        return mSecondActionClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter running in between gets its
        // value applied now and again on the following pass.
        View.OnClickListener goodsClickListener = mGoodsClickListener;
        View.OnClickListener actionClickListener = mActionClickListener;
        View.OnClickListener secondActionClickListener = mSecondActionClickListener;
        // slot 1 is the back button, 2 the cart button and 3 the share button
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(goodsClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setOnClickListener(secondActionClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActGoodsNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActGoodsNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActGoodsNewBinding>inflate(inflater, R.layout.act_goods_new, root, attachToRoot, bindingComponent);
    }
    public static ActGoodsNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActGoodsNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Goes through bind directly, so the tag check applies; the variant with a parent hands
        // inflation to DataBindingUtil instead.
        return bind(inflater.inflate(R.layout.act_goods_new, null, false), bindingComponent);
    }
    public static ActGoodsNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActGoodsNewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/act_goods_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActGoodsNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goodsClickListener
        flag 1 (0x2L): actionClickListener
        flag 2 (0x4L): secondActionClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
