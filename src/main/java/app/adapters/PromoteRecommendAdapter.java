/*
 * Binds a list of KeeperInfo items into recommendation rows for a recycler view.
 * onCreateViewHolder inflates the item layout through its generated binding and stores that
 * binding on a RecommendHolder. onBindViewHolder then reads the item at the position from the base
 * adapter and sets it on the binding. It also loads the avatar with an image transform, fills the
 * creation date and type labels, and flushes the bindings. The holder's binding field is the only
 * state shared between creation and binding, so binding needs a holder built by createHolder.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemPromoteRecommendBinding;

import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

import app.model2.KeeperInfo;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import imageutil.ImageTransform;

public class PromoteRecommendAdapter extends BaseAdapter {
    @Override
    public void onBindViewHolder(IViewHolder iViewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RecommendHolder instances;
        // every view type gets the same holder.
        bindRecommend((RecommendHolder) iViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindRecommend(RecommendHolder holder, int position) {
        KeeperInfo user = (KeeperInfo) getItem(position);

        holder.getBinding().setUser(user);

        ImageLoader.loadWithTransforms(user.icon, holder.getBinding().userAvatar,
                new ImageTransform());

        // only the first ten characters of the creation date are shown
        holder.getBinding().userCreateDate.setText(ResourceUtils.getFormattedString(R.string.promote_my_recommend_create,
                user.createDate.substring(0, 10)));

        // Only the exact, case-sensitive type "shopKeep" selects the shopkeeper label. Any other
        // value, including null, gets the other label, because equals is called on the literal.
        holder.getBinding().userType.setText("shopKeep".equals(user.type)
                ? R.string.promote_my_recommend_shopkeeper
                : R.string.promote_my_recommend_no_shopkeeper);

        // Applies the pending binding work now, so the row shows this item's values before it is
        // laid out rather than on a later frame.
        holder.getBinding().executePendingBindings();
    }

    public RecommendHolder createHolder(ViewGroup parent, int viewType) {
        ItemPromoteRecommendBinding binding = ItemPromoteRecommendBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        RecommendHolder holder = new RecommendHolder(binding.getRoot());
        // The binding must be set before the holder is returned; until then getBinding returns
        // null and bindRecommend would fail on it.
        holder.setBinding(binding);
        return holder;
    }

    public static class RecommendHolder extends IViewHolder {
        private ItemPromoteRecommendBinding binding;

        public RecommendHolder(View itemView) {
            super(itemView);
        }

        public ItemPromoteRecommendBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPromoteRecommendBinding binding) {
            this.binding = binding;
        }
    }
}
