/*
 * Binds the license application layout to a PagePresenter. The constructor maps four views and
 * builds two ClickListener objects with ids 1 and 2, and invalidateAll() schedules the pass that
 * attaches them to licenseLayout and submitButton. The presenter is read only when a click
 * arrives, so a click before setHandler is called does nothing.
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
import android.widget.RelativeLayout;

import com.zenrevio.android.R;
import callback.ClickListener;
import contracts.PageContract.PagePresenter;

/**
 * Binds the license page to a PagePresenter. Both clickable views forward through ClickListener
 * ids to onClick.
 */
public class PassportApplyLicenseBinding extends ViewDataBinding implements ClickListener.ClickCallback{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * onClick reads this on every click, so a replacement takes effect on the next click without
     * waiting for a rebind pass.
     */
    private PagePresenter handler;

    private long dirtyFlags = -1L;
    public final RelativeLayout licenseLayout;
    public final Button submitButton;
    public final ImageView licenseImage;
    private final LinearLayout rootLayout;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener licenseClickListener;

    static {
        // Only iv_license gets a fixed slot, 3. Slots 0 to 2 hold the root, licenseLayout and
        // submitButton.
        sViewsWithIds.put(R.id.iv_license, 3);
    }

    public PassportApplyLicenseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: three tagged views plus the one id from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.licenseLayout = (RelativeLayout) bindings[1];
        this.licenseLayout.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        this.licenseImage = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new ClickListener(this, 2);
        // These ids are the values onClick switches on: 1 for licenseLayout and 2 for
        // submitButton.
        this.licenseClickListener = new ClickListener(this, 1);
        // Both listeners exist before invalidateAll() schedules the pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 attaches the listeners. The handler bit 0x1 is tested nowhere in executeBindings(),
            // so setHandler schedules a pass but changes no view.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only id 185 is accepted, and any other id returns false and leaves the handler unchanged. A
     * value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 185:
                setHandler((PagePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    /**
     * Setting null turns both clicks into no-ops, because onClick checks for null before each
     * call.
     */
    public void setHandler(PagePresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public PagePresenter getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Attaches the listeners only when bit 0x2 is pending, and within this class only
     * invalidateAll() sets that bit, so setHandler never reattaches them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PagePresenter handler = this.handler;
        if ((dirtyFlags & 0x2L) != 0) {
            licenseLayout.setOnClickListener(licenseClickListener);
            submitButton.setOnClickListener(submitClickListener);
        }
    }

    /**
     * Reads the current handler on every click: id 1 from licenseLayout calls onRefresh, and id 2
     * from submitButton calls onLoadMore. An unknown id or a null handler does nothing.
     */
    @Override
    public final void onClick(int _id, View _view) {
        switch(_id) {
            case 1: {
                boolean result = (handler) != (null);
                if (result) {
                    handler.onRefresh();
                }
                break;
            }
            case 2: {
                boolean result = (handler) != (null);
                if (result) {
                    handler.onLoadMore();
                }
                break;
            }
        }
    }
    /**
     * Inflates into the given parent with the default DataBindingComponent.
     */
    public static PassportApplyLicenseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PassportApplyLicenseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to map this layout to this class.
        return (PassportApplyLicenseBinding)DataBindingUtil.inflate(inflater, R.layout.frag_passport_apply_license, root, attachToRoot, bindingComponent);
    }
    public static PassportApplyLicenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PassportApplyLicenseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the root through bind() for the tag check.
        return bind(inflater.inflate(R.layout.frag_passport_apply_license, null, false), bindingComponent);
    }
    public static PassportApplyLicenseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view's tag is this layout's tag string. A null tag also
     * throws.
     */
    public static PassportApplyLicenseBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/frag_passport_apply_license_0".equals(view.getTag())) {
            return new PassportApplyLicenseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
