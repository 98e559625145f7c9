/*
 * Bottom action bar for a goods page that inflates its layout through data binding and hands each
 * button's click to whichever listener the host registered. It also keeps the favorite check box
 * and a delivery label in step with flags the host sets. The favorite box has two roles, chosen by
 * hasSpecialtyContentId: when true a click means add to cart and the box is held unchecked, and
 * when false it is a login-gated favorite toggle. The service, delivery, specialty and promotion
 * setters each recompute the label's visibility, so they may be called in any order.
 * ControllerViewBehavior slides the bar out of view during vertical nested scrolls inside a
 * CoordinatorLayout.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.databinding.GoodsControllerBinding;

import app.kdl.util.UserManager;

import com.zenrevio.android.R;

public class GoodsControllerView extends LinearLayout {

    /**
     * Callbacks from the favorite check box; which one fires depends on hasSpecialtyContentId and
     * on login state, as routed by onFavoriteClick.
     */
    public interface FavoriteChangedListener {
        void onFavoriteChanged(boolean favorite);

        void onLoginRequired();

        void onAddToCart();
    }

    public interface ActionClickListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    public interface ShopBusinessClickListener {
        void onClick();
    }

    public interface ServiceClickListener {
        void onClick();
    }

    private GoodsControllerBinding binding;
    private ActionClickListener actionClickListener;
    private ShopBusinessClickListener shopBusinessClickListener;
    private ServiceClickListener serviceClickListener;
    private FavoriteChangedListener favoriteChangedListener;
    private boolean isService;
    private boolean isDelivery;
    /**
     * Starts true, so until the host sets it to false the favorite box acts as add-to-cart and the
     * delivery label stays hidden.
     */
    private boolean hasSpecialtyContentId = true;
    private boolean isPromotion = false;
    /**
     * Alias of the binding's actionText, the only view that updateVisibility shows or hides.
     */
    private View deliveryView;

    public GoodsControllerView(Context context) {
        this(context, null);
    }

    public GoodsControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout is attached to this view, so the binding's views become children of
        // this LinearLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.widget_goods_controller, this, true);
        deliveryView = binding.actionText;
        // The binding's handler names do not match the listeners they reach: secondary click goes
        // to the service listener, cart click to the shop listener, and mark click to the
        // secondary action, so trace taps by this wiring.
        binding.setSecondaryClick(this::onServiceClick);
        binding.checkBox.setOnClickListener(this::onFavoriteClick);
        // On a tap CompoundButton toggles the box first, which fires onFavoriteCheckedChanged, and
        // only then calls the click listener, so onFavoriteClick already sees any reset to
        // unchecked.
        binding.checkBox.setOnCheckedChangeListener(this::onFavoriteCheckedChanged);
        binding.setCartClick(this::onShopBusinessClick);
        binding.setPrimaryClick(this::onPrimaryActionClick);
        binding.setMarkClick(this::onSecondaryActionClick);
    }

    final void onServiceClick(View v) {
        if (serviceClickListener != null) {
            serviceClickListener.onClick();
        }
    }


    /**
     * Specialty goods report onAddToCart. Otherwise a logged-out user triggers onLoginRequired,
     * and a logged-in user triggers onFavoriteChanged with the box's new state, which is also
     * written to the binding so bound views agree.
     */
    final void onFavoriteClick(View v) {
        if (hasSpecialtyContentId) {
            if (favoriteChangedListener != null) {
                favoriteChangedListener.onAddToCart();
            }
        } else {
            if (!UserManager.getInstance().isLoggedIn()) {
                if (favoriteChangedListener != null) {
                    favoriteChangedListener.onLoginRequired();
                }
            } else {
                // Only a CheckBox source carries a checked state to report; a tap from any other
                // view is ignored here.
                if (v instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) v;
                    if (favoriteChangedListener != null) {
                        favoriteChangedListener.onFavoriteChanged(checkBox.isChecked());
                    }
                    binding.setChecked(checkBox.isChecked());
                }
            }
        }
    }


    /**
     * Forces the box back to unchecked when no user is logged in or when it acts as add-to-cart,
     * so the tick stays only for a logged-in user on non-specialty goods. The setChecked(false)
     * call re-enters this listener with false, which just repeats the same reset.
     */
    final void onFavoriteCheckedChanged(CompoundButton checkBox, boolean checked) {
        if (!UserManager.getInstance().isLoggedIn()) {
            checkBox.setChecked(false);
        }
        if(hasSpecialtyContentId){
            checkBox.setChecked(false);
        }

    }

    final void onShopBusinessClick(View v) {
        if (shopBusinessClickListener != null) {
            shopBusinessClickListener.onClick();
        }
    }

    final void onPrimaryActionClick(View v) {
        if (actionClickListener != null) {
            actionClickListener.onPrimaryAction();
        }
    }

    void onSecondaryActionClick(View v) {
        if (actionClickListener != null) {
            actionClickListener.onSecondaryAction();
        }
    }

    /**
     * Marks the goods as a service; a service never shows the delivery label.
     */
    public void setIsFuwu(boolean isService) {
        this.isService = isService;
        updateVisibility();
    }

    /**
     * Only forwards the flag to the binding's shelvesOn variable; the delivery label rules are not
     * involved.
     */
    public void setIsAddCowrie(boolean isAddCowrie) {
        binding.setShelvesOn(isAddCowrie);
    }

    public void  setIsDelivery(boolean isDelivery){
        this.isDelivery= isDelivery;
        updateVisibility();
    }

    public void setAbleBuy(boolean isAbleBuy) {
        binding.setHighlighted(isAbleBuy);
    }

    public void setIsFavorite(boolean isFavorite){
        binding.setChecked(isFavorite);
    }

    public void setOnActionClickListener(ActionClickListener listener) {
        this.actionClickListener = listener;
    }

    public void setHasSpecialtyContentId(boolean hasSpecialtyContentId) {
        this.hasSpecialtyContentId = hasSpecialtyContentId;
        updateVisibility();
    }
    public void setIsCuxiao(boolean isPromotion) {
        this.isPromotion = isPromotion;
        updateVisibility();
    }

    /**
     * The label is visible only when all four flags line up: not specialty, not promotion, not
     * service, and delivery. For example specialty false, promotion false, service false and
     * delivery true shows it, and flipping any one of these hides it.
     */
    private void updateVisibility() {
        if (hasSpecialtyContentId) {
            deliveryView.setVisibility(View.GONE);
        }else{
            if(isPromotion){
                deliveryView.setVisibility(View.GONE);
            }
            else {
                if(isService || !isDelivery){
                    deliveryView.setVisibility(View.GONE);
                }else {
                    deliveryView.setVisibility(View.VISIBLE);
                }
            }
        }

    }
    public void setOnFavoriteChangedListener(FavoriteChangedListener listener) {
        this.favoriteChangedListener = listener;
    }

    public void setOnShopBusinessClickListener(ShopBusinessClickListener listener) {
        this.shopBusinessClickListener = listener;
    }

    public void setOnServiceClickListener(ServiceClickListener listener) {
        this.serviceClickListener = listener;
    }

    /**
     * The (Context, AttributeSet) constructor is the form CoordinatorLayout uses when a behavior
     * is named in layout XML.
     */
    public static class ControllerViewBehavior extends CoordinatorLayout.Behavior {
        public ControllerViewBehavior(Context context, AttributeSet attrs) {
            super();
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                           View directTargetChild, View target, int nestedScrollAxes) {
            // Only vertical nested scrolls are accepted; for other axes this returns false and
            // onNestedScroll is not called.
            return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
        }

        @Override
        public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                   View target, int dxConsumed, int dyConsumed,
                                   int dxUnconsumed, int dyUnconsumed) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                    dxUnconsumed, dyUnconsumed);
            // Content scrolled down (positive dyConsumed) slides the bar below its own height plus
            // bottom margin; for example a height of 56 px and a margin of 8 px give translationY
            // 64 px. Scrolling up returns it to 0, and a zero delta leaves it in place.
            if (dyConsumed > 0) {
                // The cast needs the child's layout params to be CoordinatorLayout.LayoutParams,
                // which holds when the child sits directly in a CoordinatorLayout.
                int navMargin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
                child.animate().translationY(navMargin + child.getHeight()).setInterpolator(new LinearInterpolator()).start();
            } else if (dyConsumed < 0) {
                child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
            }
        }
    }
}
