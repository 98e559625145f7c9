/*
 * Binds a row of three images to two variables, a visibility flag and a click listener. Each
 * setter records its bit in dirtyFlags under the object's lock and asks the base class for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * they hit. The constructor maps the four views and marks everything for a first full pass through
 * invalidateAll. The static inflate and bind methods create the binding after checking the root
 * view's tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.R;

public class AddImageItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView firstImage;
    private final android.widget.RelativeLayout container;
    private final android.widget.ImageView secondImage;
    private final android.widget.ImageView thirdImage;
    // variables
    private boolean visible;
    private android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor
     * then narrows it to the full-rebind bit 0x4.
     */
    private long dirtyFlags = -1;
    public AddImageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots; each cast below must match the view type at that index in the layout, or
        // construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.firstImage = (android.widget.ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[2];
        this.secondImage.setTag(null);
        this.thirdImage = (android.widget.ImageView) bindings[3];
        this.thirdImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 alone meets both masks in
                // executeBindings, 0x5 for visibility and 0x6 for the listener, so every view is
                // rewritten.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the two cases leaves this false, which tells the caller the variable
        // does not belong to this layout; a null for id 45 throws NullPointerException when it is
        // unboxed.
        boolean variableSet = true;
        // variable ids assigned by the data binding compiler
        switch(variableId) {
            case 45 :
                setVisible(((boolean) variable));
                break;
            case 91 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // Bit 0x1 is only in the 0x5 mask, so a new value rewrites the three visibilities and
            // nothing else; the id passed to notifyPropertyChanged is the one setVariable routes
            // here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public boolean getVisible() {
        return this.visible;
    }
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 is only in the 0x6 mask, so a new listener reaches secondImage alone;
            // firstImage and thirdImage never get one here.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the same lock the setters use, so a setter that
        // runs during this pass sets a fresh bit and schedules another pass. Example: after only
        // setVisible(true) the copy is 0x1; 0x1 & 0x5 is nonzero, so the images get GONE, GONE and
        // VISIBLE, while 0x1 & 0x6 is 0 and secondImage keeps its listener.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int thirdImageVisibility = 0;
        int visibleViewGONEViewVISIBLE = 0;
        boolean visible = this.visible;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {
                if (visible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            // the first two images hide when visible is set, the third one shows
            visibleViewGONEViewVISIBLE = ((visible) ? android.view.View.GONE : android.view.View.VISIBLE);
            thirdImageVisibility = ((visible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.firstImage.setVisibility(visibleViewGONEViewVISIBLE);
            this.secondImage.setVisibility(visibleViewGONEViewVISIBLE);
            this.thirdImage.setVisibility(thirdImageVisibility);
        }
        // A null clickListener is applied as is, which removes any listener already on
        // secondImage.
        if ((dirtyFlags & 0x6L) != 0) {

            this.secondImage.setOnClickListener(clickListener);
        }
    }

    public static AddImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddImageItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_business_push_activity_add_image, root, attachToRoot, bindingComponent);
    }

    public static AddImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddImageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_business_push_activity_add_image, null, false), bindingComponent);
    }

    public static AddImageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddImageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, because equals is called on the literal, and the
        // message then reads "null".
        if (!"layout/item_business_push_activity_add_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddImageItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
