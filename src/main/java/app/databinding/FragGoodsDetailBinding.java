/*
 * Ties the views of the frag_goods_detail layout to public fields and puts one click listener on
 * each of the two image frames. mapBindings fills nine slots, with slot 0 the root and slots 1 to
 * 8 the views mapped in sViewsWithIds, and the constructor casts each into its field. The two
 * listener setters each raise their own bit and request a rebind. executeBindings clears the bits
 * under the lock and sets a frame's listener when that frame's bit or the full-rebind bit 0x4 is
 * set.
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
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.zenrevio.android.R;
import com.zenrevio.android.widget.ScrollLayout;

/**
 * Binds frag_goods_detail: the goods title, the two page tabs with their indicator images, and
 * the containers the fragment fills with detail images and specification rows. Each page
 * listener is set on its tab frame.
 */
public class FragGoodsDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is absent from this map; it holds the root, which the constructor takes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner_layout, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.first_image_frame, 3);
        sViewsWithIds.put(R.id.first_image, 4);
        sViewsWithIds.put(R.id.second_image_frame, 5);
        sViewsWithIds.put(R.id.second_image, 6);
        sViewsWithIds.put(R.id.image_container, 7);
        sViewsWithIds.put(R.id.spec_table, 8);
    }

    // views
    public final ScrollLayout bannerLayout;
    public final ImageView firstImage;
    public final FrameLayout firstImageFrame;
    public final LinearLayout imageContainer;
    private final LinearLayout mboundView0;
    public final ImageView secondImage;
    public final FrameLayout secondImageFrame;
    public final TableLayout specTable;
    public final TextView titleView;
    // variables
    private View.OnClickListener mFirstPageClickListener;
    private View.OnClickListener mSecondPageClickListener;

    public FragGoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine covers slots 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bannerLayout = (ScrollLayout) bindings[1];
        this.firstImage = (ImageView) bindings[4];
        this.firstImageFrame = (FrameLayout) bindings[3];
        this.imageContainer = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after the view is stored; bind checked it before construction.
        this.mboundView0.setTag(null);
        this.secondImage = (ImageView) bindings[6];
        this.secondImageFrame = (FrameLayout) bindings[5];
        this.specTable = (TableLayout) bindings[8];
        this.titleView = (TextView) bindings[2];
        setRootTag(root);
        // With 0x4 set, the first pass gives both frames a listener, which is null if neither
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x4 is in both masks, 0x5 and 0x6, so it covers any
                // single bits it replaces.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 93 and 111 match the ids the setters notify with. Other ids return false, and a value
        // that is not a listener throws ClassCastException.
        switch(variableId) {
            case 93 :
                setFirstPageClickListener((View.OnClickListener) variable);
                return true;
            case 111 :
                setSecondPageClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setFirstPageClickListener(View.OnClickListener firstPageClickListener) {
        this.mFirstPageClickListener = firstPageClickListener;
        synchronized(this) {
            // Bit 0x1 marks the first-page listener. The lock keeps the OR apart from the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        // Only requests a pass; the frame's listener changes when executeBindings runs.
        super.requestRebind();
    }

    public View.OnClickListener getFirstPageClickListener() {
        return mFirstPageClickListener;
    }

    public void setSecondPageClickListener(View.OnClickListener secondPageClickListener) {
        this.mSecondPageClickListener = secondPageClickListener;
        synchronized(this) {
            // Bit 0x2 marks the second-page listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public View.OnClickListener getSecondPageClickListener() {
        return mSecondPageClickListener;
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
            // Read and cleared together, so a bit raised after the lock is released waits for the
            // next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener firstPageClickListener = mFirstPageClickListener;
        View.OnClickListener secondPageClickListener = mSecondPageClickListener;
        // 0x5 = 0x1 | 0x4. Example: with both setters called before one pass, dirtyFlags is 0x3;
        // 0x3 & 0x5 = 0x1 and 0x3 & 0x6 = 0x2, so both frames get their listeners in that pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.firstImageFrame.setOnClickListener(firstPageClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.secondImageFrame.setOnClickListener(secondPageClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragGoodsDetailBinding>inflate(inflater, R.layout.frag_goods_detail, root, attachToRoot, bindingComponent);
    }
    public static FragGoodsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragGoodsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind.
        return bind(inflater.inflate(R.layout.frag_goods_detail, null, false), bindingComponent);
    }
    public static FragGoodsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragGoodsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's root tag, a null tag included, throws a
        // RuntimeException showing the tag it had.
        if (!"layout/frag_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragGoodsDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): firstPageClickListener
        flag 1 (0x2L): secondPageClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
