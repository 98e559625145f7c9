/*
 * Binds the shop application form and switches its avatar label and three input hints between two
 * string sets according to position. setPosition and setHandler each set a dirty bit and request a
 * rebind. executeBindings() takes the bits, picks the strings by comparing position with 0, and
 * attaches two ClickListener objects on full passes. Clicks arrive at onClick with id 1 or 2 and
 * go to whichever handler is set at that moment.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrevio.android.R;
import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import contracts.BusinessContract.BusinessPresenter;

/**
 * Binds the shop application form. Position 0 selects the shop texts and any other position
 * selects the business texts, and the two click ids go to onClick.
 */
public class PassportApplyShopBinding extends ViewDataBinding implements ClickListener.ClickCallback{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_avatar gets a fixed slot, 7. Slots 0 to 6 hold the root and the six views this class
     * writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0 until it is set, so the first pass shows the shop strings.
     */
    private int position;
    private BusinessPresenter handler;

    private long dirtyFlags = -1L;
    public final Button submitButton;
    public final RelativeLayout backContainer;
    public final ImageView avatarImage;
    private final LinearLayout rootLayout;
    private final TextView avatarLabel;
    public final EditText descriptionInput;
    public final EditText nameInput;
    public final EditText subTitleInput;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener backClickListener;

    static {
        sViewsWithIds.put(R.id.iv_avatar, 7);
    }

    public PassportApplyShopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: seven tagged views plus the avatar image.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        this.backContainer = (RelativeLayout) bindings[1];
        this.backContainer.setTag(null);
        this.avatarImage = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarLabel = (TextView) bindings[2];
        this.avatarLabel.setTag(null);
        this.descriptionInput = (EditText) bindings[5];
        this.descriptionInput.setTag(null);
        this.nameInput = (EditText) bindings[3];
        this.nameInput.setTag(null);
        this.subTitleInput = (EditText) bindings[4];
        this.subTitleInput.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new ClickListener(this, 2);
        // Id 1 is used for backContainer and id 2 for submitButton, which are the values onClick
        // switches on.
        this.backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, which is part of both masks in executeBindings(), so the first pass sets both the
            // listeners and the texts. The handler bit 0x2 is tested nowhere.
            this.dirtyFlags = 0x4L;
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
     * Id 201 unboxes the value to int, so a null there throws NullPointerException. Id 185 sets
     * the handler and may be null. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 201:
                setPosition((Integer) variable);
                break;
            case 185:
                setHandler((BusinessPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    /**
     * Bit 0x1 plus the full-pass bit 0x4 forms mask 0x5, so a new position re-reads all four
     * strings but leaves the listeners untouched.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    public int getPosition() {
        return this.position;
    }
    /**
     * Setting null turns both clicks into no-ops, because onClick checks for null first.
     */
    public void setHandler(BusinessPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public BusinessPresenter getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock before reading, so a setter called during the pass
     * schedules another pass instead of having its bit cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int position = this.position;
        BusinessPresenter handler = this.handler;

        // Only 0 counts as the shop case, and any other value, negatives included, picks the
        // business strings. Example: position 2 gives the business avatar label and the three
        // business hints.
        boolean positionInt0 = (position) == (0);
        String avatarLabelViewAndroidStringRegisterApplyShopAvatar = null;
        String descriptionInputHintViewAndroidStringHintRegisterApplyShopDescription = null;
        String subTitleInputHintViewAndroidStringHintRegisterApplyShopSubTitle = null;
        String nameInputHintViewAndroidStringHintRegisterApplyShopName = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (positionInt0) {
                    dirtyFlags |= 1024;
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 512;
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                }
            }
        }
        // Each view loads its string through its own Resources. The hints are applied with
        // setHint, so text the user has already typed is kept.
        if ((dirtyFlags & 0x5L) != 0) {
            avatarLabelViewAndroidStringRegisterApplyShopAvatar = positionInt0 ? this.avatarLabel.getResources().getString(R.string.register_apply_shop_avatar) : this.avatarLabel.getResources().getString(R.string.register_apply_business_avatar);
            descriptionInputHintViewAndroidStringHintRegisterApplyShopDescription = positionInt0 ? this.descriptionInput.getResources().getString(R.string.hint_register_apply_shop_description) : this.descriptionInput.getResources().getString(R.string.hint_register_apply_business_description);
            subTitleInputHintViewAndroidStringHintRegisterApplyShopSubTitle = positionInt0 ? this.subTitleInput.getResources().getString(R.string.hint_register_apply_shop_sub_title) : this.subTitleInput.getResources().getString(R.string.hint_register_apply_business_sub_title);
            nameInputHintViewAndroidStringHintRegisterApplyShopName = positionInt0 ? this.nameInput.getResources().getString(R.string.hint_register_apply_shop_name) : this.nameInput.getResources().getString(R.string.hint_register_apply_business_name);
        }
        // Only invalidateAll() sets 0x4, so the listeners are attached on full passes and not when
        // position or handler changes.
        if ((dirtyFlags & 0x4L) != 0) {
            submitButton.setOnClickListener(submitClickListener);
            backContainer.setOnClickListener(backClickListener);
        }
        // The avatar label goes through TextViewBindingAdapter, which skips setting an unchanged
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(avatarLabel, avatarLabelViewAndroidStringRegisterApplyShopAvatar);
            descriptionInput.setHint(descriptionInputHintViewAndroidStringHintRegisterApplyShopDescription);
            nameInput.setHint(nameInputHintViewAndroidStringHintRegisterApplyShopName);
            subTitleInput.setHint(subTitleInputHintViewAndroidStringHintRegisterApplyShopSubTitle);
        }
    }

    /**
     * Id 1 from backContainer calls onSelectType, and id 2 from submitButton calls onSelectArea. A
     * null handler or an unknown id does nothing.
     */
    @Override
    public final void onClick(int _id, View _view) {
        switch(_id) {
            case 1: {
                boolean result = (handler) != (null);
                if (result) {
                    handler.onSelectType();
                }
                break;
            }
            case 2: {
                boolean result = (handler) != (null);
                if (result) {
                    handler.onSelectArea();
                }
                break;
            }
        }
    }
    public static PassportApplyShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PassportApplyShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to map this layout to this class.
        return (PassportApplyShopBinding)DataBindingUtil.inflate(inflater, R.layout.frag_passport_apply_shop, root, attachToRoot, bindingComponent);
    }
    public static PassportApplyShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PassportApplyShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind() for the tag check.
        return bind(inflater.inflate(R.layout.frag_passport_apply_shop, null, false), bindingComponent);
    }
    public static PassportApplyShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the root's tag is not this layout's tag string, including when
     * the tag is null.
     */
    public static PassportApplyShopBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/frag_passport_apply_shop_0".equals(view.getTag())) {
            return new PassportApplyShopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
