/*
 * Shows the gift activities for the host's push type in a single-choice list, lets the user open
 * one for details, and saves the chosen gift. onCreate reads an optional business id, where -1
 * means none; onActivityCreated builds the adapter and calls loadGifts, whose reply fills the list
 * and, when an id exists, fetches that business's detail to preselect its current gift. Saving
 * sends the selection through an update call together with the business id, or through a save call
 * on its own without one, and the reply closes the screen with a back press. The adapter must
 * exist before the save button is used.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.main.ForwardGiftsDetailActivity;
import app.databinding.BusinessPushForwardingGiftBinding;
import adapter.CheckableAdapter;
import app.model2.GiftActivity;
import app.model2.ActivityDetail;
import adapters.PushApiClient;
import app.kdl.util.ResourceUtils;

import java.util.List;

public class ForwardGiftsFragment extends BaseFragment3 {

	/**
	 * The id is stored under a key read from a string resource, the same key onCreate reads back.
	 */
	public static ForwardGiftsFragment newInstance(final int bizId) {
		final Bundle bundle = new Bundle();
		bundle.putInt(ResourceUtils.getString(R.string.id), bizId);
		final ForwardGiftsFragment fragment = new ForwardGiftsFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	private int businessId;
	private String pushType;
	private View emptyView;
	private TextView saveText;
	private IRecyclerView recyclerView;
	private CheckableAdapter adapter;

	@Override public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		final Bundle bundle = getArguments();
		if (bundle != null) {
			// -1 is the default when the key is missing; with no arguments bundle at all
			// businessId keeps the field default 0, which the -1 checks treat as a real id.
			businessId = bundle.getInt(getString(R.string.id), -1);
		}
	}

	@Nullable @Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final BusinessPushForwardingGiftBinding binding = BusinessPushForwardingGiftBinding.inflate(inflater, container, false);
		emptyView = binding.placeHolderText;
		binding.setClickListener(this::onSaveClick);
		saveText = binding.actionText;
		recyclerView = binding.forwardGiftList;
		return binding.getRoot();
	}

	/**
	 * Nothing happens until a gift is checked; the business id decides between updateGift and
	 * deleteGift.
	 */
	private void onSaveClick(final View view) {
		// -1 means no gift is selected
		final long giftId = adapter.getSelectedId();
		if (giftId != -1) {
			if (businessId != -1) {
				updateGift(giftId);
			} else {
				deleteGift(giftId);
			}
		}
	}

	/**
	 * Returns true for every item, so the fragment consumes all menu selections, not only Up.
	 */
	@Override public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			getActivity().onBackPressed();	
		}
		return true;
	}

	@Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The host must be a BusinessPushActivity. loadGifts runs after the adapter is set up, so
		// its replies always find the adapter in place.
		pushType = ((BusinessPushActivity) getActivity()).getType();
		// config adapter
		adapter = new CheckableAdapter();
		adapter.setListener(checked -> updateSaveText(checked));
		adapter.setItemClickListener(this::onItemClick);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setIAdapter(adapter);
		loadGifts();
	}

	/**
	 * The save label shows a count of 1 when an item is checked and 0 otherwise.
	 */
	private void updateSaveText(final boolean checked) {
		final int count = checked ? 1 : 0;
		saveText.setText(getString(R.string.business_push_activity_forwarding_gift_save, count));
	}

	/**
	 * Opens the detail screen for the tapped gift with its id, shop id and shop name, a fixed
	 * "online" type and sharing turned off.
	 */
	void onItemClick(final int position, final Object entity, final View itemView) {
		final GiftActivity giftActivity = (GiftActivity) entity;
		final Intent intent = new Intent(getActivity(), ForwardGiftsDetailActivity.class);
		intent.putExtra(getString(R.string.id), giftActivity.giftActivityId);
		intent.putExtra(getString(R.string.shop_id), giftActivity.shop.shopId);
		intent.putExtra(getString(R.string.type), "online");
		intent.putExtra(getString(R.string.title), giftActivity.shop.shopName);
		intent.putExtra(getString(R.string.shareable), false);
		startActivity(intent);
	}

	@SuppressWarnings("ConstantConditions")
	private void loadGifts() {
		if ("businessPush".equals(pushType)) {
			PushApiClient.getInstance().getBusinessGifts(businessId != -1 ? businessId : null)
					.subscribe(createSubscriber(gifts -> onGiftsLoaded(gifts)));
		} else if ("cityNews".equals(pushType)) {
			PushApiClient.getInstance().getCityNewsGifts(businessId != -1 ? businessId : null)
					.subscribe(createSubscriber(gifts -> onGiftsRefreshed(gifts)));
		}
	}

	/**
	 * Appends the reply to the adapter and shows the placeholder only for an empty list. With a
	 * business id the saved gift is fetched next, after the list is filled so selectItem can find
	 * it; otherwise the label starts at 0.
	 */
	private void onGiftsLoaded(final List<GiftActivity> gifts) {
		adapter.addAll(gifts);
		emptyView.setVisibility(gifts.size() != 0 ? View.GONE : View.VISIBLE);
		if (businessId != -1) {
			loadGiftList();
		} else {
			saveText.setText(getString(R.string.business_push_activity_forwarding_gift_save, 0));
		}
	}

	/**
	 * Handles city-news lists exactly as onGiftsLoaded handles push lists.
	 */
	private void onGiftsRefreshed(final List<GiftActivity> gifts) {
		adapter.addAll(gifts);
		emptyView.setVisibility(gifts.size() != 0 ? View.GONE : View.VISIBLE);
		if (businessId != -1) {
			loadGiftList();
		} else {
			saveText.setText(getString(R.string.business_push_activity_forwarding_gift_save, 0));
		}
	}

	/**
	 * Used when there is no business id; the gift id is sent alone to the save call for the
	 * current type, and the reply returns to the previous screen.
	 */
	private void deleteGift(final long giftId) {
		if ("businessPush".equals(pushType)) {
			PushApiClient.getInstance().saveBusinessGift(giftId)
					.subscribe(createSubscriber(em -> finishOnSuccess(em)));
		} else if ("cityNews".equals(pushType)) {
			PushApiClient.getInstance().saveCityNewsGift(giftId)
					.subscribe(createSubscriber(em -> finishOnError(em)));
		}
	}

	final void finishOnSuccess(final Object result) {
		getActivity().onBackPressed();
	}

	final void finishOnError(final Object result) {
		getActivity().onBackPressed();
	}

	/**
	 * Links the chosen gift to the business through the type's update call; each callback only
	 * presses back, so the screen closes once the reply arrives.
	 */
	@SuppressWarnings("ConstantConditions")
	private void updateGift(final long giftId) {
		if ("businessPush".equals(pushType)) {
			PushApiClient.getInstance().updateBusinessGift(businessId, giftId)
					.subscribe(createSubscriber(em -> finishOnSave(em)));
		} else if ("cityNews".equals(pushType)) {
			PushApiClient.getInstance().updateCityNewsGift(businessId, giftId)
					.subscribe(createSubscriber(em -> finishOnDelete(em)));
		}
	}

	private void finishOnSave(final Object result) {
		getActivity().onBackPressed();
	}

	private void finishOnDelete(final Object result) {
		getActivity().onBackPressed();
	}

	@SuppressWarnings("ConstantConditions")
	private void loadGiftList() {
		PushApiClient.getInstance().getPushDetail(businessId)
				.subscribe(createSubscriber(detail -> onGiftSelected(detail)));
	}

	/**
	 * Selects the gift the business already uses; if that id is not among the loaded items the
	 * selected position stays -1 and the label shows 0.
	 */
	private void onGiftSelected(final ActivityDetail resp) {
		// resp.forwardingGifts must be non-null.
		final long giftId = resp.forwardingGifts.giftActivityId;
		adapter.selectItem(giftId);
		final int count = adapter.getSelectedPosition() != -1 ? 1 : 0;
		saveText.setText(getString(R.string.business_push_activity_forwarding_gift_save, count));
	}
}
