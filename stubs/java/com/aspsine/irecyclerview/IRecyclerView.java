/*
 * Stand-in for com.aspsine.irecyclerview.IRecyclerView (com.aspsine:irecyclerview, not served by any
 * registry), written from the app's callers. A RecyclerView that shows a header container above the
 * rows of the app's adapter and, below them, a footer container and a load-more footer; when the
 * list is scrolled to its end it calls its OnLoadMoreListener with the load-more footer view.
 *
 * Layout XML may give the load-more footer as app:loadMoreFooterLayout (a layout resource) and turn
 * paging off with app:loadMoreEnabled="false". Both attributes are looked up by name, so they work
 * once the app's res/values declares them (attr formats: reference, boolean).
 */
package com.aspsine.irecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

public class IRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE + 2;

    private final LinearLayout headerContainer;
    private final LinearLayout footerContainer;
    private final FrameLayout loadMoreContainer;
    private final View loadMoreFooterView;
    private final Rows rows = new Rows();
    private Adapter adapter;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreEnabled = true;
    /** Set when the end was reported; cleared when the rows change or the list leaves its end. */
    private boolean endReported;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerContainer = newContainer(context);
        footerContainer = newContainer(context);
        loadMoreContainer = new FrameLayout(context);
        loadMoreContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int footerLayout = 0;
        int layoutAttr = attrs == null ? 0 : attrId(context, "loadMoreFooterLayout");
        if (layoutAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{layoutAttr});
            footerLayout = a.getResourceId(0, 0);
            a.recycle();
        }
        int enabledAttr = attrs == null ? 0 : attrId(context, "loadMoreEnabled");
        if (enabledAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{enabledAttr});
            loadMoreEnabled = a.getBoolean(0, true);
            a.recycle();
        }
        loadMoreFooterView = footerLayout != 0
                ? LayoutInflater.from(context).inflate(footerLayout, loadMoreContainer, false)
                : new View(context);
        loadMoreContainer.addView(loadMoreFooterView);
        loadMoreContainer.setVisibility(loadMoreEnabled ? VISIBLE : GONE);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE) reportEnd();
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0) reportEnd();
                else if (dy < 0 && !atEnd()) endReported = false;
            }
        });
    }

    private static LinearLayout newContainer(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    private static int attrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    public void setIAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(rows.observer);
        // Dropping the rows first empties the view pool: the old adapter's holders do not fit the new one.
        setAdapter(null);
        this.adapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(rows.observer);
        endReported = false;
        setAdapter(rows);
    }

    public Adapter getIAdapter() {
        return adapter;
    }

    public LinearLayout getHeaderContainer() {
        return headerContainer;
    }

    public LinearLayout getFooterContainer() {
        return footerContainer;
    }

    public void addHeaderView(View view) {
        headerContainer.addView(view);
    }

    public void addFooterView(View view) {
        footerContainer.addView(view);
    }

    public View getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        loadMoreContainer.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        spanWholeRows(layout);
    }

    /** True when the last row (the load-more footer) is laid out, or the list can scroll no further. */
    private boolean atEnd() {
        LayoutManager layout = getLayoutManager();
        if (layout == null || getAdapter() != rows || layout.getChildCount() == 0) return false;
        return layout.findViewByPosition(rows.getItemCount() - 1) != null
                || (layout.canScrollVertically() ? !canScrollVertically(1) : !canScrollHorizontally(1));
    }

    private void reportEnd() {
        if (loadMoreEnabled && onLoadMoreListener != null && !endReported && atEnd()) {
            endReported = true;
            onLoadMoreListener.onLoadMore(loadMoreFooterView);
        }
    }

    /** Makes the header, footer and load-more rows take a whole row of a grid. */
    private void spanWholeRows(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
            if (own instanceof WholeRowLookup) return;
            grid.setSpanSizeLookup(new WholeRowLookup(grid, own));
        }
    }

    private final class WholeRowLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup own;

        WholeRowLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup own) {
            this.grid = grid;
            this.own = own;
        }

        @Override
        public int getSpanSize(int position) {
            return rows.isOwnRow(position) ? grid.getSpanCount() : own.getSpanSize(position - 1);
        }
    }

    /** Holder of a header, footer or load-more row: its container is moved in when bound. */
    private static final class RowHolder extends ViewHolder {
        RowHolder(Context context) {
            super(new FrameLayout(context));
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The adapter the RecyclerView really shows: header row, the app's rows, footer row, load-more row. */
    @SuppressWarnings("unchecked")
    private final class Rows extends Adapter<ViewHolder> {
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                endReported = false;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + 1, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + 1, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                endReported = false;
                notifyItemRangeInserted(start + 1, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                endReported = false;
                notifyItemRangeRemoved(start + 1, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                if (count == 1) notifyItemMoved(from + 1, to + 1);
                else notifyDataSetChanged();
            }
        };

        boolean isOwnRow(int position) {
            return position == 0 || position >= getItemCount() - 2;
        }

        @Override
        public int getItemCount() {
            // This stub wraps the app's rows in three rows of its own: header, footer and
            // load-more. The library's IRecyclerView also puts a pull-to-refresh header row first
            // and adds four. Here the app's positions are therefore shifted by one rather than
            // two.
            return (adapter == null ? 0 : adapter.getItemCount()) + 3;
        }

        @Override
        public int getItemViewType(int position) {
            int count = getItemCount();
            if (position == 0) return TYPE_HEADER;
            if (position == count - 2) return TYPE_FOOTER;
            if (position == count - 1) return TYPE_LOAD_MORE;
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_LOAD_MORE) {
                return new RowHolder(parent.getContext());
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder instanceof RowHolder) bindRow((RowHolder) holder);
            else adapter.onBindViewHolder(holder, position - 1);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (holder instanceof RowHolder) bindRow((RowHolder) holder);
            else adapter.onBindViewHolder(holder, position - 1, payloads);
        }

        private void bindRow(RowHolder holder) {
            int type = holder.getItemViewType();
            View content = type == TYPE_HEADER ? headerContainer
                    : type == TYPE_FOOTER ? footerContainer : loadMoreContainer;
            FrameLayout row = (FrameLayout) holder.itemView;
            if (content.getParent() == row) return;
            if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
            row.removeAllViews();
            row.addView(content);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (holder instanceof RowHolder) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
                }
            } else {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof RowHolder)) adapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof RowHolder)) adapter.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            return holder instanceof RowHolder ? false : adapter.onFailedToRecycleView(holder);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView view) {
            spanWholeRows(view.getLayoutManager());
            if (adapter != null) adapter.onAttachedToRecyclerView(view);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView view) {
            if (adapter != null) adapter.onDetachedFromRecyclerView(view);
        }
    }
}
