/*
 * Gives typed access to the act_goods layout's app bar, collapsing toolbar, banner, toolbar, two
 * frame containers and controller view. Construction goes through bind(), which rejects views
 * whose tag does not name this layout's root. The constructor then maps all seven views plus the
 * root in one pass and invalidates. No variables are declared, so the only state is the dirty
 * flag, set by invalidateAll() and cleared by executeBindings() under the instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenrevio.android.R;

public class ActGoodsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 7 are assigned here and cast one by one in the constructor, so adding a view
        // means adding both an entry and a field.
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.collapsing, 2);
        viewIds.put(R.id.goods_banner, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.container_main, 5);
        viewIds.put(R.id.container_detail, 6);
        viewIds.put(R.id.goods_controller_view, 7);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll() narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.widget.FrameLayout containerDetail;
    public final android.widget.FrameLayout containerMain;
    public final com.zenrevio.android.widget.banner.BannerView goodsBanner;
    public final com.zenrevio.android.widget.GoodsControllerView goodsControllerView;
    private final android.support.design.widget.CoordinatorLayout root;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven IDs above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        this.containerDetail = (android.widget.FrameLayout) bindings[6];
        this.containerMain = (android.widget.FrameLayout) bindings[5];
        this.goodsBanner = (com.zenrevio.android.widget.banner.BannerView) bindings[3];
        this.goodsControllerView = (com.zenrevio.android.widget.GoodsControllerView) bindings[7];
        // Slot 0 is the layout root that bind() validated.
        this.root = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        // This root is the View parameter, which shadows the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll() and the next executeBindings().
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id since this binding has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll()
            // from being lost.
            this.dirtyFlags = 0;
        }
    }

    public static ActGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent skips attaching; bind() then checks the tag.
        return bind(inflater.inflate(R.layout.act_goods, null, false), bindingComponent);
    }

    public static ActGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActGoodsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.act_goods, root, attachToRoot, bindingComponent);
    }

    public static ActGoodsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActGoodsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails this test as well as a tag from another layout.
        if (!"layout/act_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActGoodsBinding(bindingComponent, view);
    }

}
