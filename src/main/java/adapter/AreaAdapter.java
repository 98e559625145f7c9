/*
 * Shows a selectable list of areas in a RecyclerView, with two fixed entries at the top followed
 * by areas appended through addItems. Binding picks each row's label by position, and a single
 * selectedPosition drives both the highlight color and the check mark. A row tap updates that
 * selection, redraws every row, then reports the tap to the AreaSelectListener through one of
 * three callbacks, chosen by the same position rule.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrevio.android.R;

import app.kdl.util.ResourceUtils;
import app.model2.Area;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {
    /**
     * Starts at 0, so the first fixed entry shows as selected until another row is chosen.
     */
    private int selectedPosition = 0;
    private List<Area> items = new ArrayList<>();
    private AreaSelectListener listener;

    public AreaAdapter() {
        // The two placeholders take indexes 0 and 1, so areas passed to addItems start at index 2;
        // binding and click dispatch both depend on this layout.
        items.add(new NearbyAreaItem());
        items.add(new ParentAreaItem());
    }

    public void addItems(List<Area> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public static class NearbyAreaItem extends Area {}
    public static class ParentAreaItem extends Area {}

    /**
     * Only stores the index; rows show the change after the next bind or notify call.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_message_city_news_area, parent, false);
        return new AreaViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, int position) {
        // positions 0 and 1 are the fixed "nearby" and "parent" entries added in the constructor
        switch (position) {
            case 0:
                holder.nameView.setText(R.string.area_nearby);
                break;
            case 1:
                holder.nameView.setText(R.string.area_parent);
                break;
            default:
                Area item = items.get(position);
                holder.nameView.setText(item.areaName);
                break;
        }
        holder.itemView.setOnClickListener(v -> onAreaClicked(position, v));
        // The row whose position equals selectedPosition gets the dark red text and a visible
        // check mark; every other row gets the default color and no check.
        holder.nameView.setTextColor(ResourceUtils.getColor(selectedPosition == position ? R.color.app_red_dark : R.color.black_333));
        holder.checkView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    private void onAreaClicked(int position, View v) {
        selectedPosition = position;
        // A full refresh is used because both the previously selected row and the new one must be
        // rebound to move the highlight.
        notifyDataSetChanged();
        if (listener != null) {
            switch (position) {
                case 0:
                    listener.onNearbyClicked();
                    break;
                case 1:
                    listener.onParentClicked();
                    break;
                default:
                    // Indexes from 2 on map straight into items, so a tap at position 3 passes the
                    // second area added through addItems.
                    listener.onAreaItemClicked(items.get(position));
                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface AreaSelectListener {
        void onNearbyClicked();
        void onParentClicked();
        void onAreaItemClicked(Area areaItem);

    }

    public static class AreaViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView checkView;

        public AreaViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.area_name);
            checkView = (ImageView) itemView.findViewById(R.id.check);
        }
    }

    public void setListener(AreaSelectListener listener) {
        this.listener = listener;
    }
}
