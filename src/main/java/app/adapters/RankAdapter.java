/*
 * Shows a ranked list of accounts; each row binds the account's expandAccount amount and shows the
 * username prefixed by its 1-based rank.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemPromoteRankBinding;

import app.model2.Account;

import com.aspsine.irecyclerview.IViewHolder;

import com.zenrevio.android.features.BaseAdapter;

import java.util.Locale;

public class RankAdapter extends BaseAdapter {
	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		bindItem((RankViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		return inflateViewHolder(parent, viewType);
	}

	public void bindItem(RankViewHolder holder, int position) {
		// Items are cast to Account, so the list given to the adapter must hold only that type.
		Account account = (Account) getItem(position);
		holder.getBinding().setAmount(account.expandAccount);
		// Example: position 0 with username "user" gives "1、user"; the rank is just position + 1,
		// so it follows the order of the items as given.
		holder.getBinding().username.setText(String
				.format(Locale.CHINA, "%d、%s", position + 1, account.username));
		// Applies the binding now so a recycled row shows the new amount at once.
		holder.getBinding().executePendingBindings();
	}

	public RankViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
		ItemPromoteRankBinding binding =
				ItemPromoteRankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		RankViewHolder holder = new RankViewHolder(binding.getRoot());
		holder.setBinding(binding);
		return holder;
	}


	public static class RankViewHolder extends IViewHolder {
		private ItemPromoteRankBinding binding;

		public RankViewHolder(View itemView) {
			super(itemView);
		}

		public ItemPromoteRankBinding getBinding() {
			return binding;
		}

		public void setBinding(ItemPromoteRankBinding binding) {
			this.binding = binding;
		}
	}
}
