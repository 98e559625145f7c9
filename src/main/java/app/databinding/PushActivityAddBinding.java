/*
 * Wires a form layout to three click listeners and an editable flag, and keeps direct references
 * to its views. Each setter stores its value, ORs its own bit into mDirtyFlags under the object
 * lock, notifies with the id that setVariable dispatches on, and asks for a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, and pushes only the affected
 * values into the views. The editable flag picks one of two resource strings for each of the
 * title, address and description labels. All static inflate and bind paths end in the constructor,
 * which queues a full first pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zenrevio.android.R;

import android.databinding.adapters.TextViewBindingAdapter;

public class PushActivityAddBinding extends ViewDataBinding {

  /**
   * No included sub-layouts exist, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 7 to 11 of the bindings array. Views without an entry fill slots 0 to 6
   * through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_activity_title, 7);
    sViewsWithIds.put(R.id.et_activity_address, 8);
    sViewsWithIds.put(R.id.et_activity_description, 9);
    sViewsWithIds.put(R.id.image_size_tip, 10);
    sViewsWithIds.put(R.id.activity_images, 11);
  }
  // views
  public final android.widget.LinearLayout imageContainer;
  public final TextView submitView;
  public final TextView imageView;
  public final android.widget.EditText addressEdit;
  public final android.widget.EditText descriptionEdit;
  public final android.widget.EditText titleEdit;
  public final TextView imageSizeTip;
  public final TextView pickerView;
  private final android.widget.RelativeLayout container;
  private final TextView titleView;
  private final TextView addressView;
  private final TextView descriptionView;
  // variables
  private android.view.View.OnClickListener mImageListener;
  private android.view.View.OnClickListener mSubmitListener;
  private android.view.View.OnClickListener mAddressListener;
  private boolean mEditable;
  /**
   * Starts with every bit set, so the object counts as pending while it is being built. The
   * constructor's invalidateAll then replaces this with the single full-rebind bit 0x10.
   */
  private long mDirtyFlags = -1L;

  public PushActivityAddBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Twelve slots. Each cast below reads a fixed index, so the indices must stay aligned with
    // sViewsWithIds and the tagged views.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.imageContainer = (android.widget.LinearLayout) bindings[11];
    this.submitView = (TextView) bindings[4];
    // Views found by tag have the tag cleared once they are found. Views reached through
    // sViewsWithIds, such as the edit texts, keep their tags.
    this.submitView.setTag(null);
    this.imageView = (TextView) bindings[3];
    this.imageView.setTag(null);
    this.pickerView = (TextView) bindings[6];
    this.pickerView.setTag(null);
    this.addressEdit = (android.widget.EditText) bindings[8];
    this.descriptionEdit = (android.widget.EditText) bindings[9];
    this.titleEdit = (android.widget.EditText) bindings[7];
    this.imageSizeTip = (TextView) bindings[10];
    this.container = (android.widget.RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.addressView = (TextView) bindings[2];
    this.addressView.setTag(null);
    this.descriptionView = (TextView) bindings[5];
    this.descriptionView.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll comes last so the first pass
    // sees every view field assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning rather than ORing drops any single bits. That loses nothing, because 0x10
            // is part of every mask executeBindings tests, so the next pass rewrites every
            // listener and label.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x10 left by construction, until
      // executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unlisted ids return false, and the value is ignored. The casts throw ClassCastException for
    // a wrong type. Case 44 unboxes, so a null there throws NullPointerException.
    switch (variableId) {
      case 161 :
        setImageListener((android.view.View.OnClickListener) variable);
        break;
      case 160 :
        setSubmitListener((android.view.View.OnClickListener) variable);
        break;
      case 157 :
        setAddressListener((android.view.View.OnClickListener) variable);
        break;
      case 44 :
        setEditable((boolean) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setImageListener(android.view.View.OnClickListener ImageListener) {
    this.mImageListener = ImageListener;
    synchronized(this) {
      // Bit 0x1 is tested with mask 0x11, so only the image view's listener is reset.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable maps to this setter.
    notifyPropertyChanged(161);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getImageListener() {
    return this.mImageListener;
  }
  public void setSubmitListener(android.view.View.OnClickListener SubmitListener) {
    this.mSubmitListener = SubmitListener;
    synchronized(this) {
      // Bit 0x2 is read through mask 0x12, which touches only the submit view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getSubmitListener() {
    return this.mSubmitListener;
  }
  public void setAddressListener(android.view.View.OnClickListener AddressListener) {
    this.mAddressListener = AddressListener;
    synchronized(this) {
      // Bit 0x4 is read through mask 0x14. This listener goes to the picker view, not to the
      // address edit text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getAddressListener() {
    return this.mAddressListener;
  }
  public void setEditable(boolean Editable) {
    this.mEditable = Editable;
    synchronized(this) {
      // Bit 0x8 shares mask 0x18 with the full rebind, so one change reloads all three label
      // strings together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  public boolean isEditable() {
    return this.mEditable;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked here, so a field change never causes a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the clear happen together under the lock. A setter running during this pass
    // sets a fresh bit that survives to the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The labels stay null unless mask 0x18 matches. They are applied only under that same mask,
    // so a null label is never written to a view.
    java.lang.String editableTrueTitleViewAndroidStringBusinessPushActivityAddTitleEditableFalseTitleViewAndroidStringBusinessCityNewsTitle2 = null;
    android.view.View.OnClickListener imageListener = mImageListener;
    android.view.View.OnClickListener submitListener = mSubmitListener;
    java.lang.String editableTrueAddressViewAndroidStringBusinessPushActivityAddAddressEditableFalseAddressViewAndroidStringBusinessCityNewsAddress3 = null;
    android.view.View.OnClickListener addressListener = mAddressListener;
    java.lang.String editableTrueDescriptionViewAndroidStringBusinessPushActivityAddDescriptionEditableFalseDescriptionViewAndroidStringBusinessCityNewsDescription5 = null;
    boolean editable = mEditable;

    // Example: after setEditable(true) alone the snapshot is 0x8. Since 0x8 & 0x18 is nonzero, the
    // business_push_activity_add strings are loaded. The results of 0x8 & 0x12, 0x8 & 0x11 and 0x8
    // & 0x14 are all zero, so every listener is left as it was.
    if ((dirtyFlags & 0x18L) != 0) {
        if ((dirtyFlags & 0x18L) != 0) {
            if (editable) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }


        // read editable ? titleView.getResources().getString(R.string.business_push_activity_add_title) : titleView.getResources().getString(R.string.business_city_news_title)
        editableTrueTitleViewAndroidStringBusinessPushActivityAddTitleEditableFalseTitleViewAndroidStringBusinessCityNewsTitle2 = ((editable) ? (titleView.getResources().getString(R.string.business_push_activity_add_title)) : (titleView.getResources().getString(R.string.business_city_news_title)));
        // read editable ? descriptionView.getResources().getString(R.string.business_push_activity_add_description) : descriptionView.getResources().getString(R.string.business_city_news_description)
        editableTrueDescriptionViewAndroidStringBusinessPushActivityAddDescriptionEditableFalseDescriptionViewAndroidStringBusinessCityNewsDescription5 = ((editable) ? (descriptionView.getResources().getString(R.string.business_push_activity_add_description)) : (descriptionView.getResources().getString(R.string.business_city_news_description)));
        // read editable ? addressView.getResources().getString(R.string.business_push_activity_add_address) : addressView.getResources().getString(R.string.business_city_news_address)
        editableTrueAddressViewAndroidStringBusinessPushActivityAddAddressEditableFalseAddressViewAndroidStringBusinessCityNewsAddress3 = ((editable) ? (addressView.getResources().getString(R.string.business_push_activity_add_address)) : (addressView.getResources().getString(R.string.business_city_news_address)));
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // A null listener is passed through as well, which removes any earlier listener from the
      // view.
      this.submitView.setOnClickListener(submitListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.imageView.setOnClickListener(imageListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.pickerView.setOnClickListener(addressListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Each string was read from the resources of the view it is now set on.
      TextViewBindingAdapter.setText(this.titleView, editableTrueTitleViewAndroidStringBusinessPushActivityAddTitleEditableFalseTitleViewAndroidStringBusinessCityNewsTitle2);
      TextViewBindingAdapter.setText(this.addressView, editableTrueAddressViewAndroidStringBusinessPushActivityAddAddressEditableFalseAddressViewAndroidStringBusinessCityNewsAddress3);
      TextViewBindingAdapter.setText(this.descriptionView, editableTrueDescriptionViewAndroidStringBusinessPushActivityAddDescriptionEditableFalseDescriptionViewAndroidStringBusinessCityNewsDescription5);
    }
  }
  public static PushActivityAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was last set as default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static PushActivityAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds its binding. The cast assumes the binding
    // built for this layout id is of this class.
    return (PushActivityAddBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_business_push_activity_add, root, attachToRoot, bindingComponent);
  }
  public static PushActivityAddBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PushActivityAddBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then hands the root to bind for the tag
    // check.
    return bind(inflater.inflate(R.layout.frag_business_push_activity_add, null, false), bindingComponent);
  }
  public static PushActivityAddBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static PushActivityAddBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry exactly this layout tag string. A view from another layout, or one with
    // no tag, fails with a RuntimeException that names the tag it found.
    if (!"layout/frag_business_push_activity_add_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PushActivityAddBinding(bindingComponent, view);
  }
}
