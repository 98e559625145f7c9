package com.zenrevio.android.features;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.irecyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the list adapters: holds the rows, reports a click on a row to the item and check
 * listeners and a long press to the delete listener. Subclasses create their holders and bind a
 * row in onBindViewHolder, bindViewHolder or onBindItemViewHolder (IViewHolder), whichever they
 * override.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position, Object item, View view);
    }

    public interface DeleteClickListener {
        void onDeleteClick(int position, Object item, View view);
    }

    private final List items = new ArrayList();
    private ItemClickListener itemClickListener;
    private ItemClickListener checkListener;
    private DeleteClickListener deleteClickListener;

    public Object getItem(int position) {
        return items.get(position);
    }

    public List getItems() {
        return items;
    }

    public List getData() {
        return items;
    }

    /**
     * Appends the rows; clear() first to replace them (the paged lists call it for each page).
     */
    public void setItems(Collection items) {
        addItems(items);
    }

    public void setData(Collection data) {
        addItems(data);
    }

    public void addAll(Collection items) {
        addItems(items);
    }

    public void addItems(Collection items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row, so the positions the rows' listeners hold stay right.
     */
    public void remove(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public void updateItem(Object item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setCheckListener(ItemClickListener listener) {
        this.checkListener = listener;
    }

    public void setDeleteClickListener(DeleteClickListener listener) {
        this.deleteClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A click on the row goes to the check listener and then to the item listener; a subclass
     * that sets its own click listener on the row view replaces this.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(v -> onRowClick(position, v));
        if (deleteClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                deleteClickListener.onDeleteClick(position, getItem(position), v);
                return true;
            });
        }
        onBindViewHolder((IViewHolder) holder, position);
    }

    public void onBindViewHolder(IViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    public void bindViewHolder(IViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    public void onBindItemViewHolder(IViewHolder holder, int position) {
    }

    private void onRowClick(int position, View view) {
        if (checkListener != null) {
            checkListener.onItemClick(position, getItem(position), view);
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, getItem(position), view);
        }
    }
}
