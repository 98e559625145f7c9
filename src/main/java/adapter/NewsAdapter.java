/*
 * Binds PushActivity entries into data-bound news rows showing title, push date, view count, shop
 * name, shop avatar and a goods image. getItem comes from BaseAdapter, and holders are created
 * with their binding attached so binding reaches views directly. A tap on a row sends the item's
 * shop id to NewsClickListener.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.databinding.BusinessMessageActivityBinding;
import app.kdl.util.ImageLoader;
import app.model2.PushActivity;
import com.bumptech.glide.load.Transformation;
import imageutil.ImageTransform;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

public class NewsAdapter extends BaseAdapter {
    private NewsClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNewsViewHolder(parent, viewType);
    }
    @Override
    public void onBindItemViewHolder(IViewHolder holder, int position) {
        bindNewsViewHolder((NewsViewHolder) holder, position);
    }

    public void bindNewsViewHolder(NewsViewHolder holder, int position) {
        final PushActivity item = (PushActivity) getItem(position);
        holder.getBinding().title.setText(item.title);
        holder.getBinding().activityDate.setText(item.pushDate);
        // viewCount is numeric, so it is turned into a string before being set as text.
        holder.getBinding().visitors.setText(String.valueOf(item.viewCount));
        holder.getBinding().shopName.setText(item.shopName);
        holder.getBinding().setClickListener(v -> onNewsClicked(item, v));
        // The shop avatar goes through an ImageTransform before display, while the goods image on
        // the next line is loaded without one.
        ImageLoader.loadWithTransforms(item.shopAvatar, holder.getBinding().actionImage, new Transformation[]{new ImageTransform()});
        ImageLoader.load(item.image, holder.getBinding().goodsImg);
        // The distance field is hidden in every row, and the visitors count is then pinned to the
        // parent's right edge to take its place.
        holder.getBinding().activityDistance.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.getBinding().visitors.getLayoutParams();
        // addRule changes the view's existing layout params in place; every bind adds the same
        // rule, so a recycled row keeps the same alignment.
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        holder.getBinding().executePendingBindings();
    }

    private void onNewsClicked(PushActivity item, View v) {
        if (listener != null) {
            // The listener receives the shop id as its newsId argument, not an id of the news
            // entry itself.
            listener.onNewsIdClicked(item.shopId);
        }
    }

    /**
     * The binding is stored on the holder so bindNewsViewHolder can reach the row's views without
     * further lookups.
     */
    public NewsViewHolder createNewsViewHolder(ViewGroup parent, int viewType) {
        final BusinessMessageActivityBinding binding = BusinessMessageActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final NewsViewHolder holder = new NewsViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public static class NewsViewHolder extends IViewHolder {
        private BusinessMessageActivityBinding binding;

        public NewsViewHolder(View itemView) {
            super(itemView);
        }

        public BusinessMessageActivityBinding getBinding() {
            return binding;
        }

        public void setBinding(BusinessMessageActivityBinding binding) {
            this.binding = binding;
        }
    }

    public void setListener(NewsClickListener listener) {
        this.listener = listener;
    }

    public interface NewsClickListener {
        void onNewsIdClicked(long newsId);
    }
}
