/*
 * Shows one image per GoodsDetail item in rows from BusinessLibraryBinding2. createHolder inflates
 * a row and keeps its binding in ImageViewHolder, and bindImage loads the item's image into that
 * binding's goodsImg view.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.databinding.BusinessLibraryBinding2;

import app.kdl.util.ImageLoader;

import app.model2.GoodsDetail;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

public class ImageAdapter extends BaseAdapter {
    @Override
    public void bindViewHolder(IViewHolder holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindImage(ImageViewHolder holder, int position) {
        // Items must be GoodsDetail. Only the image view is touched here, and no data variable is
        // set on the binding.
        GoodsDetail item = (GoodsDetail) getItem(position);
        ImageView goodsImg = holder.getBinding().goodsImg;
        ImageLoader.load(item.image, goodsImg);
    }

    public ImageViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the row detached, leaving RecyclerView to add it to the parent.
        BusinessLibraryBinding2 binding = BusinessLibraryBinding2.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        ImageViewHolder holder = new ImageViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public static class ImageViewHolder extends IViewHolder {

        private BusinessLibraryBinding2 binding;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }

        public BusinessLibraryBinding2 getBinding() {
            return binding;
        }

        public void setBinding(BusinessLibraryBinding2 binding) {
            this.binding = binding;
        }
    }
}
