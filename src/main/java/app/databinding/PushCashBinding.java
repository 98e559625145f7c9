/*
 * Holds direct references to a layout's container, sum amount text and payment list without
 * binding any variables, so callers fill those views themselves. Its only dirty bit makes the
 * binding report pending work from construction until the first executeBindings clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zenrevio.android.R;

public class PushCashBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts the sum text in slot 1 and the payment list in slot 2. The container is found by tag in
   * slot 0.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sum_amount, 1);
    sViewsWithIds.put(R.id.payment_list, 2);
  }
  // views
  private final android.widget.LinearLayout container;
  public final com.aspsine.irecyclerview.IRecyclerView paymentList;
  public final TextView sumAmountView;
  /**
   * Every bit is set during construction; invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public PushCashBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three slots. Only the container has its tag cleared; the two id-mapped views keep theirs.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.paymentList = (com.aspsine.irecyclerview.IRecyclerView) bindings[2];
    this.sumAmountView = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The single full-rebind bit is read only by hasPendingBindings.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true until a pass has cleared the flag, even though that pass writes nothing.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so every id is rejected and the value ignored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The pass only resets the flags under the lock, because there are no values to push into
    // views.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static PushCashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static PushCashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the binding built for this layout id is of this class.
    return (PushCashBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_business_push_cash, root, attachToRoot, bindingComponent);
  }
  public static PushCashBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PushCashBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, then checks the root tag in bind.
    return bind(inflater.inflate(R.layout.frag_business_push_cash, null, false), bindingComponent);
  }
  public static PushCashBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static PushCashBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only a root carrying this exact layout tag is accepted. Any other root throws a
    // RuntimeException that names the tag it found.
    if (!"layout/frag_business_push_cash_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PushCashBinding(bindingComponent, view);
  }
}
