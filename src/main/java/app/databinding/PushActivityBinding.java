/*
 * Binds a list screen in which two button listeners, a selected flag and a selected count drive
 * clicks, visibility and a tip text. The count panels, list and controller are only exposed as
 * fields for callers to fill. Setters record a dirty bit under the lock, notify with their
 * setVariable id and request a rebind. executeBindings takes a snapshot of the bits, clears them,
 * and updates only the views whose masks match. While selected, the primary button is hidden and
 * the placeholder frame is shown; otherwise the reverse holds.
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
import app.model2.PushQuota;

public class PushActivityBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ids to slots 5 to 11. The primary and secondary buttons, placeholder frame, tip text and
   * root fill slots 0 to 4 by tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.push_count, 5);
    sViewsWithIds.put(R.id.push_free_count, 6);
    sViewsWithIds.put(R.id.push_current_month_count, 7);
    sViewsWithIds.put(R.id.push_able_buy_count, 8);
    sViewsWithIds.put(R.id.place_holder, 9);
    sViewsWithIds.put(R.id.push_list, 10);
    sViewsWithIds.put(R.id.controller_view, 11);
  }
  // views
  public final android.widget.FrameLayout controllerView;
  public final android.widget.FrameLayout placeHolderFrame;
  public final TextView placeHolderView;
  public final TextView pushAbleBuyCountView;
  public final android.widget.LinearLayout pushCountView;
  public final TextView pushCurrentMonthCountView;
  public final TextView pushFreeCountView;
  public final com.aspsine.irecyclerview.IRecyclerView pushList;
  public final TextView primaryButton;
  public final TextView secondaryButton;
  private final android.widget.RelativeLayout container;
  private final TextView selectedTipView;
  // variables
  private android.view.View.OnClickListener mPrimaryListener;
  private boolean mSelected;
  private android.view.View.OnClickListener mSecondaryListener;
  private int mSelectedCount;
  /**
   * Every bit is set during construction until invalidateAll narrows it to 0x20.
   */
  private long mDirtyFlags = -1L;

  public PushActivityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Each cast below depends on these fixed slot positions out of twelve.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.primaryButton = (TextView) bindings[1];
    this.primaryButton.setTag(null);
    this.secondaryButton = (TextView) bindings[4];
    this.secondaryButton.setTag(null);
    this.controllerView = (android.widget.FrameLayout) bindings[11];
    this.placeHolderFrame = (android.widget.FrameLayout) bindings[2];
    this.placeHolderFrame.setTag(null);
    this.container = (android.widget.RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.selectedTipView = (TextView) bindings[3];
    this.selectedTipView.setTag(null);
    this.placeHolderView = (TextView) bindings[9];
    this.pushAbleBuyCountView = (TextView) bindings[8];
    this.pushCountView = (android.widget.LinearLayout) bindings[5];
    this.pushCurrentMonthCountView = (TextView) bindings[7];
    this.pushFreeCountView = (TextView) bindings[6];
    this.pushList = (com.aspsine.irecyclerview.IRecyclerView) bindings[10];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x20 is part of every mask tested, so the first pass sets listeners, both
            // visibilities and the tip text.
            mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true after construction until the first executeBindings clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 62, 32, 91 and 189 forward to setters. Id 12 is reported as set without storing
    // anything. Any other id returns false. Cases 32 and 189 unbox, so a null there throws
    // NullPointerException.
    switch (variableId) {
      case 12 :
        break;
      case 62 :
        setPrimaryListener((android.view.View.OnClickListener) variable);
        break;
      case 32 :
        setSelected((boolean) variable);
        break;
      case 91 :
        setSecondaryListener((android.view.View.OnClickListener) variable);
        break;
      case 189 :
        setSelectedCount((int) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  // the push info is not bound in this layout
  public void setPushInfo(PushQuota PushInfo) {
  }
  /**
   * Always returns null, whatever was passed to setPushInfo.
   */
  public PushQuota getPushInfo() {
    return null;
  }
  public void setPrimaryListener(android.view.View.OnClickListener PrimaryListener) {
    this.mPrimaryListener = PrimaryListener;
    synchronized(this) {
      // Bit 0x1 is tested with 0x21 and touches only the primary button's listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getPrimaryListener() {
    return this.mPrimaryListener;
  }
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Bit 0x4 is tested with 0x24, which redoes both visibilities at once.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  public boolean isSelected() {
    return this.mSelected;
  }
  public void setSecondaryListener(android.view.View.OnClickListener SecondaryListener) {
    this.mSecondaryListener = SecondaryListener;
    synchronized(this) {
      // Bit 0x8 is tested with 0x28, covering the secondary button's listener.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getSecondaryListener() {
    return this.mSecondaryListener;
  }
  public void setSelectedCount(int SelectedCount) {
    this.mSelectedCount = SelectedCount;
    synchronized(this) {
      // Bit 0x10 is tested with 0x30, so only the tip text is reformatted.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }
  public int getSelectedCount() {
    return this.mSelectedCount;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared atomically, so a concurrent setter's bit waits for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener primaryListener = mPrimaryListener;
    // Both start at 0, which equals View.VISIBLE. They are written to views only under the same
    // 0x24 mask that computes them.
    int selectedVISIBLEGONE = 0;
    int selectedGONEVISIBLE = 0;
    boolean selected = mSelected;
    android.view.View.OnClickListener secondaryListener = mSecondaryListener;
    int selectedCount = mSelectedCount;
    java.lang.String selectedTipViewAndroidStringSelectedTipSelectedCount1 = null;

    if ((dirtyFlags & 0x24L) != 0) {

        if ((dirtyFlags & 0x24L) != 0) {
            if (selected) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }


        // The two values are always opposite. For example, selected true gives the placeholder
        // VISIBLE and the primary button GONE. GONE also removes the view from layout, unlike
        // INVISIBLE.
        selectedVISIBLEGONE = (selected) ? (View.VISIBLE) : (View.GONE);
        selectedGONEVISIBLE = (selected) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0x30L) != 0) {


        // read selectedTipView.getResources().getString(R.string.selected_tip, selectedCount)
        selectedTipViewAndroidStringSelectedTipSelectedCount1 = selectedTipView.getResources().getString(R.string.selected_tip, selectedCount);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      this.primaryButton.setOnClickListener(primaryListener);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // Visibility changes only on bit 0x4 or a full rebind, so setting the count or a listener
      // leaves it alone.
      this.primaryButton.setVisibility(selectedGONEVISIBLE);
      this.placeHolderFrame.setVisibility(selectedVISIBLEGONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // A null listener removes any earlier one from the secondary button.
      this.secondaryButton.setOnClickListener(secondaryListener);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.selectedTipView, selectedTipViewAndroidStringSelectedTipSelectedCount1);
    }
  }
  public static PushActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static PushActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the binding DataBindingUtil builds for this layout id is of this class.
    return (PushActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_business_push_activity, root, attachToRoot, bindingComponent);
  }
  public static PushActivityBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PushActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then runs the tag check in bind.
    return bind(inflater.inflate(R.layout.frag_business_push_activity, null, false), bindingComponent);
  }
  public static PushActivityBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static PushActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root lacking this exact tag string throws a RuntimeException that names the tag it found.
    if (!"layout/frag_business_push_activity_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PushActivityBinding(bindingComponent, view);
  }
}
