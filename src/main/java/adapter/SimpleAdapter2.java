/*
 * Shows LocalInfo entries using the message row binding. onCreateViewHolder inflates a binding and
 * wraps it in an ItemHolder, and onBindViewHolder sets the LocalInfo as the binding's message and
 * loads its image into the avatar view.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemMessageSystemBinding;
import app.kdl.util.ImageLoader;
import app.model2.LocalInfo;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

public class SimpleAdapter2 extends BaseAdapter {
    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder producing ItemHolder instances through
        // createItemHolder.
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void bindItem(ItemHolder holder, int position) {
        LocalInfo localInfo = (LocalInfo) getItem(position);
        holder.getBinding().setMessage(localInfo);
        ImageLoader.load(localInfo.image, holder.getBinding().avatarImage);
        // Applies the pending binding changes now, so the row is complete before it is displayed.
        holder.getBinding().executePendingBindings();
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is not attached to the parent here because RecyclerView adds it itself.
        ItemMessageSystemBinding binding = ItemMessageSystemBinding.inflate(inflater, parent, false);
        ItemHolder holder = new ItemHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public static class ItemHolder extends IViewHolder {
        private ItemMessageSystemBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public ItemMessageSystemBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMessageSystemBinding binding) {
            this.binding = binding;
        }
    }
}
