/*
 * Binds Goods2 items into square image cards from the BusinessCityNewsSalesBinding layout. The
 * holder keeps its binding. bindCityNews hands the goods to the binding, sizes and loads the
 * image, chooses which tip line to show, then applies the binding at once.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.databinding.BusinessCityNewsSalesBinding;

import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

import app.model2.Goods2;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

public class CityNewsAdapter extends BaseAdapter {
    @Override
    public void bindViewHolder(IViewHolder holder, int position) {
        bindCityNews((CityNewsViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindCityNews(CityNewsViewHolder holder, int position) {
        Goods2 item = (Goods2) getItem(position);
        BusinessCityNewsSalesBinding binding = holder.getBinding();
        binding.setGoods(item);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.goodsImg.getLayoutParams();
        // Width and height get the same value so the image is square and two fit across the
        // screen; on a 1080-pixel screen this gives (1080 - 50) / 2 = 515.
        layoutParams.width = layoutParams.height = (DisplayUtils.screenWidth - 50) / 2;
        ImageLoader.load(item.goodsImage, binding.goodsImg);
        // Passed goods show their consume tips. Otherwise a nonzero activity price is shown, and
        // with neither the tip is hidden. Each branch sets visibility itself, so a recycled row
        // does not keep a tip from an earlier item.
        if (item.isPassed()) {
            binding.consumeTips.setText(ResourceUtils.getFormattedString(R.string.business_city_news_consume_tips, item.consumeTips));
            binding.consumeTips.setVisibility(View.VISIBLE);
        } else {
            if (item.activityPrice != 0) {
                binding.consumeTips.setText(ResourceUtils.getFormattedString(R.string.business_city_news_consume_tips_cu, item.activityPrice));
                binding.consumeTips.setVisibility(View.VISIBLE);
            } else {
                binding.consumeTips.setVisibility(View.GONE);
            }
        }
        // Applies the binding now instead of on the next frame, so the row shows this item's
        // values before it is drawn.
        binding.executePendingBindings();
    }

    public CityNewsViewHolder createHolder(ViewGroup parent, int viewType) {
        BusinessCityNewsSalesBinding binding = BusinessCityNewsSalesBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        CityNewsViewHolder holder = new CityNewsViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public static class CityNewsViewHolder extends IViewHolder {
        private BusinessCityNewsSalesBinding binding;

        public CityNewsViewHolder(View itemView) {
            super(itemView);
        }

        public BusinessCityNewsSalesBinding getBinding() {
            return binding;
        }

        public void setBinding(BusinessCityNewsSalesBinding binding) {
            this.binding = binding;
        }
    }
}
