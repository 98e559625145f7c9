/*
 * Lists PaymentPlugin items in a single layout, showing each plugin's title, name and logo.
 * onCreateViewHolder inflates the row binding, and bindViewHolder casts the holder back and fills
 * it. The type argument is ignored because there is only one layout.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemBusinessPushCashPaymentBinding;

import app.kdl.util.ImageLoader;

import app.model2.PaymentPlugin;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

/**
 * 简单RecyclerView适配器
 */
public class SimpleAdapter extends BaseAdapter {

    @Override
    public void bindViewHolder(IViewHolder viewHolder, int position) {
        bindItem((SimpleViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return inflateViewHolder(parent, type);
    }

    /**
     * Fills the row from the item at position, then runs executePendingBindings so a recycled row
     * shows the new values at once rather than on the next frame.
     */
    public void bindItem(final SimpleViewHolder viewHolder, final int position){
        final PaymentPlugin plugin = (PaymentPlugin) getItem(position);
        viewHolder.getBinding().setTitle(plugin.title);
        viewHolder.getBinding().setName(plugin.name);
        ImageLoader.load(plugin.logo, viewHolder.getBinding().logoImage);
        viewHolder.getBinding().executePendingBindings();
    }


    public SimpleViewHolder inflateViewHolder(ViewGroup parent, int type){
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemBusinessPushCashPaymentBinding binding = ItemBusinessPushCashPaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        SimpleViewHolder viewHolder = new SimpleViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public static class SimpleViewHolder extends IViewHolder {

        /**
         * Set by inflateViewHolder right after construction and null until then.
         */
        private ItemBusinessPushCashPaymentBinding binding;

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }

        public ItemBusinessPushCashPaymentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemBusinessPushCashPaymentBinding binding) {
            this.binding = binding;
        }
    }
}
