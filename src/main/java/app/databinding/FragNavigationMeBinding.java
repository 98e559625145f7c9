/*
 * Binds the navigation "me" layout's views to nineteen settable values: thirteen click listeners,
 * a login flag, a user name and four int counts. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, announces the change by id and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. The constructor maps the inflated tree into fields and marks everything dirty, so the
 * first pass writes every bound view. The static inflate and bind helpers are the entry points,
 * and bind rejects any root not tagged for this layout.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds the view references, the bound values and the dirty bits. Setters never touch views; every
 * view write happens inside executeBindings.
 */
public class FragNavigationMeBinding extends ViewDataBinding {
    // One bit per bound variable; 524288 marks a full rebind.
    private long mDirtyFlags;
    /**
     * Set to null in the static block, so mapBindings has no included layouts to resolve for this
     * tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for the two views found by id rather than by binding tag,
     * slots 22 and 23.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout headerMenuLayout;
    private final ScrollView scrollView;
    /**
     * The bound values below are read only by executeBindings. Each one has its own dirty bit,
     * given in its setter.
     */
    private OnClickListener userInfoClickListener;
    private String userName;
    private OnClickListener profileClickListener;
    private boolean loggedIn;
    private int messageCount;
    private OnClickListener headerLayoutClickListener;
    private OnClickListener accountInfoClickListener;
    private OnClickListener favoriteClickListener;
    private OnClickListener orderListClickListener;
    private OnClickListener helpClickListener;
    private OnClickListener wishlistClickListener;
    private OnClickListener footprintClickListener;
    private int pendingCount;
    private OnClickListener couponClickListener;
    private int balance;
    private OnClickListener settingsClickListener;
    private OnClickListener logoutClickListener;
    private int couponCount;
    private OnClickListener addressClickListener;
    /**
     * These private views are written only by executeBindings. The public views further down are
     * written there too, but callers can also reach them.
     */
    private final TextView accountInfoView;
    private final TextView couponView;
    private final TextView favoriteView;
    private final TextView footprintView;
    private final FrameLayout addressFrame;
    private final TextView orderListView;
    private final TextView wishlistView;
    private final FrameLayout userInfoFrame;
    private final TextView settingsView;
    private final LinearLayout headerLayout;
    private final ImageView loginArrow;
    private final TextView userNameView;
    private final FrameLayout profileFrame;
    public final TextView messageCountView;
    public final TextView pendingCountView;
    public final TextView couponCountView;
    public final TextView balanceView;
    public final ImageView rightArrow;
    public final TextView logoutView;
    public final IRecyclerView userMenuRecycler;
    public final ImageView vipBadge;
    public final TextView helpView;

    /**
     * Maps the 24-slot binding array from root and then casts each slot to its view type. Slot
     * numbers must agree with the layout's binding tags and with sViewsWithIds, or a cast fails
     * here. Tagged views have their tag cleared after lookup. setRootTag links the root view to
     * this binding, and invalidateAll schedules the first full pass.
     */
    public FragNavigationMeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
        // narrows the flags to the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // 24 is the slot count: indices 0 to 23, where 23 is the id-mapped recycler.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.headerMenuLayout = (LinearLayout) bindings[22];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.accountInfoView = (TextView) bindings[10];
        this.accountInfoView.setTag(null);
        this.couponView = (TextView) bindings[11];
        this.couponView.setTag(null);
        this.favoriteView = (TextView) bindings[12];
        this.favoriteView.setTag(null);
        this.footprintView = (TextView) bindings[13];
        this.footprintView.setTag(null);
        this.addressFrame = (FrameLayout) bindings[18];
        this.addressFrame.setTag(null);
        this.orderListView = (TextView) bindings[19];
        this.orderListView.setTag(null);
        this.wishlistView = (TextView) bindings[20];
        this.wishlistView.setTag(null);
        this.userInfoFrame = (FrameLayout) bindings[21];
        this.userInfoFrame.setTag(null);
        this.settingsView = (TextView) bindings[3];
        this.settingsView.setTag(null);
        this.headerLayout = (LinearLayout) bindings[4];
        this.headerLayout.setTag(null);
        this.loginArrow = (ImageView) bindings[5];
        this.loginArrow.setTag(null);
        this.userNameView = (TextView) bindings[7];
        this.userNameView.setTag(null);
        this.profileFrame = (FrameLayout) bindings[9];
        this.profileFrame.setTag(null);
        this.messageCountView = (TextView) bindings[15];
        this.messageCountView.setTag(null);
        this.pendingCountView = (TextView) bindings[17];
        this.pendingCountView.setTag(null);
        this.couponCountView = (TextView) bindings[16];
        this.couponCountView.setTag(null);
        this.balanceView = (TextView) bindings[14];
        this.balanceView.setTag(null);
        this.rightArrow = (ImageView) bindings[6];
        this.rightArrow.setTag(null);
        this.logoutView = (TextView) bindings[1];
        this.logoutView.setTag(null);
        // This slot and slot 22 get no setTag(null), because both were found by id through
        // sViewsWithIds, not by tag.
        this.userMenuRecycler = (IRecyclerView) bindings[23];
        this.vipBadge = (ImageView) bindings[8];
        this.vipBadge.setTag(null);
        this.helpView = (TextView) bindings[2];
        this.helpView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 524288L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings zeroes the field. Any setter called
        // afterwards makes it true again.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                setMessageCount(((Integer) variable).intValue());
                break;
            case 38:
                setLoggedIn(((Boolean) variable).booleanValue());
                break;
            case 57:
                setPendingCount(((Integer) variable).intValue());
                break;
            case 67:
                setOrderListClickListener((OnClickListener) variable);
                break;
            case 71:
                setWishlistClickListener((OnClickListener) variable);
                break;
            case 83:
                setFavoriteClickListener((OnClickListener) variable);
                break;
            case 97:
                setSettingsClickListener((OnClickListener) variable);
                break;
            case 98:
                setLogoutClickListener((OnClickListener) variable);
                break;
            case 100:
                setHeaderLayoutClickListener((OnClickListener) variable);
                break;
            case 107:
                setFootprintClickListener((OnClickListener) variable);
                break;
            case 108:
                setProfileClickListener((OnClickListener) variable);
                break;
            case 113:
                setAccountInfoClickListener((OnClickListener) variable);
                break;
            case 114:
                setCouponClickListener((OnClickListener) variable);
                break;
            case 122:
                setAddressClickListener((OnClickListener) variable);
                break;
            case 138:
                setUserInfoClickListener((OnClickListener) variable);
                break;
            case 147:
                setHelpClickListener((OnClickListener) variable);
                break;
            case 183:
                setCouponCount(((Integer) variable).intValue());
                break;
            case 184:
                setBalance(((Integer) variable).intValue());
                break;
            case 202:
                setUserName((String) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * All setters below share one order: store the value, set the variable's bit under the lock,
     * notify with the id used in setVariable, then request a rebind. No equality check is made, so
     * setting the same value again still costs a binding pass. Here the bit is 1, and
     * executeBindings tests it with 524289 = 524288 + 1.
     */
    public void setUserInfoClickListener(OnClickListener userInfoClickListener) {
        this.userInfoClickListener = userInfoClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(138);
        super.requestRebind();
    }

    public OnClickListener getUserInfoClickListener() {
        return this.userInfoClickListener;
    }

    /**
     * Bit 2. The name shows only while loggedIn is true. Setting it while logged out still rebinds
     * userNameView, which just writes the login prompt string again.
     */
    public void setUserName(String userName) {
        this.userName = userName;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(202);
        super.requestRebind();
    }

    public String getUserName() {
        return this.userName;
    }

    public void setProfileClickListener(OnClickListener profileClickListener) {
        this.profileClickListener = profileClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    public OnClickListener getProfileClickListener() {
        return this.profileClickListener;
    }

    /**
     * Bit 8 feeds two groups in executeBindings: arrow and badge visibility under mask 524296, and
     * the name text under mask 524298. A login change therefore updates four views.
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    public boolean isLoggedIn() {
        return this.loggedIn;
    }

    /**
     * Bit 16. A value of zero hides messageCountView; any other value, negatives included, is
     * shown as plain digits.
     */
    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    public int getMessageCount() {
        return this.messageCount;
    }

    public void setHeaderLayoutClickListener(OnClickListener headerLayoutClickListener) {
        this.headerLayoutClickListener = headerLayoutClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(100);
        super.requestRebind();
    }

    public OnClickListener getHeaderLayoutClickListener() {
        return this.headerLayoutClickListener;
    }

    public void setAccountInfoClickListener(OnClickListener accountInfoClickListener) {
        this.accountInfoClickListener = accountInfoClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(113);
        super.requestRebind();
    }

    public OnClickListener getAccountInfoClickListener() {
        return this.accountInfoClickListener;
    }

    public void setFavoriteClickListener(OnClickListener favoriteClickListener) {
        this.favoriteClickListener = favoriteClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    public OnClickListener getFavoriteClickListener() {
        return this.favoriteClickListener;
    }

    public void setOrderListClickListener(OnClickListener orderListClickListener) {
        this.orderListClickListener = orderListClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    public OnClickListener getOrderListClickListener() {
        return this.orderListClickListener;
    }

    public void setHelpClickListener(OnClickListener helpClickListener) {
        this.helpClickListener = helpClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    public OnClickListener getHelpClickListener() {
        return this.helpClickListener;
    }

    public void setWishlistClickListener(OnClickListener wishlistClickListener) {
        this.wishlistClickListener = wishlistClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    public OnClickListener getWishlistClickListener() {
        return this.wishlistClickListener;
    }

    public void setFootprintClickListener(OnClickListener footprintClickListener) {
        this.footprintClickListener = footprintClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    public OnClickListener getFootprintClickListener() {
        return this.footprintClickListener;
    }

    /**
     * Bit 4096, tested with 528384. Zero hides pendingCountView, the same rule as the message
     * count.
     */
    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    public int getPendingCount() {
        return this.pendingCount;
    }

    public void setCouponClickListener(OnClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(114);
        super.requestRebind();
    }

    public OnClickListener getCouponClickListener() {
        return this.couponClickListener;
    }

    /**
     * Bit 16384, tested with 540672. Zero hides balanceView; otherwise the int is shown with no
     * formatting.
     */
    public void setBalance(int balance) {
        this.balance = balance;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(184);
        super.requestRebind();
    }

    public int getBalance() {
        return this.balance;
    }

    public void setSettingsClickListener(OnClickListener settingsClickListener) {
        this.settingsClickListener = settingsClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    public OnClickListener getSettingsClickListener() {
        return this.settingsClickListener;
    }

    public void setLogoutClickListener(OnClickListener logoutClickListener) {
        this.logoutClickListener = logoutClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 65536L;
        }

        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    public OnClickListener getLogoutClickListener() {
        return this.logoutClickListener;
    }

    /**
     * Bit 131072, tested with 655360. Only the text is rebound, so a zero count stays visible as
     * "0".
     */
    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
        synchronized (this) {
            this.mDirtyFlags |= 131072L;
        }

        this.notifyPropertyChanged(183);
        super.requestRebind();
    }

    public int getCouponCount() {
        return this.couponCount;
    }

    /**
     * Bit 262144, the highest per-variable bit, sitting just below the full-rebind bit 524288.
     */
    public void setAddressClickListener(OnClickListener addressClickListener) {
        this.addressClickListener = addressClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 262144L;
        }

        this.notifyPropertyChanged(122);
        super.requestRebind();
    }

    public OnClickListener getAddressClickListener() {
        return this.addressClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int id) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener userInfoClickListener = this.userInfoClickListener;
        String userName = this.userName;
        OnClickListener profileClickListener = this.profileClickListener;
        boolean loggedIn = this.loggedIn;
        int messageCount = this.messageCount;
        OnClickListener headerLayoutClickListener = this.headerLayoutClickListener;
        OnClickListener accountInfoClickListener = this.accountInfoClickListener;
        OnClickListener favoriteClickListener = this.favoriteClickListener;
        OnClickListener orderListClickListener = this.orderListClickListener;
        OnClickListener helpClickListener = this.helpClickListener;
        OnClickListener wishlistClickListener = this.wishlistClickListener;
        OnClickListener footprintClickListener = this.footprintClickListener;
        int pendingCount = this.pendingCount;
        OnClickListener couponClickListener = this.couponClickListener;
        int balance = this.balance;
        OnClickListener settingsClickListener = this.settingsClickListener;
        OnClickListener logoutClickListener = this.logoutClickListener;
        int couponCount = this.couponCount;
        OnClickListener addressClickListener = this.addressClickListener;
        // These defaults never reach a view. Each view write below uses exactly the mask of the
        // block that computed its value, so a value is written only when it was computed in the
        // same pass.
        int requiresLogin = 0;
        int unrequiresLogin = 0;
        String messageCountValue = null;
        int messageVisibility = 0;
        int messageVisible = 0;
        String pendingCountValue = null;
        int pendingVisibility = 0;
        int pendingVisible = 0;
        String couponCountValue = null;
        String balanceValue = null;
        int balanceVisibility = 0;
        int balanceVisible = 0;
        String userNameShow = null;
        // 524298 = 524288 + 8 + 2, meaning a full rebind, loggedIn or userName changed.
        if ((dirtyFlags & 524298L) != 0L) {
            if ((dirtyFlags & 524296L) != 0L) {
                if (loggedIn) {
                    dirtyFlags |= 2097152L | 33554432L;
                } else {
                    dirtyFlags |= 1048576L | 16777216L;
                }
            }

            if ((dirtyFlags & 524298L) != 0L) {
                if (loggedIn) {
                    dirtyFlags |= 536870912L;
                } else {
                    dirtyFlags |= 268435456L;
                }
            }

            if ((dirtyFlags & 524296L) != 0L) {
                // Logged in hides loginArrow and shows rightArrow and vipBadge; logged out does the
                // reverse.
                requiresLogin = loggedIn ? View.GONE : View.VISIBLE;
                unrequiresLogin = loggedIn ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 524298L) != 0L) {
                // Example: loggedIn true with userName "abc" shows "abc". loggedIn false shows the
                // user_login string whatever userName holds.
                userNameShow = loggedIn ? userName : this.userNameView.getResources().getString(R.string.user_login);
            }
        }

        // 524304 = 524288 + 16, the messageCount bit. Example: 0 gives text "0" with the view
        // GONE, and 3 gives "3" with the view VISIBLE.
        if ((dirtyFlags & 524304L) != 0L) {
            messageCountValue = String.valueOf(messageCount);
            // Holds 1 when the count is zero and 0 otherwise; the line that assigns messageVisible
            // turns it into a View visibility constant.
            messageVisibility = messageCount == 0 ? 1 : 0;
            if ((dirtyFlags & 524304L) != 0L) {
                if (messageVisibility != 0) {
                    dirtyFlags |= 134217728L;
                } else {
                    dirtyFlags |= 67108864L;
                }
            }

            messageVisible = messageVisibility != 0 ? View.GONE : View.VISIBLE;
        }

        // 528384 = 524288 + 4096, the pendingCount bit. Same rule as the message count: 0 hides
        // the view, and 7 shows "7".
        if ((dirtyFlags & 528384L) != 0L) {
            pendingCountValue = String.valueOf(pendingCount);
            pendingVisibility = pendingCount == 0 ? 1 : 0;
            pendingVisible = pendingVisibility != 0 ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 528384L) != 0L) {
                if (pendingVisibility != 0) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }
        }

        // 540672 = 524288 + 16384, the balance bit. A balance of 0 is hidden, not shown as "0".
        if ((dirtyFlags & 540672L) != 0L) {
            balanceValue = String.valueOf(balance);
            balanceVisibility = balance == 0 ? 1 : 0;
            balanceVisible = balanceVisibility != 0 ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 540672L) != 0L) {
                if (balanceVisibility != 0) {
                    dirtyFlags |= 2147483648L;
                } else {
                    dirtyFlags |= 1073741824L;
                }
            }
        }

        // 655360 = 524288 + 131072, the couponCount bit. No visibility value is derived for this
        // count.
        if ((dirtyFlags & 655360L) != 0L) {
            couponCountValue = String.valueOf(couponCount);
        }

        // Each listener block is keyed to one setter's bit plus 524288; for example 524352 =
        // 524288 + 64 is the account info listener. A null listener is passed straight to the
        // view.
        if ((dirtyFlags & 524352L) != 0L) {
            this.accountInfoView.setOnClickListener(accountInfoClickListener);
        }

        if ((dirtyFlags & 532480L) != 0L) {
            this.couponView.setOnClickListener(couponClickListener);
        }

        if ((dirtyFlags & 524416L) != 0L) {
            this.favoriteView.setOnClickListener(favoriteClickListener);
        }

        if ((dirtyFlags & 526336L) != 0L) {
            this.footprintView.setOnClickListener(footprintClickListener);
        }

        // 786432 = 524288 + 262144, the address listener bit.
        if ((dirtyFlags & 786432L) != 0L) {
            this.addressFrame.setOnClickListener(addressClickListener);
        }

        if ((dirtyFlags & 524544L) != 0L) {
            this.orderListView.setOnClickListener(orderListClickListener);
        }

        if ((dirtyFlags & 525312L) != 0L) {
            this.wishlistView.setOnClickListener(wishlistClickListener);
        }

        if ((dirtyFlags & 524289L) != 0L) {
            this.userInfoFrame.setOnClickListener(userInfoClickListener);
        }

        // 557056 = 524288 + 32768, the settings listener bit.
        if ((dirtyFlags & 557056L) != 0L) {
            this.settingsView.setOnClickListener(settingsClickListener);
        }

        if ((dirtyFlags & 524320L) != 0L) {
            this.headerLayout.setOnClickListener(headerLayoutClickListener);
        }

        // Runs only when loggedIn changed or a full rebind is pending (524296). A change to
        // userName alone skips these three views.
        if ((dirtyFlags & 524296L) != 0L) {
            this.loginArrow.setVisibility(requiresLogin);
            this.rightArrow.setVisibility(unrequiresLogin);
            this.vipBadge.setVisibility(unrequiresLogin);
        }

        // Mask 524298 also covers loggedIn, so the name text is recomputed and rewritten on a
        // login change even if userName stayed the same.
        if ((dirtyFlags & 524298L) != 0L) {
            TextViewBindingAdapter.setText(this.userNameView, userNameShow);
        }

        if ((dirtyFlags & 524292L) != 0L) {
            this.profileFrame.setOnClickListener(profileClickListener);
        }

        // Text and visibility are written together. A count going from 0 to 5 both updates the
        // digits and shows the view again.
        if ((dirtyFlags & 524304L) != 0L) {
            TextViewBindingAdapter.setText(this.messageCountView, messageCountValue);
            this.messageCountView.setVisibility(messageVisible);
        }

        if ((dirtyFlags & 528384L) != 0L) {
            TextViewBindingAdapter.setText(this.pendingCountView, pendingCountValue);
            this.pendingCountView.setVisibility(pendingVisible);
        }

        if ((dirtyFlags & 655360L) != 0L) {
            TextViewBindingAdapter.setText(this.couponCountView, couponCountValue);
        }

        if ((dirtyFlags & 540672L) != 0L) {
            TextViewBindingAdapter.setText(this.balanceView, balanceValue);
            this.balanceView.setVisibility(balanceVisible);
        }

        // 589824 = 524288 + 65536 is the logout listener bit. The help block below uses 524800 =
        // 524288 + 512.
        if ((dirtyFlags & 589824L) != 0L) {
            this.logoutView.setOnClickListener(logoutClickListener);
        }

        if ((dirtyFlags & 524800L) != 0L) {
            this.helpView.setOnClickListener(helpClickListener);
        }

    }

    public static FragNavigationMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload lets a caller pass its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragNavigationMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the tree and the binding for this layout resource. The
        // cast holds because that resource is bound by this class.
        return (FragNavigationMeBinding) DataBindingUtil.inflate(inflater, R.layout.frag_navigation_me, root, attachToRoot, bindingComponent);
    }

    public static FragNavigationMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragNavigationMeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied. bind then checks the
        // root tag before constructing.
        return bind(inflater.inflate(R.layout.frag_navigation_me, null, false), bindingComponent);
    }

    public static FragNavigationMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragNavigationMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout the view was inflated from. A view from another layout, or
        // with no tag, fails here with the tag in the message, not later on a cast in the
        // constructor.
        if (!"layout/frag_navigation_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragNavigationMeBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Slots 22 and 23 follow the tagged slots 0 to 21, filling out the 24-slot array the
        // constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_menu_layout, 22);
        sViewsWithIds.put(R.id.user_menu_view, 23);
    }
}
