/*
 * Shows goods thumbnails as square cells in a RecyclerView grid and reports the goods id of a
 * tapped cell through ImageClickListener. The cell side is fixed when the adapter is created,
 * either passed in or derived from the screen width for three columns, and applied to each image
 * view at bind time.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SalesGoodsItemBinding;
import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.model2.GoodsBrief;

import com.zenrevio.android.R;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {
    private int columnWidth;
    private List<GoodsBrief> items = new ArrayList<>();
    private ImageClickListener listener;

    public ImageGridAdapter() {
        int margin = ResourceUtils.getDimensionPixelSize(R.dimen.margin_normal);
        int spacing = ResourceUtils.getDimensionPixelSize(R.dimen.spacing_micro);
        // Removes the outer margin on both sides and the two gaps between three columns, then
        // splits the rest with integer division; e.g. a 1080 screen, margin 30 and spacing 6 give
        // (1080 - 60 - 12) / 3 = 336 pixels.
        columnWidth = (DisplayUtils.screenWidth - margin * 2 - spacing * 2) / 3;
    }

    public ImageGridAdapter(int width) {
        // The given width is used as is for both sides of every cell.
        columnWidth = width;
    }

    /**
     * Appends rather than replaces, so calling it twice on one adapter shows both lists.
     */
    public void addItems(List<GoodsBrief> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SalesGoodsItemBinding binding = SalesGoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final ImageViewHolder holder = new ImageViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        final GoodsBrief item = items.get(position);
        final ViewGroup.LayoutParams lp = holder.getBinding().photoImage.getLayoutParams();
        // Width and height both take columnWidth, so every cell's image view is a square of the
        // computed side.
        lp.height = columnWidth;
        lp.width = columnWidth;
        ImageLoader.load(item.goodsImage, holder.getBinding().photoImage);
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(v -> onImageClicked(item, v));
    }

    private void onImageClicked(GoodsBrief item, View v) {
        if (listener != null) {
            // Only the goods id is reported; the listener gets no position or view.
            listener.onImageIdClicked(item.goodsId);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private SalesGoodsItemBinding binding;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }

        public SalesGoodsItemBinding getBinding() {
            return binding;
        }

        public void setBinding(SalesGoodsItemBinding binding) {
            this.binding = binding;
        }
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    public interface ImageClickListener {
        void onImageIdClicked(long goodsId);
    }
}
