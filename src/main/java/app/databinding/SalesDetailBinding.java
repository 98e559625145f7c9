/*
 * Formats an item's evaluation and praise counts into two labels and attaches click listeners to
 * the share view, the praise layout and the comment view. The recycler view and toolbar are only
 * exposed as fields. Each setter stores its value, ORs its bit under the lock, notifies with the
 * id setVariable uses and requests a rebind. executeBindings takes a snapshot of the bits, clears
 * them, reads the item's counts only when the item or a full rebind is dirty, and writes each view
 * only under its own mask. A null item formats both labels with zero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;

import android.databinding.adapters.TextViewBindingAdapter;
import app.model2.ShopActivity;

/**
 * Binds the sales detail layout. It shows an item's comment and praise counts and wires the share,
 * praise and comment clicks. Dirty bits: 0x1 comment listener, 0x2 share listener, 0x4 item, 0x8
 * praise listener, 0x10 full rebind.
 */
public class SalesDetailBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts the recycler view in slot 5 and the bottom toolbar in slot 6. Slots 0 to 4 come from
   * tagged views.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goods_list, 5);
    sViewsWithIds.put(R.id.toolbar_bottom, 6);
  }
  // views
  public final IRecyclerView recyclerView;
  private final android.widget.RelativeLayout container;
  private final com.zenrevio.android.widget.DrawableCenterTextView shareView;
  private final android.widget.RelativeLayout praiseLayout;
  private final com.zenrevio.android.widget.DrawableCenterTextView commentView;
  public final com.zenrevio.android.widget.DrawableCenterTextView praiseView;
  public final android.widget.LinearLayout toolbarBottom;
  // variables
  private android.view.View.OnClickListener mCommentListener;
  private android.view.View.OnClickListener mShareListener;
  private ShopActivity mItem;
  private android.view.View.OnClickListener mPraiseListener;
  /**
   * Every bit is set during construction until invalidateAll narrows it to the full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public SalesDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Seven slots. The five views found by tag have their tags cleared; the recycler view and
    // toolbar keep theirs.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.recyclerView = (IRecyclerView) bindings[5];
    this.container = (android.widget.RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.shareView = (com.zenrevio.android.widget.DrawableCenterTextView) bindings[1];
    this.shareView.setTag(null);
    this.praiseLayout = (android.widget.RelativeLayout) bindings[2];
    this.praiseLayout.setTag(null);
    this.commentView = (com.zenrevio.android.widget.DrawableCenterTextView) bindings[4];
    this.commentView.setTag(null);
    this.praiseView = (com.zenrevio.android.widget.DrawableCenterTextView) bindings[3];
    this.praiseView.setTag(null);
    this.toolbarBottom = (android.widget.LinearLayout) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until the first pass, and after every setter until the next
    // pass.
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
    // Unlisted ids return false. A wrong type throws ClassCastException, while null is accepted
    // for every id here because no case unboxes.
    switch (variableId) {
      case 83 :
        setCommentListener((android.view.View.OnClickListener) variable);
        break;
      case 139 :
        setShareListener((android.view.View.OnClickListener) variable);
        break;
      case 15 :
        setItem((ShopActivity) variable);
        break;
      case 117 :
        setPraiseListener((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setCommentListener(android.view.View.OnClickListener CommentListener) {
    this.mCommentListener = CommentListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getCommentListener() {
    return this.mCommentListener;
  }
  public void setShareListener(android.view.View.OnClickListener ShareListener) {
    this.mShareListener = ShareListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getShareListener() {
    return this.mShareListener;
  }
  public void setItem(ShopActivity Item) {
    this.mItem = Item;
    synchronized(this) {
      // The item's counts are copied only at the next pass. Because onFieldChange observes
      // nothing, later edits to the same object show only after another setItem or invalidateAll.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public ShopActivity getItem() {
    return this.mItem;
  }
  public void setPraiseListener(android.view.View.OnClickListener PraiseListener) {
    this.mPraiseListener = PraiseListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getPraiseListener() {
    return this.mPraiseListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes inside the item never trigger a rebind on their own.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen in one locked step, so a setter during this pass keeps its bit
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener commentListener = mCommentListener;
    android.view.View.OnClickListener shareListener = mShareListener;
    java.lang.String itemCommentViewAndroidStringBusinessMessageActivityDetailToolCommentItemEvaluationCount1 = null;
    ShopActivity item = mItem;
    // Both counts default to 0, so a null item still produces formatted labels.
    int itemEvaluationCount = 0;
    int itemPraiseCount = 0;
    java.lang.String itemPraiseViewAndroidStringBusinessMessageActivityDetailToolPraiseItemPraiseCount1 = null;
    android.view.View.OnClickListener praiseListener = mPraiseListener;

    // Example: an item with evaluationCount 5 and praiseCount 12, and a snapshot of 0x4. Since 0x4
    // & 0x14 is nonzero, the comment string is formatted with 5 and the praise string with 12. The
    // masks 0x12, 0x18 and 0x11 all miss, so no listener is reset.
    if ((dirtyFlags & 0x14L) != 0) {

        // Skipping the reads on null leaves both counts at 0 instead of throwing.
        if (item != null) {
          // read item.evaluationCount
          itemEvaluationCount = item.evaluationCount;
          // read item.praiseCount
          itemPraiseCount = item.praiseCount;
        }


        // read itemCommentView.getResources().getString(R.string.business_message_activity_detail_tool_comment, item.evaluationCount)
        itemCommentViewAndroidStringBusinessMessageActivityDetailToolCommentItemEvaluationCount1 = commentView.getResources().getString(R.string.business_message_activity_detail_tool_comment, itemEvaluationCount);
        // read itemPraiseView.getResources().getString(R.string.business_message_activity_detail_tool_praise, item.praiseCount)
        itemPraiseViewAndroidStringBusinessMessageActivityDetailToolPraiseItemPraiseCount1 = praiseView.getResources().getString(R.string.business_message_activity_detail_tool_praise, itemPraiseCount);
    }
    // 0x12 means the share listener or a full rebind. Likewise 0x18 covers praise and 0x11 covers
    // comment.
    if ((dirtyFlags & 0x12L) != 0) {
      // A null listener removes any earlier one from the share view.
      this.shareView.setOnClickListener(shareListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Praise clicks go to the enclosing praiseLayout, not to praiseView, whose text is set
      // below.
      this.praiseLayout.setOnClickListener(praiseListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The comment view receives both this listener and the count text, under separate bits, so
      // each can change alone.
      this.commentView.setOnClickListener(commentListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Both strings were formatted from the resources of the view they are written to.
      TextViewBindingAdapter.setText(this.commentView, itemCommentViewAndroidStringBusinessMessageActivityDetailToolCommentItemEvaluationCount1);
      TextViewBindingAdapter.setText(this.praiseView, itemPraiseViewAndroidStringBusinessMessageActivityDetailToolPraiseItemPraiseCount1);
    }
  }
  public static SalesDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static SalesDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the binding built for this layout id is of this class.
    return (SalesDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_business_message_list_sales_detail, root, attachToRoot, bindingComponent);
  }
  public static SalesDetailBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static SalesDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, and relies on bind for the tag check.
    return bind(inflater.inflate(R.layout.frag_business_message_list_sales_detail, null, false), bindingComponent);
  }
  public static SalesDetailBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static SalesDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only a root carrying this exact layout tag is accepted. Any other root throws a
    // RuntimeException that names the tag it found.
    if (!"layout/frag_business_message_list_sales_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SalesDetailBinding(bindingComponent, view);
  }
}
