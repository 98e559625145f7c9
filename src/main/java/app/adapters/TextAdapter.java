/*
 * Shows plain strings, one per row, each set as the text of an inflated item_forward_gift_person
 * view.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;

import com.zenrevio.android.features.BaseAdapter;

public class TextAdapter extends BaseAdapter {
	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		bindItem((TextViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		return inflateViewHolder(parent, viewType);
	}

	public void bindItem(TextViewHolder holder, int position) {
		// Items are cast to String, so the list given to the adapter must hold only strings.
		String name = (String) getItem(position);
		// The text is set only when the inflated root is itself a TextView; otherwise the row
		// stays as inflated.
		if (holder.itemView instanceof TextView)
			((TextView) holder.itemView).setText(name);
	}

	public TextViewHolder inflateViewHolder(ViewGroup parent,
											int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_gift_person, null);
		return new TextViewHolder(view);
	}

	public static class TextViewHolder extends IViewHolder {
		public TextViewHolder(View itemView) {
			super(itemView);
		}
	}
}
