/*
 * Shows a list of plain city name strings, one per row, in the item_address_city layout.
 * createHolder inflates the row and CityViewHolder looks up its text view once, so bindCity only
 * has to set the text.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

public class CityAdapter extends BaseAdapter {
    @Override
    public void bindViewHolder(IViewHolder holder, int position) {
        bindCity((CityViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindCity(CityViewHolder holder, int position) {
        // Items must be Strings; any other type in the list fails this cast.
        String city = (String) getItem(position);
        holder.cityName.setText(city);
    }

    public CityViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address_city, parent, false);
        CityViewHolder holder = new CityViewHolder(view);
        return holder;
    }

    public static class CityViewHolder extends IViewHolder {
        public TextView cityName;

        public CityViewHolder(View itemView) {
            super(itemView);
            // The view lookup runs once per holder, so rebinding a recycled row costs only a
            // setText.
            cityName = (TextView) itemView.findViewById(R.id.city_name);
        }
    }
}
