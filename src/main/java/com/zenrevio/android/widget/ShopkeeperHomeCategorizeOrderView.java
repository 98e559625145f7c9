/*
 * Runs a three-tab sort bar (orders, latest, category) plus a view-mode check box, and turns taps
 * into CategorizeListener and CheckListener callbacks. Each tab keeps a FocusState: the first tap
 * on an unfocused tab only focuses it, and later taps on the same tab flip that tab's flag
 * (showOrders, upperSelected or lowerSelected). Tapping a tab resets the other two to UNFOCUS,
 * updates the three selected flags in the binding and redraws the right-hand arrow icons. The
 * latest and category tabs also close an open orders panel by reporting
 * onShowOrdersChanged(false).
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;

import app.databinding.ShopkeeperHomeCategorizeBinding;

import com.zenrevio.android.R;

public class ShopkeeperHomeCategorizeOrderView extends LinearLayout {

    private ShopkeeperHomeCategorizeBinding binding;
    /**
     * True while the orders panel is open; repeated orders taps flip it and the other two tabs
     * clear it.
     */
    private boolean showOrders = false;
    /**
     * Direction flags for the latest and category tabs; each keeps its value after its tab loses
     * focus, so on return the first tap keeps the old direction and only a second tap flips it.
     */
    private boolean upperSelected = true;
    private boolean lowerSelected = true;
    /**
     * The orders tab starts focused, matching setFirstSelected(true) in initViews.
     */
    private FocusState ordersState = FocusState.FOCUS;
    private FocusState latestState = FocusState.UNFOCUS;
    private FocusState categoryState = FocusState.UNFOCUS;
    private TextView ordersView;
    private TextView latestView;
    private TextView categoryView;
    private CategorizeListener listener;
    private CheckListener checkListener;

    public ShopkeeperHomeCategorizeOrderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public ShopkeeperHomeCategorizeOrderView(Context context) {
        this(context, null);
    }

    public ShopkeeperHomeCategorizeOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_shopkeeper_home_categorize, this, true);
        // The first, second and third bindings stand for orders, latest and category, and the
        // set...Selected calls in each click handler rely on this mapping.
        ordersView = binding.mFirstText;
        latestView = binding.mSecondText;
        categoryView = binding.mThirdText;
        // orderLatest starts true; setShowLatest can change it later.
        binding.setOrderLatest(true);
        binding.setFirstSelected(true);
        binding.mViewModeBox.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.setFirstClickListener(this::onOrdersClick);
        binding.setSecondClickListener(this::onLatestClick);
        binding.setThirdClickListener(this::onCategoryClick);
    }

    /**
     * Forwards the view-mode box's checked state; the change is dropped when no CheckListener is
     * set.
     */
    final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkListener != null) {
            if (isChecked) {
                checkListener.onChecked();
            } else {
                checkListener.onUnchecked();
            }
        }
    }

    final void onOrdersClick(View v) {
        binding.setFirstSelected(true);
        binding.setSecondSelected(false);
        binding.setThirdSelected(false);
        latestState = FocusState.UNFOCUS;
        categoryState = FocusState.UNFOCUS;
        // Since ordersState starts as FOCUS, the very first orders tap skips onOrdersFocused and
        // opens the panel: showOrders goes from false to true and onShowOrdersChanged(true) fires.
        // onOrdersFocused is sent only when coming back from another tab.
        if (ordersState == FocusState.UNFOCUS) {
            ordersState = FocusState.FOCUS;
            if (listener != null) {
                listener.onOrdersFocused();
            }
        } else if (ordersState == FocusState.FOCUS || ordersState == FocusState.CLICKED) {
            ordersState = FocusState.CLICKED;
            showOrders = !showOrders;
            if (listener != null) {
                listener.onShowOrdersChanged(showOrders);
            }
        }
        // The orders arrow is always the lower icon, whatever showOrders holds.
        ordersView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_lower, 0);
        latestView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        categoryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    final void onLatestClick(View v) {
        binding.setFirstSelected(false);
        binding.setSecondSelected(true);
        binding.setThirdSelected(false);
        ordersState = FocusState.UNFOCUS;
        categoryState = FocusState.UNFOCUS;
        // Trace from the start: a latest tap moves UNFOCUS to FOCUS and leaves upperSelected true;
        // a second tap sets CLICKED and flips upperSelected to false, so the icon becomes
        // icon_lower_select.
        if (latestState == FocusState.UNFOCUS) {
            latestState = FocusState.FOCUS;
        } else if (latestState == FocusState.FOCUS || latestState == FocusState.CLICKED) {
            latestState = FocusState.CLICKED;
            upperSelected = !upperSelected;
        }
        // Fires on every latest tap, including the focusing tap, where the flag has not changed.
        if (listener != null) {
            listener.onLatestToggled(upperSelected);
        }
        // Closes an open orders panel and reports false once; when the panel is already closed
        // nothing is sent.
        if (showOrders) {
            if (listener != null) {
                listener.onShowOrdersChanged(false);
            }
            showOrders = !showOrders;
        }
        ordersView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        latestView.setCompoundDrawablesWithIntrinsicBounds(0, 0, upperSelected
                ? R.mipmap.icon_upper_select : R.mipmap.icon_lower_select, 0);
        categoryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    void onCategoryClick(View v) {
        binding.setFirstSelected(false);
        binding.setSecondSelected(false);
        binding.setThirdSelected(true);
        ordersState = FocusState.UNFOCUS;
        latestState = FocusState.UNFOCUS;
        if (categoryState == FocusState.UNFOCUS) {
            categoryState = FocusState.FOCUS;
        } else if (categoryState == FocusState.FOCUS || categoryState == FocusState.CLICKED) {
            categoryState = FocusState.CLICKED;
            lowerSelected = !lowerSelected;
        }
        if (listener != null) {
            listener.onCategoryToggled(lowerSelected);
        }
        // Same panel-closing step as the latest tab.
        if (showOrders) {
            if (listener != null) {
                listener.onShowOrdersChanged(false);
            }
            showOrders = !showOrders;
        }
        ordersView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        latestView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // This mapping is the reverse of the latest tab's: true shows the lower icon, and a second
        // category tap flips it to the upper icon.
        categoryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, lowerSelected
                ? R.mipmap.icon_lower_select : R.mipmap.icon_upper_select, 0);
    }

    public void setShowOrders(boolean show) {
        // Sets the flag only, with no listener call and no redraw, but the next tap on any tab
        // acts on the new value.
        this.showOrders = show;
    }

    public void setShowLatest(boolean isOrderLatest) {
        // Only updates the binding variable; tab states and flags stay as they are.
        binding.setOrderLatest(isOrderLatest);
    }

    public void setListener(CategorizeListener listener) {
        this.listener = listener;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Per-tab tap state: UNFOCUS while another tab is active, FOCUS after the first tap, CLICKED
     * after any later tap.
     */
    enum FocusState {
        FOCUS,
        CLICKED,
        UNFOCUS,
    }

    public interface CheckListener {
        void onChecked();

        void onUnchecked();
    }

    public interface CategorizeListener {
        void onOrdersFocused();

        void onShowOrdersChanged(boolean show);

        void onLatestToggled(boolean selected);

        void onCategoryToggled(boolean selected);
    }
}
