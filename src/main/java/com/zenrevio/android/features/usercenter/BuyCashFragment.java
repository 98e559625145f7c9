/*
 * Lets the user pick how many units of a push or city-news cash tool to buy, shows the
 * server-computed price and discount, and places an order. onActivityCreated calls loadCashInfo,
 * whose reply in onCashLoaded stores the tool id and the min and max limits and requests a first
 * price. After that, each edit of the amount field is clamped to those limits and priced through
 * requestPrice, whose reply reaches showAmounts. Submit creates an order from the current text and
 * passes the order id to the host activity for payment. The price and order calls use cashId,
 * which is set in onCashLoaded.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.WebViewActivity;
import app.databinding.FragBusinessPushCashBuyBinding;
import app.model2.PriceInfo;
import app.model2.PushPlugin;
import app.model2.ToolOrderRef;
import adapters.PushApiClient;
import app.kdl.util.ResourceUtils;

import java.util.Locale;

public class BuyCashFragment extends BaseFragment3 {
	/**
	 * Purchase limits from the loaded plugin; both stay 0 until onCashLoaded, and a 0 limit
	 * switches off the matching clamp in the amount watcher.
	 */
	private int minAmount;
	private int maxAmount;
	/**
	 * Tool id sent with every price and order request; it is 0 until the plugin loads.
	 */
	private int cashId;
	/**
	 * Read once from the host in onCreate; "businessPush" sets the layout flag and picks the push
	 * tip text, and any other value gets the city-news tip.
	 */
	private String pushType;
	private EditText amountInput;
	private TextView timeLimitText;
	private TextView tipsText;
	private TextView amountText;
	private TextView discountText;

	/**
	 * The host must be a BusinessPushCashActivity, or the cast throws; the type is cached here
	 * because onCreateView needs it before the activity-created callback.
	 */
	@Override public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		this.pushType = ((BusinessPushCashActivity) getActivity()).getType();
	}

	@Nullable @Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final FragBusinessPushCashBuyBinding binding = FragBusinessPushCashBuyBinding.inflate(inflater, container, false);
		binding.setBusinessPush("businessPush".equals(pushType));
		binding.setAgreementClickListener(this::onAgreementClick);
		// The tip resource must be at least 13 characters long, otherwise the span start is
		// negative and setSpan throws.
		final SpannableString spannableString = new SpannableString(getString(R.string.business_push_cash_buy_tip));
		// highlight the last 13 characters of the tip
		spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.app_red_dark)), spannableString.length() - 13, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.buyTip.setText(spannableString);
		this.amountInput = binding.amountInput;
		this.timeLimitText = binding.timeLimitText;
		this.tipsText = binding.tipsText;
		this.amountInput.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}
			@Override public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}
			// Empty or non-digit text shows zero totals without a request. Calling setText below
			// reruns this watcher with the clamped text, and that nested run makes the price
			// request; the outer run then fails the range check and sends nothing. Example with
			// limits 1 to 30: typing 50 rewrites the field to 30, the nested run requests the
			// price of 30, and the outer run with 50 does nothing further.
			@Override public void afterTextChanged(final Editable s) {
				final String value = s.toString().trim();
				if (TextUtils.isEmpty(value)) {
					showAmounts(0, 0);
				} else if (!TextUtils.isDigitsOnly(value)) {
					showAmounts(0, 0);
				} else {
					// Digits-only text can still exceed int range, e.g. "9999999999"; such a value
					// is taken as the largest int so that it clamps to the maximum.
					int amount;
					try {
						amount = Integer.valueOf(value);
					} catch (NumberFormatException e) {
						amount = Integer.MAX_VALUE;
					}
					if (amount < minAmount && minAmount != 0) {
						amountInput.setText(String.valueOf(minAmount));
						amountInput.setSelection(amountInput.getText().length());
					}
					if (amount > maxAmount && maxAmount != 0) {
						amountInput.setText(String.valueOf(maxAmount));
						amountInput.setSelection(amountInput.getText().length());
					}
					// Before the plugin loads both limits are 0, so only 0 passes this check.
					if (amount >= minAmount && amount <= maxAmount) {
						requestPrice(value);
					}
				}
			}
		});
		amountText = binding.amountText;
		discountText = binding.discountText;
		// Starts both totals at 0.00 so the labels are filled before any price arrives; amountText
		// and discountText must be assigned first.
		showAmounts(0, 0);
		binding.setSubmitClickListener(this::onSubmitClick);
		return binding.getRoot();
	}

	/**
	 * Opens the purchase agreement page in the in-app web view, passing the title and address
	 * under keys taken from string resources.
	 */
	private void onAgreementClick(final View view) {
		final Intent intent = new Intent(getActivity(), WebViewActivity.class);
		intent.putExtra(getString(R.string.title), "示例平台服务购买协议");
		intent.putExtra(getString(R.string.url), "http://www.shop.example/#activity/buyAgreement?app=android");
		startActivity(intent);
	}

	private void onSubmitClick(final View view) {
		submit();
	}

	/**
	 * Both values are formatted to two decimals and coloured from character 4 for the length of
	 * the formatted number, so each string resource must place the number right after a
	 * four-character prefix. Example: 12.5 becomes "12.50", so characters 4 to 9 are coloured.
	 */
	private void showAmounts(final double amount, final double discount) {
		final String amountStr = String.format(Locale.CHINA, "%.2f", amount);
		final String amountValue = getString(R.string.business_push_cash_buy_amount, amountStr);
		final SpannableString amountSpanned = new SpannableString(amountValue);
		amountSpanned.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.app_red_dark)), 4, amountStr.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		amountText.setText(amountSpanned);
		final String discountStr = String.format(Locale.CHINA, "%.2f", discount);
		final String amountValue2 = getString(R.string.business_push_cash_buy_discount, discountStr);
		final SpannableString amountSpanned2 = new SpannableString(amountValue2);
		amountSpanned2.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.app_red_dark)), 4, discountStr.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		discountText.setText(amountSpanned2);
	}

	/**
	 * Loading waits for this callback so the views bound in onCreateView already exist when the
	 * reply fills them.
	 */
	@Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		loadCashInfo();
	}

	@Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		inflater.inflate(R.menu.menu_cash, menu);
	}

	/**
	 * Up navigation goes through the host's back handling; the explain item opens a help page
	 * chosen by the host's current type.
	 */
	@Override public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home: {
				getActivity().onBackPressed();
				return true;
			}
			case R.id.action_explain: {
				final String type = ((BusinessPushCashActivity) getActivity()).getType();
				final Intent intent = new Intent(getActivity(), WebViewActivity.class);
				switch (type) {
					case "businessPush": {
						intent.putExtra(getString(R.string.title), "说明");
						intent.putExtra(getString(R.string.url), "http://www.shop.example/#activity/pushExplain?app=android");
						break;
					}
					case "cityNews": {
						intent.putExtra(getString(R.string.url), "http://www.shop.example/#activity/cityNewsExplain?app=android");
						intent.putExtra(getString(R.string.title), "说明");
						break;
					}
				}
				startActivity(intent);
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Asks the push client for the plugin of the host's type; the reply is cast to PushPlugin and
	 * handed to onCashLoaded.
	 */
	private void loadCashInfo() {
		final String type = ((BusinessPushCashActivity) getActivity()).getType();
		PushApiClient.getInstance().getPushPlugin(type)
				.subscribe(createSubscriber(ppm -> onCashLoaded((PushPlugin) ppm)));
	}

	/**
	 * cashId is set first because the final price request uses it. The field text is set before
	 * the new limits are stored, so the watcher run it triggers still sees the old limits; on the
	 * first load both are 0, the range check fails and nothing is sent, leaving the explicit
	 * request at the end as the only one. Example: minBuyTime 5 puts 5 in the field and prices 5.
	 */
	private void onCashLoaded(final PushPlugin cash) {
		cashId = cash.toolPluginId;
		amountInput.setText(String.valueOf(cash.minBuyTime));
		amountInput.setSelection(amountInput.getText().length());
		minAmount = cash.minBuyTime;
		maxAmount = cash.maxBuyTime;
		timeLimitText.setText(getString(R.string.business_push_cash_buy_time_limit, cash.minBuyTime, cash.maxBuyTime));
		final int tip = "businessPush".equals(pushType) ? R.string.business_push_cash_buy_tips : R.string.business_city_news_buy_tips;
		tipsText.setText(getString(tip, cash.price));
		requestPrice(String.valueOf(minAmount));
	}

	/**
	 * The digit text is sent as typed; the reply's new price and discount price are shown through
	 * showAmounts.
	 */
	private void requestPrice(final String value) {
		PushApiClient.getInstance().getPriceInfo(cashId, value)
				.subscribe(createSubscriber(priceInfo -> onAmountComputed((PriceInfo) priceInfo)));
	}

	private void onAmountComputed(final PriceInfo priceInfo) {
		showAmounts(priceInfo.newPrice, priceInfo.discountPrice);
	}

	/**
	 * Only empty text is skipped; the amount is not range-checked here and relies on the watcher
	 * having clamped it.
	 */
	private void submit() {
		final String amount = amountInput.getText().toString().trim();
		if (!TextUtils.isEmpty(amount)) {
			PushApiClient.getInstance().createOrder(cashId, amount)
					.subscribe(createSubscriber(toolOrderRef -> onPayResult((ToolOrderRef) toolOrderRef)));
		}
	}

	/**
	 * The host activity receives the order id to start payment.
	 */
	private void onPayResult(final ToolOrderRef ref) {
		((BusinessPushCashActivity) getActivity()).showPayment(ref.toolOrderId);
	}
}
