/*
 * Lists NamedItem entries, showing each entry's name in the order_delivery TextView of the
 * item_order_detail_shipping_delivery layout.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model2.NamedItem;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

public class DeliveryAdapter extends BaseAdapter {
    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        // The cast holds only because onCreateViewHolder always returns a DeliveryViewHolder.
        bindDelivery((DeliveryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDeliveryViewHolder(parent, viewType);
    }

    public void bindDelivery(DeliveryViewHolder holder, int position) {
        NamedItem item = (NamedItem) getItem(position);
        holder.getAddressView().setText(item.name);
    }

    public DeliveryViewHolder createDeliveryViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_detail_shipping_delivery,
                        parent,
                        false);

        return new DeliveryViewHolder(view);
    }

    /**
     * Looks up the TextView once when the holder is created, so each bind only sets text.
     */
    public static class DeliveryViewHolder extends IViewHolder {
        private TextView addressView;

        public DeliveryViewHolder(View itemView) {
            super(itemView);
            addressView = (TextView) itemView.findViewById(R.id.order_delivery);
        }

        public TextView getAddressView() {
            return addressView;
        }
    }
}
