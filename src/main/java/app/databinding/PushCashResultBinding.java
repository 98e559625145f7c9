/*
 * Binds a result layout: a status listener goes to the bill detail view, while a return-list
 * listener and a boolean flag go to the return-list view, which shows one of two label strings.
 * Setters OR a bit into mDirtyFlags under the lock, notify with their setVariable id and request a
 * rebind. executeBindings takes a snapshot of the bits, clears them, and updates only the matching
 * views. The pay status and pay info views are found through ids and left for callers to fill.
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

public class PushCashResultBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps pay status to slot 3 and pay info to slot 4. The container, bill detail and return-list
   * views come by tag in slots 0 to 2.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pay_status, 3);
    sViewsWithIds.put(R.id.pay_info, 4);
  }
  // views
  private final android.widget.LinearLayout container;
  private final TextView billDetailView;
  public final TextView payStatusView;
  private final TextView returnListView;
  public final TextView payInfoView;
  // variables
  private android.view.View.OnClickListener mStatusListener;
  private boolean mPushCash;
  private android.view.View.OnClickListener mReturnListListener;
  /**
   * Every bit is set while constructing; invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public PushCashResultBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Five slots. The three views found by tag have their tags cleared, while the id-mapped views
    // keep theirs.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.billDetailView = (TextView) bindings[1];
    this.billDetailView.setTag(null);
    this.returnListView = (TextView) bindings[2];
    this.returnListView.setTag(null);
    this.payInfoView = (TextView) bindings[4];
    this.payStatusView = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is part of all three masks, so the first pass sets both listeners and the label.
            mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 109, 44 and 124 forward to setters, and any other id returns false. Case 44 unboxes, so
    // a null there throws NullPointerException.
    switch (variableId) {
      case 109 :
        setStatusListener((android.view.View.OnClickListener) variable);
        break;
      case 44 :
        setPushCash((boolean) variable);
        break;
      case 124 :
        setReturnListListener((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setStatusListener(android.view.View.OnClickListener StatusListener) {
    this.mStatusListener = StatusListener;
    synchronized(this) {
      // Bit 0x1 is tested with 0x9. The listener lands on the bill detail view, not on the pay
      // status view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getStatusListener() {
    return this.mStatusListener;
  }
  public void setPushCash(boolean PushCash) {
    this.mPushCash = PushCash;
    synchronized(this) {
      // Bit 0x2 is tested with 0xa and changes only the return-list text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  public boolean isPushCash() {
    return this.mPushCash;
  }
  public void setReturnListListener(android.view.View.OnClickListener ReturnListListener) {
    this.mReturnListListener = ReturnListListener;
    synchronized(this) {
      // Bit 0x4 is tested with 0xc and changes only the return-list listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getReturnListListener() {
    return this.mReturnListListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared in one locked step, so a setter racing this pass keeps its bit
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener statusListener = mStatusListener;
    java.lang.String pushCashReturnListViewAndroidStringBusinessPushCashPayReturnListReturnListViewAndroidStringBusinessCityNewsPayReturnList1 = null;
    boolean pushCash = mPushCash;
    android.view.View.OnClickListener returnListListener = mReturnListListener;

    // Example: setPushCash(false) alone gives a snapshot of 0x2. Since 0x2 & 0xa is nonzero, the
    // business_city_news_pay_return_list string is loaded. The results of 0x2 & 0x9 and 0x2 & 0xc
    // are zero, so neither listener is touched.
    if ((dirtyFlags & 0xaL) != 0) {

        if ((dirtyFlags & 0xaL) != 0) {
            if (pushCash) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read pushCash ? returnListView.getResources().getString(R.string.business_push_cash_pay_return_list) : returnListView.getResources().getString(R.string.business_city_news_pay_return_list)
        pushCashReturnListViewAndroidStringBusinessPushCashPayReturnListReturnListViewAndroidStringBusinessCityNewsPayReturnList1 = ((pushCash) ? (returnListView.getResources().getString(R.string.business_push_cash_pay_return_list)) : (returnListView.getResources().getString(R.string.business_city_news_pay_return_list)));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // A null listener removes any earlier one from the bill detail view.
      this.billDetailView.setOnClickListener(statusListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The return-list view receives both this listener and the text below under different bits,
      // so changing one never resets the other.
      this.returnListView.setOnClickListener(returnListListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The label was read from returnListView's own resources, and it is written only under mask
      // 0xa, so it is never null here.
      TextViewBindingAdapter.setText(this.returnListView, pushCashReturnListViewAndroidStringBusinessPushCashPayReturnListReturnListViewAndroidStringBusinessCityNewsPayReturnList1);
    }
  }
  public static PushCashResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static PushCashResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the binding DataBindingUtil builds for this layout id is of this class.
    return (PushCashResultBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_business_push_cash_result, root, attachToRoot, bindingComponent);
  }
  public static PushCashResultBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PushCashResultBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then validates the root in bind.
    return bind(inflater.inflate(R.layout.frag_business_push_cash_result, null, false), bindingComponent);
  }
  public static PushCashResultBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static PushCashResultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root without this exact tag string throws a RuntimeException that names the tag it found.
    if (!"layout/frag_business_push_cash_result_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PushCashResultBinding(bindingComponent, view);
  }
}
