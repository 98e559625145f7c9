/*
 * Form screen for creating or editing a timed promotion with a title, description, start and end
 * time and a set of goods, hosted by BusinessPushActivity, whose getType() chooses between the
 * "businessPush" and "cityNews" server calls. An id argument of -1 means create mode: the allowed
 * time range is fetched and shown. Any other id loads the saved activity, fills the form and hands
 * its goods to the host activity. Goods and SKUs are kept by the host; renderGoodsItems reads them
 * back each time, builds one row per goods, and its text watchers write edits back with putSkus.
 * Start and end are each chosen with a date dialog followed by a time dialog, routed through small
 * listener classes back into this fragment, and validateAndSubmit checks every field before it
 * serialises the goods to JSON and posts.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import adapters.PushApiClient;
import callback.ResultCallback;
import app.databinding.BusinessPushCuxiaoAddBinding;
import app.databinding.CuxiaoItemBinding;
import app.model2.GoodsDetail2;
import app.model2.Goods;
import app.model2.GoodsSku;
import app.model2.SkuItem;
import app.model2.ActivityDetail;
import app.model2.DateRange;
import app.kdl.util.DateUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.JsonUtils;
import app.kdl.util.ResourceUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 营销活动添加与编辑Fragment
 */
public class BusinessPushEditFragment extends BaseFragment3 {

	/**
	 * Holds "businessPush" or "cityNews" as read from the host activity. It sets the layout flag,
	 * turns on the 24-hour lead-time rule and picks which API is called; with any other value,
	 * create and update send nothing.
	 */
	private String pageType;

	/**
	 * startCalendar holds the chosen start and endCalendar the chosen end. The pickers take their
	 * starting values from these, but submit reads the formatted text fields, not these calendars.
	 */
	private Calendar startCalendar = Calendar.getInstance(), endCalendar = Calendar.getInstance();
	/**
	 * Hour and minute of the start, copied each time startCalendar is set, so that
	 * onActivityCreated can put them back on startCalendar when the view is rebuilt without a
	 * reload.
	 */
	private int startHour, startMinute;

	/**
	 * Stores the id under the text of R.string.id, which is the key onCreate reads. Passing -1
	 * gives create mode, the same as having no argument.
	 */
	public static BusinessPushEditFragment newInstance(int id) {
		Bundle args = new Bundle();
		args.putInt(ResourceUtils.getString(R.string.id), id);
		BusinessPushEditFragment fragment = new BusinessPushEditFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host must be a BusinessPushActivity, or the cast throws ClassCastException.
		pageType = ((BusinessPushActivity) getActivity()).getType();
		Bundle args = getArguments();
		if (args != null) {
			// A missing key leaves -1, which means a new activity will be created.
			activityId = args.getInt(getString(R.string.id), -1);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		BusinessPushCuxiaoAddBinding binding = BusinessPushCuxiaoAddBinding.inflate(inflater, container, false);

		// The layout flag is true only for the "businessPush" type.
		binding.setPushCuxiao("businessPush".equals(pageType));

		titleEdit = binding.titleText;
		descriptionEdit = binding.descriptionText;
		startTimeText = binding.cityNewsButton;
		endTimeText = binding.pushButton;
		goodsContainer = binding.goodsView;

		// Each listener calls back into a method of this fragment; the two time buttons start the
		// date-then-time dialog chain.
		binding.setCityNewsClickListener(StartTimeClickListener.create(this));
		binding.setPushClickListener(EndTimeClickListener.create(this));
		binding.setConfirmClickListener(GoodsSelectClickListener.create(this));
		binding.setGoodsClickListener(OwnerClickListener.create(this));
		return binding.getRoot();
	}

	/** 开始时间 */
	private TextView startTimeText;
	/** 结束时间 */
	private TextView endTimeText;

	/**
	 * Opens the start date picker seeded from startCalendar, capturing its current hour and minute
	 * for the time picker that follows. Does nothing until activityInfo is loaded, because its
	 * beginDate is read here.
	 */
	final void onStartTimeClick(View v) {
		if (activityInfo == null) {
			return;
		}
		DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
			StartDateSetListener.create(this, startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE)),
			startCalendar.get(Calendar.YEAR),
			startCalendar.get(Calendar.MONTH),
			startCalendar.get(Calendar.DAY_OF_MONTH)
		);
		// The lower bound comes from activityInfo.beginDate. In edit mode this is the detail's
		// minBeginDate, not the saved start.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(DateUtils.parse(activityInfo.beginDate));
		datePickerDialog.setMinDate(calendar);
		datePickerDialog.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
		datePickerDialog.show(getActivity().getFragmentManager(), "DatePickerDialog");
	}

	/**
	 * Writes the picked date into startCalendar, then opens the time picker in 24-hour mode at the
	 * hour and minute captured when the date dialog was opened.
	 */
	final void onStartDateSelected(
		int hour,
		int minute,

		DatePickerDialog dialog,
		int year,
		int monthOfYear,
		int dayOfMonth
	) {
		startCalendar.set(Calendar.YEAR, year);
		startCalendar.set(Calendar.MONTH, monthOfYear);
		startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		// 时间选择
		TimePickerDialog timePickerDialog = TimePickerDialog.
			newInstance(StartTimeSetListener.create(this), hour, minute, true);
		timePickerDialog.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
		timePickerDialog.show(getActivity().getFragmentManager(), "TimePickerDialog");
	}

	/**
	 * 分钟取整到半点或整点,不早于最早开始时间;结束时间设为开始后7天
	 */
	final void onStartTimeSelected(
		RadialPickerLayout view,
		int h,
		int m,
		int mi
	) {
		startCalendar.set(Calendar.HOUR_OF_DAY, h);
		startCalendar.set(Calendar.MINUTE, m);
		startCalendar.set(Calendar.SECOND, 0);
		// Rounds to the half hour: minutes 0 to 30 become :30, and 31 to 59 become the next full
		// hour. For example, 14:10 becomes 14:30 and 14:45 becomes 15:00; add() carries into the
		// next day, so 23:45 becomes 00:00.
		if (m >= 0 && m <= 30) {
			startCalendar.set(Calendar.MINUTE, 30);
		} else if (m > 30 && m <= 59) {
			startCalendar.set(Calendar.MINUTE, 0);
			startCalendar.add(Calendar.HOUR_OF_DAY, 1);
		}

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(DateUtils.parse(activityInfo.beginDate));

		// Clamps the start to the earliest allowed start. beginDate is parsed again here, so
		// activityInfo must already be loaded, which onStartTimeClick makes sure of.
		if (startCalendar.getTime().getTime() < calendar.getTime().getTime()) {
			startCalendar.setTime(calendar.getTime());
		}
		startTimeText.setText(DateUtils.formatDateTime(startCalendar.getTime()));
		// Keeps startHour and startMinute in step with the rounded and clamped start.
		syncTimeFields();
		// Choosing a start always resets the end to exactly seven days later. For example, a start
		// of the 3rd at 14:30 gives an end of the 10th at 14:30, which passes the seven-day
		// maximum checked on submit.
		endCalendar.setTime(startCalendar.getTime());
		endCalendar.add(Calendar.DATE, 7);
		endTimeText.setText(DateUtils.formatDateTime(endCalendar.getTime()));
	}

	/**
	 * Opens the end date picker seeded from endCalendar. Dates are limited to the range from the
	 * start day to seven days after it.
	 */
	final void onEndTimeClick(View v) {
		DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
			EndDateSetListener2.create(this, endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE)),
			endCalendar.get(Calendar.YEAR),
			endCalendar.get(Calendar.MONTH),
			endCalendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.setMinDate(startCalendar);

		// The maximum, start + 7 days, is computed in a separate calendar so endCalendar keeps the
		// chosen end.
		Calendar maxCalendar = Calendar.getInstance();
		maxCalendar.setTime(startCalendar.getTime());
		maxCalendar.add(Calendar.DATE, 7);
		datePickerDialog.setMaxDate(maxCalendar);
		datePickerDialog.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
		datePickerDialog.show(getActivity().getFragmentManager(), "DatePickerDialog");
	}

	/**
	 * Works like onStartDateSelected, but stores the date in endCalendar and opens the end time
	 * picker.
	 */
	final void onEndDateSelected(
		int hour,
		int minute,

		DatePickerDialog dialog,
		int year,
		int monthOfYear,
		int dayOfMonth
	) {
		endCalendar.set(Calendar.YEAR, year);
		endCalendar.set(Calendar.MONTH, monthOfYear);
		endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		// 时间选择
		TimePickerDialog timePickerDialog = TimePickerDialog.
			newInstance(EndTimeSetListener.create(this), hour, minute, true);
		timePickerDialog.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
		timePickerDialog.show(getActivity().getFragmentManager(), "TimePickerDialog");
	}

	final void onEndTimeSelected(
		RadialPickerLayout view,
		int h,
		int m,
		int mi
	) {
		// Applies the same half-hour rounding as the start, but does not clamp or reset seconds;
		// the range is only checked on submit.
		endCalendar.set(Calendar.HOUR_OF_DAY, h);
		endCalendar.set(Calendar.MINUTE, m);
		if (m >= 0 && m <= 30) {
			endCalendar.set(Calendar.MINUTE, 30);
		} else if (m > 30 && m <= 59) {
			endCalendar.set(Calendar.MINUTE, 0);
			endCalendar.add(Calendar.HOUR_OF_DAY, 1);
		}
		endTimeText.setText(DateUtils.formatDateTime(endCalendar.getTime()));
	}

	// ------------------------------------------- goods ---------------------------------------------------------
	private LinearLayout goodsContainer;

	/**
	 * Passes the current SKU map, goods list and activity id to the host's showGoodsSelect.
	 */
	void onGoodsSelectClick(View v) {
		((BusinessPushActivity) getActivity()).showGoodsSelect(skuGroups, goodsList, activityId);
	}

	// ------------------------------------------------ submit ------------------------------------------
	private EditText titleEdit, descriptionEdit;

	/**
	 * Runs every form check; nothing is sent unless all of them pass.
	 */
	void onSubmitClick(View v) {
		validateAndSubmit();
	}

	// ----------------------------------------------- load info -----------------------------------------
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// In edit mode, the first pass loads the detail. A later pass, with activityInfo already
		// set, redraws the goods from the activity and restores the start hour, minute and both
		// time texts without a network call.
		if (activityId != -1) {
			if (activityInfo == null) {
				loadActivityDetail();
			} else {
				// init goodses
				renderGoodsItems();

				startCalendar.set(Calendar.HOUR_OF_DAY, startHour);
				startCalendar.set(Calendar.MINUTE, startMinute);
				startTimeText.setText(DateUtils.formatDateTime(startCalendar.getTime()));
				endTimeText.setText(DateUtils.formatDateTime(endCalendar.getTime()));
			}
		} else {
			// init goodses
			renderGoodsItems();

			// In create mode, goods are drawn first from whatever the activity holds, then the
			// allowed time range is fetched, but only if it has not been loaded yet.
			if (activityInfo == null) loadGoodsList();
			else {
				startCalendar.set(Calendar.HOUR_OF_DAY, startHour);
				startCalendar.set(Calendar.MINUTE, startMinute);
				startTimeText.setText(DateUtils.formatDateTime(startCalendar.getTime()));
				endTimeText.setText(DateUtils.formatDateTime(endCalendar.getTime()));
			}
		}
	}

    /**
     * Maps each goodsId to its SKU list. Both fields are refreshed from the host activity by
     * renderGoodsItems and read when submitting.
     */
    private LongSparseArray<List<GoodsSku>> skuGroups;
    private List<Goods> goodsList;

	/**
	 * Rebuilds the goods rows from the activity's current map and list. If either is null it
	 * returns early and the old rows stay on screen.
	 */
	private void renderGoodsItems() {
		BusinessPushActivity activity = (BusinessPushActivity) getActivity();
		skuGroups = activity.getGoodsMap();
		goodsList = activity.getSelectedList();

		if (skuGroups == null || goodsList == null) return;

		// Clears earlier rows so that repeated calls do not add duplicates.
		if (goodsContainer.getChildCount() != 0) {
			goodsContainer.removeAllViews();
		}

		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (Goods data : goodsList) {
            final List<GoodsSku> itemSkuList = skuGroups.get(data.goodsId);
			CuxiaoItemBinding itemBinding = CuxiaoItemBinding.inflate(inflater, goodsContainer, false);
			View itemView = itemBinding.getRoot();
			goodsContainer.addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			ImageLoader.load(data.image, itemBinding.goodsImage);
			itemBinding.goodsNameText.setText(data.name);
			itemBinding.setImageClickListener(OwnerViewGoodsClickListener.create(this, itemView, data));

			// The default SKU supplies the price, stock and tips shown in the summary lines.
			final GoodsSku skuData = findSelectedSku(itemSkuList);

			// Goods of type 5 show only a read-only price-and-stock line. The continue skips the
			// editors and the quantity fill below.
			if (5 == data.goodsTypeId) {
				itemBinding.cuxiaoSkuOneClickView.setVisibility(View.GONE);
				itemBinding.cuxiaoSkuOneLayout.setVisibility(View.GONE);
				itemBinding.cuxiaoSkuDefaultView.setVisibility(View.GONE);
				itemBinding.cuxiaoSkuDefaultView1.setVisibility(View.VISIBLE);

				itemBinding.cuxiaoSkuDefaultView1.setText(
					getString(R.string.business_push_cuxiao_sku_default_1, skuData.price, skuData.stock)
				);
				continue;
			}

			// Goods that pass isPass() show a read-only price and consume-tips line and no
			// editors.
			if (data.isPass()) {
				itemBinding.cuxiaoSkuOneClickView.setVisibility(View.GONE);
				itemBinding.cuxiaoSkuOneLayout.setVisibility(View.GONE);
				itemBinding.cuxiaoSkuDefaultView.setVisibility(View.VISIBLE);
				itemBinding.cuxiaoSkuDefaultView.setText(getString(
					R.string.business_push_cuxiao_sku_default,
					skuData.price, skuData.consumeTips
				));
				itemBinding.cuxiaoSkuDefaultView1.setVisibility(View.GONE);
			} else {
				// With exactly one SKU, price and quantity are edited inline and written straight
				// back to the activity.
				if (itemSkuList.size() == 1) {
					itemBinding.cuxiaoSkuOneClickView.setVisibility(View.GONE);
					itemBinding.cuxiaoSkuOneLayout.setVisibility(View.VISIBLE);
					itemBinding.cuxiaoSkuDefaultView.setVisibility(View.GONE);
					itemBinding.cuxiaoSkuDefaultView1.setVisibility(View.GONE);

					itemBinding.goodsPriceEdit.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {

						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {

						}

						@Override
						public void afterTextChanged(Editable s) {
							String des = s.toString();
							try {
								// A price above originalPrice is replaced with originalPrice. That
								// setText fires this watcher again with a value that is no longer
								// above the limit, so the second pass takes the else branch. Empty
								// or non-numeric text throws NumberFormatException, which the
								// catch swallows.
								if (Double.valueOf(des) > skuData.originalPrice) {
									itemBinding.goodsPriceEdit.setText(String.valueOf(skuData.originalPrice));
								} else {
									// reflect change
                                    List<GoodsSku> updates = skuGroups.get(data.goodsId);
                                    for (GoodsSku spec : updates) {
                                        if (spec.defaultSku) {
                                        }
                                    }

									((BusinessPushActivity) getActivity()).putSkus(data.goodsId, updates);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});

					// This watcher is attached before the quantity text is filled in below, so
					// that fill fires it once and writes the same stock back through putSkus.
					itemBinding.goodsQuantityEdit.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {

						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {

						}

						@Override
						public void afterTextChanged(Editable s) {
							String des = s.toString();
							try {
                                // Sets stock on the default SKU and sends the list back. Empty or
                                // non-integer text throws and leaves the stock unchanged.
                                List<GoodsSku> updates = skuGroups.get(data.goodsId);
                                for (GoodsSku spec : updates) {
                                    if (spec.defaultSku) {
                                        spec.stock = Integer.valueOf(des);
                                    }
                                }

                                ((BusinessPushActivity) getActivity()).putSkus(data.goodsId, updates);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				} else {
					// 商品规格点击监听

					itemBinding.cuxiaoSkuOneClickView.setVisibility(View.VISIBLE);
					// With several SKUs, a click view replaces the inline editors, and its
					// listener receives this goods and its SKU list.
					itemBinding.cuxiaoSkuOneLayout.setVisibility(View.GONE);
					itemBinding.cuxiaoSkuDefaultView.setVisibility(View.GONE);
					itemBinding.cuxiaoSkuDefaultView1.setVisibility(View.GONE);

					itemBinding.setSkuOneClickListener(OwnerGoodsListClickListener.create(this, data, itemSkuList));
				}

				// display data
				itemBinding.goodsQuantityEdit.setText(String.valueOf(skuData.stock));
			}
		}
	}

	/**
	 * Removes the row view and drops the goods from the skuGroups and goodsList taken from the
	 * activity. The loop removes the first match by index and breaks at once, so the list is not
	 * iterated after it changes.
	 */
	void removeGoodsItem(View itemView, Goods data, View v1) {
		((ViewGroup) itemView.getParent()).removeView(itemView);

        skuGroups.remove(data.goodsId);
        int index = 0;
        for (Goods item : goodsList) {
            if (item.goodsId == data.goodsId) {
                goodsList.remove(index);
                break;
            }
            ++index;
        }
	}

	/**
	 * Passes the goods id and SKU list to the host's showSkuEditor.
	 */
	void saveGoodsSkus(Goods data, List list, View descriptionEdit) {
        ((BusinessPushActivity) getActivity()).showSkuEditor(data.goodsId, list);
	}

	/**
	 * Returns the first SKU flagged defaultSku, or null if none is flagged or the list is empty.
	 */
	private GoodsSku findSelectedSku(List<GoodsSku> list) {
		for (GoodsSku p : list) {
			if (p.defaultSku) {
				return p;
			}
		}
		return null;
	}

	/**
	 * 加载活动的有效时间
	 */
	private void loadGoodsList() {
		// Requests the push info for the current pageType; the result is delivered through
		// OwnerPushInfoCallback.
		PushApiClient.getInstance()
			.getPushInfo(pageType)
			.subscribe(createSubscriber(OwnerPushInfoCallback.create(this)));
	}

	/** 有效时间 */
	private DateRange activityInfo;

	/**
	 * 根据接口返回时间赋值
	 */
	void setTimeRange(DateRange pushInfo) {
		// Stores the range as activityInfo, which enables the start picker and sets its minimum.
		// Shows both dates as the server sent them and seeds the calendars from them.
		activityInfo = pushInfo;

		startTimeText.setText(pushInfo.beginDate);
		endTimeText.setText(pushInfo.endDate);

		startCalendar.setTime(DateUtils.parse(pushInfo.beginDate));
		syncTimeFields();
		endCalendar.setTime(DateUtils.parse(pushInfo.endDate));
	}

	// ----------------------------------------------- submit --------------------------------------------
	// 检查并提交

	private void validateAndSubmit() {
		// The title must be 1 to 30 characters after trimming.
		String title = titleEdit.getText().toString().trim();
		if (TextUtils.isEmpty(title)) {
			showToast(R.string.toast_business_push_activity_add_title_null);
			return;
		}
		if (title.length() > 30) {
			showToast(R.string.toast_business_push_activity_add_title_max_length);
			return;
		}
		// The description must be 1 to 500 characters after trimming.
		String description = descriptionEdit.getText().toString().trim();
		if (TextUtils.isEmpty(description)) {
			showToast(R.string.toast_business_push_activity_add_description_null);
			return;
		}
		if (description.length() > 500) {
			showToast(R.string.toast_business_push_activity_add_description_max_length);
			return;
		}
		// Times are read back from the displayed text, so DateUtils.parse sees both its own
		// formatted values and the raw server strings set by setTimeRange and onDetailLoaded.
		String startTime = startTimeText.getText().toString();
		String endTime = endTimeText.getText().toString();
		Date eTime = DateUtils.parse(endTime);
		Date sTime = DateUtils.parse(startTime);
		if (eTime.getTime() < sTime.getTime()) {
			showToast(R.string.toast_business_push_activity_add_time_error);
			return;
		}
		// City news must start at least 24 hours (86,400,000 ms) after now.
		if ("cityNews".equals(pageType) && (sTime.getTime() - System.currentTimeMillis()) < 1000 * 60 * 60 * 24) {
			showToast(R.string.toast_business_city_news_sales_activity_min_time);
			return;
		}
		// The span must be at most 7 days (604,800,000 ms, still within int range) and at least 1
		// hour (3,600,000 ms). For example, 10:00 to 10:30 on the same day fails the minimum.
		if (eTime.getTime() - sTime.getTime() > 1000 * 60 * 60 * 24 * 7) {
			showToast(R.string.toast_business_push_sales_activity_max_time);
			return;
		}
		if (eTime.getTime() - sTime.getTime() < 1000 * 60 * 60 * 1) {
			showToast(R.string.toast_business_push_sales_activity_min_time);
			return;
		}
		// At least one goods entry, with its SKU map, is required.
		if (skuGroups == null || goodsList == null || skuGroups.size() == 0 || goodsList.size() == 0) {
			showToast(R.string.toast_business_push_sales_activity_add_goods_null);
			return;
		}
		// One GoodsDetail2 per skuGroups key, in key order; each SKU sends its id, stock and cached
		// text.
		int cell = skuGroups.size();
		List<GoodsDetail2> selectGoods = new ArrayList<>(cell);
		for (int i = 0; i < cell; i++) {
            // keyAt walks the LongSparseArray keys in ascending order, so goods are sent sorted by
            // id, not in goodsList order.
            final long goodsId = skuGroups.keyAt(i);
            final List<GoodsSku> skuList = skuGroups.get(goodsId);

			GoodsDetail2 goodsDto = new GoodsDetail2();
			goodsDto.goodsId = goodsId;
			// The image is copied from the matching goods in goodsList; with no match it stays
			// unset.
			for (Goods g : goodsList) {
				if (g.goodsId == goodsId) {
					goodsDto.image = g.image;
					break;
				}
			}
			goodsDto.skus = new ArrayList<>();
			for (GoodsSku sku : skuList) {
				SkuItem subSkuDto = new SkuItem();
				subSkuDto.skuId = sku.skuId;
				subSkuDto.stock = sku.stock;
				subSkuDto.skuValue = sku.cachedSkuText;
				goodsDto.skus.add(subSkuDto);
			}
			selectGoods.add(goodsDto);
		}
		String selectGoodsJson = JsonUtils.toJson(selectGoods);
		// An id of -1 creates a new activity; any other id updates the existing one.
		if (activityId != -1) {
			updateActivity(title, description, selectGoodsJson, startTime, endTime);
		} else {
			createActivity(title, description, selectGoodsJson, startTime, endTime);
		}
	}

	private void createActivity(String title, String description, String selectGoodsJson, String startTime,
								String endTime) {
		// Both types send the same fields and differ only in the endpoint and the callback class.
		if ("businessPush".equals(pageType))
			PushApiClient.getInstance()
				.createBusinessPush(title, description, selectGoodsJson, startTime, endTime)
				.subscribe(createSubscriber(OwnerResultCallback.create(this)));
		else if ("cityNews".equals(pageType))
			PushApiClient.getInstance()
				.createCityNews(title, description, selectGoodsJson, startTime, endTime)
				.subscribe(createSubscriber(OwnerErrorCallback.create(this)));
	}

	/**
	 * Shows the success toast, then leaves through the activity's back handling.
	 */
	void onCreateSuccess(Object result) {
		showToast(R.string.toast_business_push_activity_add_success);
		getActivity().onBackPressed();
	}

	/**
	 * Gives the same result as onCreateSuccess.
	 */
	void onCreateSuccessAlt(Object result) {
		showToast(R.string.toast_business_push_activity_add_success);
		getActivity().onBackPressed();
	}

	// Update

	private void updateActivity(String title, String description, String selectGoodsJson, String startTime,
								String endTime) {
		// Works like createActivity but also sends activityId. On success it shows the update
		// toast and goes back.
		if ("businessPush".equals(pageType))
			PushApiClient.getInstance()
				.updateBusinessPush(activityId, title, description, selectGoodsJson, startTime, endTime)
				.subscribe(createSubscriber(new ResultCallback<Object>() {
					@Override
					public void onResult(Object result) {
						showToast(R.string.toast_update);
						getActivity().onBackPressed();
					}
				}));
		else if ("cityNews".equals(pageType)) {
			PushApiClient.getInstance()
				.updateCityNews(activityId, title, description, selectGoodsJson, startTime, endTime)
				.subscribe(createSubscriber(new ResultCallback<Object>() {
					@Override
					public void onResult(Object result) {
						showToast(R.string.toast_update);
						getActivity().onBackPressed();
					}
				}));
		}
	}

	/**
	 * Stays -1 until onCreate reads an id; -1 means create mode and any other value means edit
	 * mode.
	 */
	private int activityId = -1;

	/**
	 * 编辑时加载活动详情
	 */
	private void loadActivityDetail() {
		// Fetches the saved activity; DetailLoadCallback3 passes the result on to onDetailLoaded.
		PushApiClient.getInstance()
			.getActivityDetail(activityId)
			.subscribe(createSubscriber(DetailLoadCallback3.create(this)));
	}

	void onDetailLoaded(ActivityDetail detail) {
		// Only beginDate is set, from minBeginDate, so the start picker's minimum and the clamp
		// use the earliest allowed start, not the saved start.
		activityInfo = new DateRange();
		activityInfo.beginDate = detail.minBeginDate;

		// The saved times seed the calendars, plus startHour and startMinute for later view
		// rebuilds.
		startCalendar.setTime(DateUtils.parse(detail.activity.beginDate));
		startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
		startMinute = startCalendar.get(Calendar.MINUTE);

		endCalendar.setTime(DateUtils.parse(detail.activity.endDate));

		titleEdit.setText(detail.activity.title);
		descriptionEdit.setText(detail.activity.description);

		// start
		startTimeText.setText(detail.activity.beginDate);
		endTimeText.setText(detail.activity.endDate);
		// goods
		List<GoodsDetail2> dataList = (List<GoodsDetail2>) JsonUtils.fromJson(detail.selectGoods,
			new TypeToken<List<GoodsDetail2>>() {
			}.getType());
		// Converts each GoodsDetail2 into a Goods and its GoodsSku list. The skuValue text is kept
		// as cachedSkuText so that submit sends it back unchanged.
		int max = dataList.size();
		LongSparseArray<List<GoodsSku>> skuGroups = new LongSparseArray<>(max);
		List<Goods> goodsList = new ArrayList<>(max);

		for (GoodsDetail2 data : dataList) {
			// retrieve goods
			Goods g = new Goods();
			g.goodsId = data.goodsId;
			g.consumeTips = data.consumeTips;
			g.image = data.image;
			g.cowrieStatus = data.cowrieStatus;
			g.name = data.name;
			goodsList.add(g);
			// retrieve skus
			List<GoodsSku> list = new ArrayList<>(data.skus.size());
			for (SkuItem sku : data.skus) {
				GoodsSku p = new GoodsSku();
				p.price = sku.price;
				p.originalPrice = sku.originalPrice;
				p.skuId = sku.skuId;
				p.stock = sku.stock;
				p.defaultSku = sku.defaultSku;
				p.cachedSkuText = sku.skuValue;

				// 服务费
				if (sku.defaultSku) {
					// consumeTips is set only on the default SKU, which is the one the summary
					// line reads.
					p.consumeTips = data.consumeTips;
				}

				list.add(p);
			}
			// A repeated goodsId replaces the earlier SKU list, while goodsList keeps both
			// entries.
			skuGroups.put(data.goodsId, list);
		}
		((BusinessPushActivity) getActivity()).setGoodsData(skuGroups, goodsList);
		// The goods are stored on the activity first because renderGoodsItems reads them back from
		// there.
		renderGoodsItems();
	}

	/**同步START TIME的分量*/
	private void syncTimeFields() {
		startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
		startMinute = startCalendar.get(Calendar.MINUTE);
	}
}
