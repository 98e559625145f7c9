/*
 * Shows one goods item to its shopkeeper and lets them toggle whether it is on shelves
 * (isMarketer), delete it, recommend it, open its web page or share it. newInstance packs ids and
 * share data into arguments, and onCreate reads them back into fields. onCreateView binds the
 * views and routes clicks. Each server change goes through ApiClient and createSubscriber. After a
 * shelves change, delete, or accepted recommendation succeeds, a CheckState is posted through
 * EventBusHelper; a shelves change also updates the field and label. Recommending needs isMarketer
 * to be true.
 */
package com.zenrevio.android.features.kaidian;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.databinding.KaidianManageBabyDetailBinding;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.ShareUtils;
import app.kdl.util.UserManager;
import app.model.CheckState;
import app.model2.Notice;

import adapters.ApiClient;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.widget.EventBusHelper;
import com.umeng.socialize.UMShareListener;

public class GoodsDetailFragment extends BaseFragment3 {


	public static GoodsDetailFragment newInstance(long goodsId, long shopId,
	                                              boolean isMarketer, String shareName, String shareImage) {
		GoodsDetailFragment fragment = new GoodsDetailFragment();

		Bundle bundle = new Bundle();

		// Keys are string resources, so this method, onCreate and KaidianActivity all use the same
		// keys; ResourceUtils is used because a static method has no attached fragment to call
		// getString on.
		bundle.putLong(ResourceUtils.getString(R.string.goods_id), goodsId);
		bundle.putLong(ResourceUtils.getString(R.string.shop_id), shopId);
		bundle.putBoolean(ResourceUtils.getString(R.string.goods_is_marketer), isMarketer);
		bundle.putString(ResourceUtils.getString(R.string.goods_share_image), shareImage);
		bundle.putString(ResourceUtils.getString(R.string.goods_share_name), shareName);

		fragment.setArguments(bundle);

		return fragment;
	}


	private long goodsId;

	private long shopId;

	private boolean isMarketer;

	private String shareImage;

	private String shareName;

	private CheckBox shelvesCheckBox;

	private TextView shelvesText;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();

		// Expects the arguments set by newInstance; the missing-value defaults are 0 and false,
		// and null for strings.
		goodsId = bundle.getLong(getString(R.string.goods_id));
		shopId = bundle.getLong(getString(R.string.shop_id));
		shareImage = bundle.getString(getString(R.string.goods_share_image));
		shareName = bundle.getString(getString(R.string.goods_share_name));
		isMarketer = bundle.getBoolean(getString(R.string.goods_is_marketer));
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		KaidianManageBabyDetailBinding binding = KaidianManageBabyDetailBinding.inflate(inflater, container, false);

		shelvesText = binding.detailText;
		shelvesCheckBox = binding.recommendCheckBox;

		// Sets the label from the initial isMarketer, and needs shelvesText to be assigned first.
		updateShelvesButton();

		// As wired here, the recommend listener toggles shelves, share deletes, delete opens the
		// web page, and edit shares.
		binding.setRecommendListener(this::onShelvesToggleClick);
		binding.setShareListener(this::onDeleteClick);
		// The checkbox click is set on the view directly; recommendGoods may undo the check it
		// just made.
		binding.recommendCheckBox.setOnClickListener(this::onRecommendClick);
		binding.setDeleteListener(this::openGoodsDetails);
		binding.setEditListener(this::shareGoods);
		return binding.getRoot();
	}


	/**
	 * The flag and the label follow only once the update succeeds.
	 */
	final void onShelvesToggleClick(View view) {
		setMarketer(!isMarketer);
	}

	final void onDeleteClick(View view) {
		deleteGoods();
	}

	final void onRecommendClick(View view) {
		recommendGoods();
	}

	private void openGoodsDetails(View view) {

		Intent intent = new Intent(getActivity(), WebViewActivity.class);
		// The page URL carries goodsId, with isExist and isMarketer always true.
		intent.putExtra(getString(R.string.url), "http://www.shop.example/#goods/details?" +
				"goodsId=" + goodsId +
				"&isExist=" + true +
				"&isMarketer=" + true +
				"&app=android");
		startActivity(intent);
	}

	private void shareGoods(View view) {
		// The share text embeds the current user's nickname, and the image URL is built from
		// shareImage.
		String content = getString(R.string.share_goods, UserManager.getInstance().getNickname());
		String image = ImageLoader.buildUrl(shareImage);
		String url = "http://www.shop.example/#goods/details?goodsId=" + goodsId + "&shopId=" + shopId;
		ShareUtils.shareUrlImage(getActivity(), shareName, content, url, image, new UMShareListener() {
			@Override
			public void onResult(SHARE_MEDIA shareMedia) {
				showToastRes(R.string.toast_share_success);
			}

			@Override
			public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
				showToastRes(R.string.toast_share_cancel);
			}

			@Override
			public void onCancel(SHARE_MEDIA shareMedia) {
				showToastRes(R.string.toast_share_cancel);
			}
		});
	}

	public void setMarketer(boolean marketer) {
		// The requested value is sent first; isMarketer changes only in the success callback, so a
		// failed call leaves flag and label as they were. Example: false, click, true is sent,
		// success, label reads shelves_off.
		ApiClient.getInstance().changeShopKeeperGoods(String.valueOf(goodsId), marketer, null).subscribe(createSubscriber(result -> {
			// Must precede onMarketerSuccess, since updateShelvesButton reads this field.
			isMarketer = marketer;
			onMarketerSuccess(result);
		}));
	}

	private void onMarketerSuccess(Object result) {
		updateShelvesButton();

		CheckState state = new CheckState();
		// Only enabled is set; checked keeps its default.
		state.enabled = true;

		EventBusHelper.post(state);
	}

	public void deleteGoods() {
		// The same endpoint as setMarketer, with a null marketer value and the action "delete".
		ApiClient.getInstance().changeShopKeeperGoods(String.valueOf(goodsId), null, "delete").subscribe(createSubscriber(this::onDeleteSuccess));
	}

	private void onDeleteSuccess(Object result) {
		CheckState state = new CheckState();
		state.enabled = true;

		EventBusHelper.post(state);

		// Leaves the screen after posting; in KaidianActivity this also pops the toolbar title.
		getActivity().onBackPressed();
	}

	public void recommendGoods() {
		// Recommending goods that are off shelves is refused, and the box the click just checked
		// is unchecked.
		if (!isMarketer) {
			showToastRes(R.string.toast_shopkeeper_recommend_error);
			shelvesCheckBox.setChecked(false);
		} else {
			ApiClient.getInstance().recommendShopKeeperGoods(goodsId).subscribe(createSubscriber(result -> onRecommendResult(result)));
		}
	}

	private void onRecommendResult(Notice result) {
		// On a true flag a checked and enabled state is posted; otherwise the checkbox is
		// reverted.
		if (result.flag) {
			CheckState state = new CheckState();
			state.checked = true;
			state.enabled = true;

			EventBusHelper.post(state);
		} else {
			shelvesCheckBox.setChecked(false);
		}

		// Either way, the server's result.content message is shown.
		showToast(result.content);
	}

	private void updateShelvesButton() {
		// When the goods are on shelves, the button offers taking them off (shelves_off, shelves2
		// icon), and the reverse otherwise.
		if (isMarketer) {
			shelvesText.setText(R.string.shop_kaidian_shelves_off);

			shelvesText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_kaidian_baby_shelves2, 0, 0);
		} else {
			shelvesText.setText(R.string.shop_kaidian_shelves_on);

			shelvesText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_kaidian_baby_shelves1, 0, 0);
		}
	}
}
