/*
 * Binds the shopkeeper home header, which has two selectable tabs. For each tab, a boolean picks
 * the text colour and whether the icon is shown, and a click listener is attached to the tab's
 * text. Setters store their value, set bit 1, 2, 4 or 8 and request a rebind. executeBindings()
 * snapshots and clears the bits, computes colour and visibility for any tab whose selection bit or
 * bit 16 is set, and applies those values along with the listeners. The list, category order view,
 * check-order view and cover view are public for direct use. Static inflate and bind helpers build
 * instances after checking the root's layout tag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.widget.ShopkeeperHomeCategorizeOrderView;

public class ShopkeeperHomeBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Filled in the static block with the ids of four views that have no binding expression.
     */
    private static final SparseIntArray viewsWithIds;
    // One bit per bound variable; invalidateAll() sets the highest bit to rebind everything
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView firstText;
    private final ImageView firstIcon;
    private final TextView secondText;
    private final ImageView secondIcon;
    private OnClickListener secondClickListener;
    /**
     * Java's default false means the first pass, before any setter runs, shows both tabs
     * unselected: black_333 text and the icon GONE.
     */
    private boolean firstSelected;
    private boolean secondSelected;
    private OnClickListener firstClickListener;
    public final LinearLayout checkOrderView;
    public final View coverView;
    public final IRecyclerView homeList;
    public final ShopkeeperHomeCategorizeOrderView categorizeOrderView;

    public ShopkeeperHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Nine slots: 0 to 4 are found by binding tag, 5 to 8 through the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        // Views found by id keep their tags; only the tag-bound ones are cleared.
        this.checkOrderView = (LinearLayout) bindings[7];
        this.coverView = (View) bindings[8];
        this.homeList = (IRecyclerView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.firstIcon = (ImageView) bindings[2];
        this.firstIcon.setTag(null);
        this.secondText = (TextView) bindings[3];
        this.secondText.setTag(null);
        this.secondIcon = (ImageView) bindings[4];
        this.secondIcon.setTag(null);
        this.categorizeOrderView = (ShopkeeperHomeCategorizeOrderView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 sits above the four variable bits 1, 2, 4 and 8, so every mask in executeBindings()
            // includes it.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Both selection ids unbox a Boolean. A null value throws NullPointerException and a value
        // of another type throws ClassCastException; unknown ids return false.
        boolean variableSet = true;
        switch(variableId) {
            case 40:
                this.setFirstSelected(((Boolean) variable).booleanValue());
                break;
            case 41:
                this.setSecondSelected(((Boolean) variable).booleanValue());
                break;
            case 177:
                this.setFirstClickListener((OnClickListener)variable);
                break;
            case 180:
                this.setSecondClickListener((OnClickListener)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setSecondClickListener(OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized(this) {
            // Bit 1 with 16 forms mask 17, which sets secondText's listener.
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(180);
        super.requestRebind();
    }

    public OnClickListener getSecondClickListener() {
        return this.secondClickListener;
    }

    public void setFirstSelected(boolean firstSelected) {
        this.firstSelected = firstSelected;
        synchronized(this) {
            // Bit 2 with 16 forms mask 18, which recomputes the first tab's colour and icon.
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public boolean getFirstSelected() {
        return this.firstSelected;
    }

    public void setSecondSelected(boolean secondSelected) {
        this.secondSelected = secondSelected;
        synchronized(this) {
            // Bit 4 with 16 forms mask 20, which recomputes the second tab's colour and icon.
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public boolean getSecondSelected() {
        return this.secondSelected;
    }

    public void setFirstClickListener(OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized(this) {
            // Bit 8 with 16 forms mask 24, which sets firstText's listener.
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(177);
        super.requestRebind();
    }

    public OnClickListener getFirstClickListener() {
        return this.firstClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so nothing is marked dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs during the pass sets its bit again
            // and triggers another pass.
            this.dirtyFlags = 0L;
        }

        OnClickListener secondClickListener = this.secondClickListener;
        boolean firstSelected = this.firstSelected;
        boolean secondSelected = this.secondSelected;
        OnClickListener firstClickListener = this.firstClickListener;
        // These zero defaults never reach a view, because each value is applied only under the
        // same mask that computes it.
        int _firstTextColor = 0;
        int _secondTextColor = 0;
        int firstIconVisibility = 0;
        int secondIconVisibility = 0;
        if((dirtyFlags & 18L) != 0L) {
            // Marks which branch of the selected/unselected expressions is taken
            if((dirtyFlags & 18L) != 0L) {
                if(firstSelected) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 2048L;
                }
            }

            // Selected shows the icon; unselected removes it.
            firstIconVisibility = firstSelected ? View.VISIBLE : View.GONE;
            // Example: setFirstSelected(true) alone leaves flags 2; 2 & 18 = 2, so the colour is
            // resolved from app_red_dark through firstText's context and the icon becomes VISIBLE.
            _firstTextColor = firstSelected?DynamicUtil.getColorFromResource(this.firstText, R.color.app_red_dark):DynamicUtil.getColorFromResource(this.firstText, R.color.black_333);
        }

        if((dirtyFlags & 20L) != 0L) {
            if((dirtyFlags & 20L) != 0L) {
                if(secondSelected) {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                }
            }

            secondIconVisibility = secondSelected ? View.VISIBLE : View.GONE;
            // Resolved through secondText's context in the same way: app_red_dark when selected,
            // black_333 otherwise.
            _secondTextColor = secondSelected?DynamicUtil.getColorFromResource(this.secondText, R.color.app_red_dark):DynamicUtil.getColorFromResource(this.secondText, R.color.black_333);
        }

        if((dirtyFlags & 24L) != 0L) {
            // Example: flags 8 give 8 & 24 = 8, so only this listener is set, while masks 18, 17
            // and 20 all give 0.
            this.firstText.setOnClickListener(firstClickListener);
        }

        if((dirtyFlags & 18L) != 0L) {
            // Colour and icon visibility are applied together, so the text colour and the icon for
            // a tab change in the same pass.
            this.firstText.setTextColor(_firstTextColor);
            this.firstIcon.setVisibility(firstIconVisibility);
        }

        if((dirtyFlags & 17L) != 0L) {
            this.secondText.setOnClickListener(secondClickListener);
        }

        if((dirtyFlags & 20L) != 0L) {
            this.secondText.setTextColor(_secondTextColor);
            this.secondIcon.setVisibility(secondIconVisibility);
        }

    }

    public static ShopkeeperHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopkeeperHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ShopkeeperHomeBinding)DataBindingUtil.inflate(inflater, R.layout.frag_shopkeeper_home, root, attachToRoot, bindingComponent);
    }

    public static ShopkeeperHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopkeeperHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.frag_shopkeeper_home, null, false), bindingComponent);
    }

    public static ShopkeeperHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopkeeperHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from any other layout fails the equals check and throws.
        if(!"layout/frag_shopkeeper_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ShopkeeperHomeBinding(bindingComponent, view);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shopkeeper_home_categorize_order_view, 5);
        viewsWithIds.put(R.id.homeView, 6);
        viewsWithIds.put(R.id.check_order_view, 7);
        viewsWithIds.put(R.id.cover, 8);
    }
}
