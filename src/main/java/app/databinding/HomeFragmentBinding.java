/*
 * Wraps the home screen layout. A search text, a title text and an icon each get their own click
 * listener, while a list and a search bar background are exposed as fields without bindings. Three
 * setters each store a listener, raise one dirty bit and request a rebind. executeBindings copies
 * and clears the bits under lock and reattaches just the listeners whose bits are set. The fourth
 * bit, set by invalidateAll from the constructor, is part of every mask, so the first pass
 * attaches all three listeners, null for any not yet set.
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
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

public class HomeFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * searchBarBackground and mainList are located by id into slots 5 and 4; slots 0 to 3 come
     * from binding tags and have those tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainRecyclerView, 4);
        sViewsWithIds.put(R.id.bg_search_bar, 5);
    }

    // views
    private final FrameLayout root;
    private final TextView titleText;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 covers slots 0 through 5; a layout whose view types differ from these casts
        // throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.searchBarBackground = (View) bindings[5];
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.searchText = (TextView) bindings[1];
        this.searchText.setTag(null);
        this.mainList = (IRecyclerView) bindings[4];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        // root here is the constructor parameter, which hides the field of the same name; the
        // field is reached only through this.root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8, which the masks 0xc, 0x9 and 0xa all include.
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
        boolean variableSet = true;
        // Ids 131, 102 and 81 choose the second, third and first setters; other ids return false,
        // and a non-listener value throws ClassCastException in the cast.
        switch(variableId) {
            case 131 :
                setSecondClickListener((View.OnClickListener) variable);
                break;
            case 102 :
                setThirdClickListener((View.OnClickListener) variable);
                break;
            case 81 :
                setFirstClickListener((View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            // Bit 0x1 belongs to searchText alone and is matched by mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public View.OnClickListener getFirstClickListener() {
        return mFirstClickListener;
    }
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            // Bit 0x2 belongs to titleText alone and is matched by mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public View.OnClickListener getSecondClickListener() {
        return mSecondClickListener;
    }
    public void setThirdClickListener(View.OnClickListener ThirdClickListener) {
        this.mThirdClickListener = ThirdClickListener;
        synchronized(this) {
            // Bit 0x4 belongs to icon alone and is matched by mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public View.OnClickListener getThirdClickListener() {
        return mThirdClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock ties each set of bits to exactly one pass; a setter that
            // runs afterward starts a new one.
            mDirtyFlags = 0;
        }
        // field/method values
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        android.view.View.OnClickListener thirdClickListener = mThirdClickListener;
        // Example: a pass with flags 0x5, from the first and third setters, updates icon (0x5 &
        // 0xc = 0x4) and searchText (0x5 & 0x9 = 0x1) but not titleText (0x5 & 0xa = 0).
        if ((dirtyFlags & 0xcL) != 0) {

            this.icon.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.searchText.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleText.setOnClickListener(secondClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final View searchBarBackground;
    public final ImageView icon;
    public final TextView searchText;
    public final IRecyclerView mainList;
    private View.OnClickListener mFirstClickListener;
    private View.OnClickListener mSecondClickListener;
    private View.OnClickListener mThirdClickListener;
    /* flag mapping
        flag 0 (0x1L): firstClickListener
        flag 1 (0x2L): secondClickListener
        flag 2 (0x4L): thirdClickListener
        flag 3 (0x8L): null
    flag mapping end*/

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.frag_navigation_home, root, attachToRoot, bindingComponent);
    }
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check runs on this path too.
        return bind(inflater.inflate(R.layout.frag_navigation_home, null, false), bindingComponent);
    }
    public static HomeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root view whose tag is not the home layout marker, null included, is rejected with
        // RuntimeException.
        if (!"layout/frag_navigation_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
}
