/*
 * Binds the shopkeeper menu layout: a title, a radio group of three radio buttons inside a layer,
 * and a list. One click listener is attached, to the title. setMenuClickListener sets bit 2 and
 * requests a rebind, and executeBindings attaches the listener when bit 2 or the full-refresh bit
 * 4 is set. The radio views and the list are only exposed as fields, and nothing here attaches
 * listeners to them.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

public class MainMenuShopkeeperBinding extends ViewDataBinding {

    public final RadioButton levelRadio;
    public final IRecyclerView shopkeeperList;
    public final RadioGroup menuGroup;
    public final LinearLayout menuGroupLayer;
    public final RadioButton orderRadio;
    public final RadioButton sellRadio;
    public final TextView titleText;
    private View.OnClickListener menuClickListener;
    /**
     * Bits: 2 menu listener and 4 full refresh. The starting -1 is replaced with 4 by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootView;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopkeeper_menu_group_layer, 2);
        sViewsWithIds.put(R.id.shopkeeper_menu_group, 3);
        sViewsWithIds.put(R.id.shopkeeper_menu_sell, 4);
        sViewsWithIds.put(R.id.shopkeeper_menu_order, 5);
        sViewsWithIds.put(R.id.shopkeeper_menu_level, 6);
        // Slots 2 to 7 are found by these ids. Slot 0, the root, and slot 1, the title, are found
        // by tag and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.shopkeeper_list, 7);
    }

    public MainMenuShopkeeperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, indices 0 to 7. Each cast assumes the layout places that view type at that
        // index.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.shopkeeperList = (IRecyclerView) bindings[7];
        this.menuGroup = (RadioGroup) bindings[3];
        this.menuGroupLayer = (LinearLayout) bindings[2];
        this.levelRadio = (RadioButton) bindings[6];
        this.orderRadio = (RadioButton) bindings[5];
        this.sellRadio = (RadioButton) bindings[4];
        setRootTag(root);
        // Runs after every field is set, because the pass it schedules uses titleText. Bit 4 makes
        // the first pass apply the listener even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 22 is accepted and returns true without storing anything. Id 146 is cast to
        // View.OnClickListener and set. Any other id returns false.
        switch (variableId) {
            case 22:
                return true;
            case 146:
                setMenuClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    // Not bound to any view.
    public void setFlag(boolean flag) {}

    /**
     * Always returns false; setFlag keeps no state.
     */
    public boolean getFlag() {
        return false;
    }

    /**
     * Stores the listener first so the pass started by bit 2 reads it, then notifies under id 146
     * and requests a rebind.
     */
    public void setMenuClickListener(View.OnClickListener ClickListener) {
        this.menuClickListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public View.OnClickListener getMenuClickListener() {
        return this.menuClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener mMenuClickListener = this.menuClickListener;
        // Mask 6 is 2 | 4, so flags of 2 from setMenuClickListener and flags of 4 from
        // invalidateAll both reach the title. A null listener is passed on unchanged and removes
        // any earlier one.
        if ((dirtyFlags & 6) != 0) {
            this.titleText.setOnClickListener(mMenuClickListener);
        }
    }

    public static MainMenuShopkeeperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainMenuShopkeeperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this binding class.
        return (MainMenuShopkeeperBinding) DataBindingUtil.inflate(inflater, R.layout.frag_main_menu_shopkeeper, root, attachToRoot, bindingComponent);
    }

    public static MainMenuShopkeeperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainMenuShopkeeperBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.frag_main_menu_shopkeeper, null, false), bindingComponent);
    }

    public static MainMenuShopkeeperBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag matches this layout's marker. Otherwise it throws a
     * RuntimeException that names the tag, or null when the tag is missing.
     */
    public static MainMenuShopkeeperBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/frag_main_menu_shopkeeper_0".equals(view.getTag())) {
            return new MainMenuShopkeeperBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
