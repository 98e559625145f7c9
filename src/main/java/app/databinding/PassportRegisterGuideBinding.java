/*
 * Binds the frag_passport_register_guide layout. It exposes two text views, a button and four
 * icons, and routes clicks on the two text views and the button to a MainContract.MainPresenter.
 * The constructor maps eight views, builds three click listeners carrying ids 1, 2 and 3, and
 * calls invalidateAll(), which sets bit 0x2 and requests a rebind. executeBindings() attaches the
 * listeners when 0x2 is set, and onClick turns each id into one presenter call. onClick reads the
 * presenter only when the click happens. dirtyFlags is read and written under synchronized(this).
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickListener;
import com.zenrevio.android.R;
import contracts.MainContract;

public class PassportRegisterGuideBinding extends ViewDataBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray viewIds;

    static {
        sIncludes = null;
        viewIds = new SparseIntArray();
        // Slots 4 to 7 are the four icons, located by id. Slots 0 to 3 are filled from the
        // layout's binding tags.
        viewIds.put(R.id.registration_guide_why_shopkeeper, 4);
        viewIds.put(R.id.registration_guide_shopkeeper, 5);
        viewIds.put(R.id.registration_guide_why_business, 6);
        viewIds.put(R.id.registration_guide_business, 7);
    }

    public final TextView shopkeeperWhyText;
    public final TextView businessWhyText;
    public final Button shopkeeperButton;
    public final ImageView businessIcon;
    public final ImageView shopkeeperIcon;
    public final ImageView businessWhyIcon;
    public final ImageView shopkeeperWhyIcon;
    private final LinearLayout rootLayout;
    private final View.OnClickListener businessWhyClickListener;
    private final View.OnClickListener shopkeeperButtonClickListener;
    private final View.OnClickListener shopkeeperWhyClickListener;
    private MainContract.MainPresenter viewModel;
    // dirty flag
    private long dirtyFlags = -1;

    public PassportRegisterGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots. Only entries 0 to 3 have their tags cleared, while the id-mapped icons keep
        // theirs. Each cast must match the view type the layout places in that slot, or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, viewIds);
        this.shopkeeperWhyText = (TextView) bindings[2];
        this.shopkeeperWhyText.setTag(null);
        this.businessWhyText = (TextView) bindings[1];
        this.businessWhyText.setTag(null);
        this.shopkeeperButton = (Button) bindings[3];
        this.shopkeeperButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.businessIcon = (ImageView) bindings[7];
        this.shopkeeperIcon = (ImageView) bindings[5];
        this.businessWhyIcon = (ImageView) bindings[6];
        this.shopkeeperWhyIcon = (ImageView) bindings[4];
        setRootTag(root);
        // listeners
        businessWhyClickListener = new ClickListener(this, 1);
        // The ids do not follow slot order. businessWhyText gets id 1, shopkeeperWhyText id 2 and
        // shopkeeperButton id 3, as wired in executeBindings().
        shopkeeperButtonClickListener = new ClickListener(this, 3);
        shopkeeperWhyClickListener = new ClickListener(this, 2);
        // Called after all three listener fields are assigned, because the pass it schedules
        // passes them to setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means wire the listeners and bit 0x1 means a new view model. Assigning 0x2
            // discards a pending 0x1, which executeBindings() ignores anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, including a lone 0x1 from setViewModel that
            // leads to no view work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 185 is accepted and cast to MainPresenter. A wrong type throws
        // ClassCastException, null clears the presenter, and other ids return false.
        switch (variableId) {
            case 185:
                setViewModel((MainContract.MainPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MainContract.MainPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 records a new presenter. executeBindings() has no view work for it because
            // onClick reads the field directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public MainContract.MainPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so setter calls made during the pass mark
        // work for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MainContract.MainPresenter viewModel = this.viewModel;

        // Attaches all three listeners on the 0x2 pass. Example: construction leaves 0x2, so the
        // first pass attaches them. setViewModel alone leaves 0x1, so later passes skip this block
        // and keep the listeners already in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.shopkeeperWhyText.setOnClickListener(shopkeeperWhyClickListener);
            this.businessWhyText.setOnClickListener(businessWhyClickListener);
            this.shopkeeperButton.setOnClickListener(shopkeeperButtonClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final boolean handlerCheck;
        // Maps each listener id to one presenter call. Id 1 (businessWhyText) calls
        // loadMainBanners(), 2 (shopkeeperWhyText) calls loadMainMenus() and 3 (shopkeeperButton)
        // calls loadMainFooter(). Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // Each case reads the presenter when the click happens. If none is set, the click
                // is dropped.
                MainContract.MainPresenter viewModel = this.viewModel;
                handlerCheck = viewModel != null;
                if (handlerCheck) {
                    viewModel.loadMainBanners();
                }
                break;
            }
            case 2: {
                MainContract.MainPresenter viewModel = this.viewModel;
                handlerCheck = viewModel != null;
                if (handlerCheck) {
                    viewModel.loadMainMenus();
                }
                break;
            }
            case 3: {
                MainContract.MainPresenter viewModel = this.viewModel;
                handlerCheck = viewModel != null;
                if (handlerCheck) {
                    viewModel.loadMainFooter();
                }
                break;
            }
        }
    }

    /**
     * Inflates through DataBindingUtil with the given parent and the default component.
     */
    public static PassportRegisterGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PassportRegisterGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PassportRegisterGuideBinding) DataBindingUtil.inflate(inflater, R.layout.frag_passport_register_guide,
            root, attachToRoot, bindingComponent);
    }

    public static PassportRegisterGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PassportRegisterGuideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly. bind() throws if the inflated root lacks
        // the expected tag.
        return bind(inflater.inflate(R.layout.frag_passport_register_guide, null, false), bindingComponent);
    }

    public static PassportRegisterGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PassportRegisterGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tag layout/frag_promote... wait, only the tag
        // layout/frag_passport_register_guide_0 is accepted. Any other tag, including null, throws
        // a RuntimeException naming it.
        if ("layout/frag_passport_register_guide_0".equals(view.getTag())) {
            return new PassportRegisterGuideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
