/*
 * Lists categories as rows in a vertical LinearLayout built in code, with no layout file. When the
 * activity is created, loadCategories asks ApiClient for the CategoryList once. The callback
 * inflates one item_category row per Brand and appends it to listContainer.
 */
package com.zenrevio.android.features.kaidian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.ApiClient;
import callback.ResultCallback;
import app.model2.Brand;
import app.model3.CategoryList;
import app.kdl.util.ImageLoader;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

public class CategoryListFragment extends BaseFragment3 {


	public static CategoryListFragment newInstance() {
		return new CategoryListFragment();
	}


	private LinearLayout listContainer;


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		listContainer = new LinearLayout(getContext());
		listContainer.setOrientation(LinearLayout.VERTICAL);
		return listContainer;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Loading waits until here, so listContainer from onCreateView already exists when a
		// result can arrive.
		loadCategories();
	}

	private void loadCategories() {
		ApiClient.getInstance().getCategoryList().subscribe(createSubscriber(new ResultCallback<CategoryList>() {
			public void onResult(CategoryList categoryList) {
				LayoutInflater inflater = LayoutInflater.from(getContext());

				// With no view built, the result is dropped and nothing is added.
				if (listContainer == null) {
					return;
				}

				// Rows are appended, never cleared, so an empty category list leaves the container
				// blank.
				for (Brand brand : categoryList.category) {
					View view = inflater.inflate(R.layout.item_category, null);
					TextView name = (TextView) view.findViewById(R.id.category_name);

					name.setText(getString(R.string.shop_kaidian_category_orders, brand.name, brand.orders));

					TextView introduction = (TextView) view.findViewById(R.id.category_introduction);
					introduction.setText(brand.introduction);

					ImageView iv_category = (ImageView) view.findViewById(R.id.iv_category);
					ImageLoader.load(brand.image, iv_category);


					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
					// Every row gets the same weight, so the container splits its height equally
					// among rows; three brands each get a third.
					params.weight = 1;
					listContainer.addView(view, params);
				}
			}
		}));
	}
}
