/*
 * Binds widget_goods_type without any variables: the binding only looks up six views by id and
 * exposes them as public fields next to the root layout. setVariable refuses every id, and
 * executeBindings merely clears the dirty bits. Text, visibility and listeners for these views
 * must therefore be set on the fields directly by the caller.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenrevio.android.R;

public class GoodsTypeBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array, 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_type_fan, 1);
        sViewsWithIds.put(R.id.goods_dai_view, 2);
        sViewsWithIds.put(R.id.goods_type_dai, 3);
        sViewsWithIds.put(R.id.goods_add_cowrie_view, 4);
        sViewsWithIds.put(R.id.goods_type_tui, 5);
        sViewsWithIds.put(R.id.goods_type_yong, 6);
    }
    // views
    public final android.widget.LinearLayout addCowrieView;
    public final android.widget.LinearLayout daiView;
    public final android.widget.TextView typeDai;
    public final android.widget.TextView typeFan;
    public final android.widget.TextView typeTui;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView typeYong;
    private long mDirtyFlags = -1L;
    public GoodsTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each field takes the slot its id was given above: addCowrieView is goods_add_cowrie_view
        // (4), daiView goods_dai_view (2), typeDai goods_type_dai (3), typeFan goods_type_fan (1),
        // typeTui goods_type_tui (5) and typeYong goods_type_yong (6).
        this.addCowrieView = (android.widget.LinearLayout) bindings[4];
        this.daiView = (android.widget.LinearLayout) bindings[2];
        this.typeDai = (android.widget.TextView) bindings[3];
        this.typeFan = (android.widget.TextView) bindings[1];
        this.typeTui = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a mapping tag to clear; the other six are found by id.
        this.rootLayout.setTag(null);
        this.typeYong = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit, and it keeps hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // Every variable id is refused, since this binding holds no variables.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // There is nothing to apply; clearing the flags is what lets hasPendingBindings report
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static GoodsTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GoodsTypeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.widget_goods_type, root, attachToRoot, bindingComponent);
    }
    public static GoodsTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsTypeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.widget_goods_type, null, false), bindingComponent);
    }
    public static GoodsTypeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's root tag, including a null tag, throws
        // RuntimeException.
        if (!"layout/widget_goods_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsTypeBinding(bindingComponent, view);
    }
}
