/*
 * Drives a user-profile screen made of tappable rows: two text values, nickname and sign, and
 * seven row click listeners are pushed into the views of one inflated layout. Each setter stores
 * its value, sets its own dirty bit and requests a rebind; executeBindings then copies and clears
 * the flags and updates only the views whose bit, or the full-rebind bit 0x400, is pending. The
 * avatar image and sex text are exposed as public fields for callers to fill; the binding writes
 * neither.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.adapters.TextViewBindingAdapter;

public class UserInfoBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarImage;
    private final android.widget.FrameLayout avatarRow;
    private final android.widget.FrameLayout birthdayRow;
    /**
     * Receives addressRowClickHandler; it is a text view, while the avatar, sex, phone, email and
     * birthday rows are frame layouts.
     */
    private final android.widget.TextView addressView;
    private final android.widget.FrameLayout emailRow;
    /**
     * Receives nameRowClickHandler directly, so a tap on this text view, not on a surrounding row,
     * triggers it.
     */
    private final android.widget.TextView nameText;
    private final android.widget.TextView nicknameText;
    private final android.widget.FrameLayout phoneRow;
    private final android.widget.LinearLayout rotLinearLayout;
    public final android.widget.TextView sexText;
    private final android.widget.FrameLayout sexRow;
    private final android.widget.TextView signText;

    private View.OnClickListener nameRowClickHandler;
    private View.OnClickListener phoneRowClickHandler;
    private View.OnClickListener avatarRowClickHandler;
    /**
     * Shown in nicknameText; a null value is passed to setText unchanged.
     */
    private String nickname;
    private View.OnClickListener sexRowClickHandler;
    private View.OnClickListener birthdayRowClickHandler;
    private View.OnClickListener addressRowClickHandler;
    private String sign;
    private View.OnClickListener emailRowClickHandler;
    /**
     * Bits: 0x1 name, 0x2 phone, 0x4 avatar, 0x8 nickname, 0x20 sex, 0x40 birthday, 0x80 address,
     * 0x100 sign, 0x200 email listener; 0x400 means rebind everything.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar image and the sex text are found by id, into slots 10 and 11; the other
        // slots have no entry here and have their tags cleared in the constructor.
        sViewsWithIds.put(com.zenrevio.android.R.id.user_avatar, 10);
        sViewsWithIds.put(com.zenrevio.android.R.id.user_sex, 11);
    }
    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 slots: 0 is the root, 1 to 9 are the rows and texts the binding updates, and 10 and
        // 11 are the two id-mapped views it leaves to callers.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.avatarImage = ((android.widget.ImageView) bindings[10]);
        this.avatarRow = ((android.widget.FrameLayout) bindings[1]);
        this.avatarRow.setTag(null);
        this.birthdayRow = ((android.widget.FrameLayout) bindings[9]);
        this.birthdayRow.setTag(null);
        this.addressView = ((android.widget.TextView) bindings[6]);
        this.addressView.setTag(null);
        this.emailRow = ((android.widget.FrameLayout) bindings[7]);
        this.emailRow.setTag(null);
        this.nameText = ((android.widget.TextView) bindings[5]);
        this.nameText.setTag(null);
        this.nicknameText = ((android.widget.TextView) bindings[3]);
        this.nicknameText.setTag(null);
        this.phoneRow = ((android.widget.FrameLayout) bindings[4]);
        this.phoneRow.setTag(null);
        this.rotLinearLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rotLinearLayout.setTag(null);
        this.sexText = ((android.widget.TextView) bindings[11]);
        this.sexRow = ((android.widget.FrameLayout) bindings[2]);
        this.sexRow.setTag(null);
        this.signText = ((android.widget.TextView) bindings[8]);
        this.signText.setTag(null);
        setRootTag(root);
        // Queues the first pass with 0x400, so every listener and both texts are applied, null
        // where nothing has been set yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings, so this single bit refreshes all
                // nine bound views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each matched id casts its value, so a value of the wrong type throws ClassCastException
        // rather than returning false.
        switch(variableId) {
            case 199 :
                setSign((String) variable);
                return true;
            case 164 :
                setAvatarRowClickHandler((View.OnClickListener) variable);
                return true;
            case 167 :
                setNameRowClickHandler((View.OnClickListener) variable);
                return true;
            case 166 :
                setSexRowClickHandler((View.OnClickListener) variable);
                return true;
            case 169 :
                setPhoneRowClickHandler((View.OnClickListener) variable);
                return true;
            case 56 :
                setNickname((String) variable);
                return true;
            case 170 :
                setEmailRowClickHandler((View.OnClickListener) variable);
                return true;
            case 163 :
                setAddressRowClickHandler((View.OnClickListener) variable);
                return true;
            case 168 :
                setBirthdayRowClickHandler((View.OnClickListener) variable);
                return true;
            case 20 :
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // This variable is not bound to any view, so it is neither stored nor read.
    public void setPendingReset(boolean pendingReset) {
    }
    public boolean isPendingReset() {
        return false;
    }
    public void setNameRowClickHandler(View.OnClickListener nameRowClickHandler) {
        this.nameRowClickHandler = nameRowClickHandler;
        synchronized(this) {
            // ORed under the lock, so a bit set here survives until executeBindings takes it, even
            // when other bits are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public View.OnClickListener getNameRowClickHandler() {
        return nameRowClickHandler;
    }
    public void setPhoneRowClickHandler(View.OnClickListener phoneRowClickHandler) {
        this.phoneRowClickHandler = phoneRowClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public View.OnClickListener getPhoneRowClickHandler() {
        return phoneRowClickHandler;
    }
    public void setAvatarRowClickHandler(View.OnClickListener avatarRowClickHandler) {
        this.avatarRowClickHandler = avatarRowClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public View.OnClickListener getAvatarRowClickHandler() {
        return avatarRowClickHandler;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
        synchronized(this) {
            // Nickname and sign are the only text variables; each has its own bit, so changing one
            // does not rewrite the other view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public String getNickname() {
        return nickname;
    }
    public void setSexRowClickHandler(View.OnClickListener sexRowClickHandler) {
        this.sexRowClickHandler = sexRowClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public View.OnClickListener getSexRowClickHandler() {
        return sexRowClickHandler;
    }
    public void setBirthdayRowClickHandler(View.OnClickListener birthdayRowClickHandler) {
        this.birthdayRowClickHandler = birthdayRowClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public View.OnClickListener getBirthdayRowClickHandler() {
        return birthdayRowClickHandler;
    }
    public void setAddressRowClickHandler(View.OnClickListener addressRowClickHandler) {
        this.addressRowClickHandler = addressRowClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public View.OnClickListener getAddressRowClickHandler() {
        return addressRowClickHandler;
    }
    public void setSign(String sign) {
        this.sign = sign;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public String getSign() {
        return sign;
    }
    public void setEmailRowClickHandler(View.OnClickListener emailRowClickHandler) {
        this.emailRowClickHandler = emailRowClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public View.OnClickListener getEmailRowClickHandler() {
        return emailRowClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter called during this pass sets a bit that
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so all nine updates in this pass use the same
        // values.
        android.view.View.OnClickListener nameRowClickHandler = this.nameRowClickHandler;
        android.view.View.OnClickListener phoneRowClickHandler = this.phoneRowClickHandler;
        android.view.View.OnClickListener avatarRowClickHandler = this.avatarRowClickHandler;
        java.lang.String nickname = this.nickname;
        android.view.View.OnClickListener sexRowClickHandler = this.sexRowClickHandler;
        android.view.View.OnClickListener birthdayRowClickHandler = this.birthdayRowClickHandler;
        android.view.View.OnClickListener addressRowClickHandler = this.addressRowClickHandler;
        java.lang.String sign = this.sign;
        android.view.View.OnClickListener emailRowClickHandler = this.emailRowClickHandler;
        // Example: setAvatarRowClickHandler alone leaves 0x4; 0x4 & 0x404 is non-zero while every
        // other mask gives zero, so only the avatar row is touched.
        if ((dirtyFlags & 0x404L) != 0) {

            this.avatarRow.setOnClickListener(avatarRowClickHandler);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.sexRow.setOnClickListener(sexRowClickHandler);
        }
        // The nickname text is rewritten when 0x8 or 0x400 is pending.
        if ((dirtyFlags & 0x408L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.phoneRow.setOnClickListener(phoneRowClickHandler);
        }
        // The name listener goes onto the nameText view under bit 0x1.
        if ((dirtyFlags & 0x401L) != 0) {

            this.nameText.setOnClickListener(nameRowClickHandler);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.addressView.setOnClickListener(addressRowClickHandler);
        }
        // 0x600 pairs the email bit 0x200 with the full-rebind bit 0x400.
        if ((dirtyFlags & 0x600L) != 0) {

            this.emailRow.setOnClickListener(emailRowClickHandler);
        }
        // 0x500 is the sign bit 0x100 or 0x400; a null sign is handed to setText as is.
        if ((dirtyFlags & 0x500L) != 0) {

            TextViewBindingAdapter.setText(this.signText, sign);
        }
        // 0x440 pairs the birthday bit 0x40 with 0x400, ending the nine independent checks, which
        // run in no required order.
        if ((dirtyFlags & 0x440L) != 0) {

            this.birthdayRow.setOnClickListener(birthdayRowClickHandler);
        }
    }

    /**
     * Inflates the view and returns the binding.
     */
    public static UserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and returns the binding.
     */
    public static UserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks the root's tag through bind.
        return bind(inflater.inflate(com.zenrevio.android.R.layout.frag_setting_user_info, null, false), bindingComponent);
    }

    /**
     * Inflates the view inside the given ViewGroup and returns the binding.
     */
    public static UserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view inside the given ViewGroup and returns the binding.
     */
    public static UserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zenrevio.android.R.layout.frag_setting_user_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to the given root view, which must carry this layout's tag.
     */
    public static UserInfoBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to the given root view, which must carry this layout's tag.
     */
    public static UserInfoBinding bind(View root, DataBindingComponent bindingComponent) {
        // A null or foreign tag throws here, before the constructor casts the twelve slots.
        if (!"layout/frag_setting_user_info_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new UserInfoBinding(bindingComponent, root);
    }
}
