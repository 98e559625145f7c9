/*
 * Shows Evaluation items, one per row, from the BusinessCommentBinding2 layout. createHolder
 * inflates the row and stores its binding in CouponViewHolder. bindCoupon hands the evaluation to
 * the binding and loads the user's avatar.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BusinessCommentBinding2;

import app.kdl.util.ImageLoader;

import app.model2.Evaluation;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

import imageutil.ImageTransform;

public class CouponAdapter extends BaseAdapter {
    @Override
    public void bindViewHolder(IViewHolder holder, int position) {
        bindCoupon((CouponViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindCoupon(CouponViewHolder holder, int position) {
        Evaluation item = (Evaluation) getItem(position);
        // The evaluation drives the layout's bound fields; only the avatar is set by hand, because
        // it needs an image load.
        holder.getBinding().setComment(item);
        // The avatar passes through an ImageTransform before it is shown, unlike the plain loads
        // used for goods images.
        ImageLoader.loadWithTransforms(item.userIcon, holder.getBinding().avatar, new ImageTransform());
        // Runs the pending bindings now, so a recycled row shows this evaluation at once.
        holder.getBinding().executePendingBindings();
    }

    public CouponViewHolder createHolder(ViewGroup parent, int viewType) {
        BusinessCommentBinding2 binding = BusinessCommentBinding2.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        CouponViewHolder holder = new CouponViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public static class CouponViewHolder extends IViewHolder {

        private BusinessCommentBinding2 binding;

        public CouponViewHolder(View itemView) {
            super(itemView);
        }

        public BusinessCommentBinding2 getBinding() {
            return binding;
        }

        public void setBinding(BusinessCommentBinding2 binding) {
            this.binding = binding;
        }
    }
}
