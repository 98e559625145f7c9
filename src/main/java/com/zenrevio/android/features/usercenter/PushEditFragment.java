/*
 * Lets a user build or edit a push (title, description, start and end time, goods with SKUs)
 * inside a BusinessPushActivity and send it through PushApiClient. onActivityCreated builds the
 * list header and footer and then takes one of three paths: fetchPush loads an existing push when
 * pushId is not -1, fetchDefaultPush loads a default time range for a new one, or, once pushInfo
 * is set, text, times and goods are restored from fields and the activity. Goods state is shared
 * with the activity through setGoodsData. Times are picked with a date dialog followed by a time
 * dialog. submit validates the input, turns the goods into JSON and creates or updates the push
 * according to pushType.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.ListDividerDecoration;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import adapter.MultiTypeAdapter;
import adapters.PushApiClient;
import databinding.FragmentPushEditBinding;
import databinding.PushEditFooterBinding;
import databinding.PushEditHeaderBinding;
import app.kdl.util.DateUtils;
import app.kdl.util.JsonUtils;
import app.kdl.util.ResourceUtils;
import app.model2.GoodsDetail2;
import app.model2.Goods;
import app.model2.GoodsSku;
import app.model2.SkuItem;
import app.model2.ActivityDetail;
import app.model2.DateRange;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PushEditFragment extends BaseFragment3 {
    private IRecyclerView        recyclerView;
    private MultiTypeAdapter     adapter;
    private EditText             titleInput;
    private EditText             descriptionInput;
    private TextView             startTimeView;
    private TextView             endTimeView;
    /**
     * The calendars hold the chosen start and end. The two text views show them formatted, and
     * submit parses the text views, not these calendars.
     */
    private Calendar             startCalendar = Calendar.getInstance();
    private Calendar             endCalendar   = Calendar.getInstance();
    /**
     * -1 marks a new push. Any other id means the existing push is loaded by fetchPush and saved
     * by updatePush.
     */
    private int                  pushId        = -1;
    private String               pushType;
    /**
     * Maps each goods id to that goods' SKU list. Its keys decide which goods submit sends, while
     * goodsList only supplies their images.
     */
    private LongSparseArray<List<GoodsSku>> goodsSpecs;
    private List<Goods> goodsList;
    /**
     * Stays null until fetchPush or fetchDefaultPush answers. Its beginDate is the earliest
     * allowed start, and once it is set, onActivityCreated restores from fields instead of
     * fetching again.
     */
    private DateRange             pushInfo;

    /**
     * Copies of the two inputs, kept current by the text watchers, so the text can be put back
     * when the view is created again.
     */
    private String  titleText;
    private String  descriptionText;
    /**
     * Start hour and minute are kept apart so onActivityCreated can reapply them to startCalendar.
     * They are updated by applyPushDetail and syncTimeFields.
     */
    private int     startHour;
    private int     startMinute;

    /**
     * The id is stored under the key string R.string.id, which onCreate reads back. Pass -1 to
     * start a new push.
     */
    public static PushEditFragment newInstance(int pushId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ResourceUtils.getString(R.string.id), pushId);
        PushEditFragment fragment = new PushEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The host must be a BusinessPushActivity, or this cast throws ClassCastException.
        // pushType picks the create and update endpoints and turns on the cityNews start rule in
        // submit.
        pushType = ((BusinessPushActivity)getActivity()).getType();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments pushId stays -1, so the fragment behaves as a new push.
            pushId = bundle.getInt(getString(R.string.id), -1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true. Only the home button has an effect,
        // a back press.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the view is built here. recyclerView is kept for onActivityCreated, which creates
        // the adapter and attaches the header, footer and items.
        FragmentPushEditBinding binding = FragmentPushEditBinding.inflate(inflater, container, false);
        recyclerView = binding.goodsList;

        // The binding's click listener leads to submit.
        binding.setClickListener(v -> onSubmitClicked(v));
        return binding.getRoot();
    }

    private void onSubmitClicked(View v) {
        submit();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter exists only from this point on, so refreshGoods must not be reached earlier.
        adapter = new MultiTypeAdapter();

        // Edit taps open the activity's SKU editor. Change events copy the adapter's items and
        // grouped SKUs back into the fields and the activity.
        adapter.setEditListener((goodsId, specs) -> onGoodsSelected(goodsId, specs));
        adapter.setChangeListener(() -> onGoodsChanged());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // The header is inflated against the header container without attaching it, then added
        // through addHeaderView below.
        PushEditHeaderBinding headerBinding = PushEditHeaderBinding.inflate(mInflater, recyclerView.getHeaderContainer(), false);
        titleInput = headerBinding.titleEdit;
        // Mirrors every change into titleText. The setText calls in applyPushDetail and in the
        // restore branches fire it too.
        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                titleText = s.toString();
            }
        });
        descriptionInput = headerBinding.descriptionEdit;
        // Same mirroring for the description, into descriptionText.
        descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                descriptionText = s.toString();
            }
        });
        // pushButton shows the start time and descriptionButton the end time. Their clicks open
        // the start and end pickers.
        startTimeView = headerBinding.pushButton;
        endTimeView = headerBinding.descriptionButton;
        headerBinding.setPushClickListener(v -> showStartDatePicker(v));
        headerBinding.setDescriptionClickListener(v -> showEndDatePicker(v));
        recyclerView.addHeaderView(headerBinding.getRoot());

        PushEditFooterBinding footerBinding = PushEditFooterBinding.inflate(mInflater, recyclerView.getFooterContainer(), false);
        // The footer's add button opens the activity's goods selection with the current goods
        // state.
        footerBinding.setAddClickListener(v -> openGoodsSelection(v));
        recyclerView.addFooterView(footerBinding.getRoot());
        recyclerView.addItemDecoration(new ListDividerDecoration());
        recyclerView.setIAdapter(adapter);
        // Existing push: the first time through, fetchPush loads text, times and goods from the
        // server. Later passes take goods from the activity and text and times from fields.
        if (pushId != -1) {
            if (pushInfo == null) {
                fetchPush();
            }
            else {
                BusinessPushActivity activity = (BusinessPushActivity) getActivity();
                goodsSpecs = activity.getGoodsMap();
                goodsList = activity.getSelectedList();
                refreshGoods();
                // Hour and minute are set again from the saved fields before both calendars are
                // formatted into the text views.
                startCalendar.set(Calendar.HOUR_OF_DAY, startHour);
                startCalendar.set(Calendar.MINUTE, startMinute);
                startTimeView.setText(DateUtils.formatDateTime(startCalendar.getTime()));
                endTimeView.setText(DateUtils.formatDateTime(endCalendar.getTime()));
                titleInput.setText(titleText);
                descriptionInput.setText(descriptionText);
            }
        }
        else {
            // New push: goods come from the activity first, so a selection made there shows up.
            // The default time range is fetched only while pushInfo is null.
            BusinessPushActivity activity = (BusinessPushActivity) getActivity();
            goodsSpecs = activity.getGoodsMap();
            goodsList = activity.getSelectedList();
            refreshGoods();
            if (pushInfo == null) {
                fetchDefaultPush();
            }
            else {
                startCalendar.set(Calendar.HOUR_OF_DAY, startHour);
                startCalendar.set(Calendar.MINUTE, startMinute);
                startTimeView.setText(DateUtils.formatDateTime(startCalendar.getTime()));
                endTimeView.setText(DateUtils.formatDateTime(endCalendar.getTime()));
                titleInput.setText(titleText);
                descriptionInput.setText(descriptionText);
            }
        }
    }

    /**
     * Opens the activity's SKU editor for the goods whose edit button was tapped.
     */
    final void onGoodsSelected(long aLong, List goodsSpecs) {
        ((BusinessPushActivity) getActivity()).showSkuEditor(aLong, goodsSpecs);
    }

    final void onGoodsChanged() {
        // After user edits the adapter holds the current goods, so the fields take its data and
        // the activity receives the same map and list.
        goodsSpecs = adapter.getGroupedItems();
        goodsList = adapter.getItems();
        ((BusinessPushActivity) getActivity()).setGoodsData(goodsSpecs, goodsList);
    }

    /**
     * Does nothing until pushInfo is loaded, because the minimum date comes from
     * pushInfo.beginDate.
     */
    void showStartDatePicker(View v) {
        if (pushInfo == null) {
            return;
        }
        // Hour and minute are read now, before the date changes, so the time dialog opens at the
        // previous start time.
        int hour = startCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = startCalendar.get(Calendar.MINUTE);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((dialog, year, monthOfYear, dayOfMonth) -> onStartDateSet(hour, minute, dialog, year, monthOfYear, dayOfMonth)
                , startCalendar.get(Calendar.YEAR)
                , startCalendar.get(Calendar.MONTH)
                , startCalendar.get(Calendar.DAY_OF_MONTH));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parse(pushInfo.beginDate));
        datePickerDialog.setMinDate(calendar);
        datePickerDialog.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
        datePickerDialog.show(getActivity().getFragmentManager(), "DatePickerDialog");
    }

    /**
     * The date goes into startCalendar at once. The text view and the end time change only after
     * the time dialog reports back in onStartTimeSet.
     */
    final void onStartDateSet(int hour, int minute, DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        startCalendar.set(Calendar.YEAR, year);
        startCalendar.set(Calendar.MONTH, monthOfYear);
        startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance((layout, hourOfDay, minuteOfHour, second) ->
                        onStartTimeSet(layout, hourOfDay, minuteOfHour, second)
                , hour
                , minute
                , true);
        timePickerDialog.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
        timePickerDialog.show(getActivity().getFragmentManager(), "TimePickerDialog");
    }

    final void onStartTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
        startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        startCalendar.set(Calendar.MINUTE, minute);
        startCalendar.set(Calendar.SECOND, 0);
        // Rounds to half-hour slots: 14:00–14:30 becomes 14:30, and 14:31–14:59 becomes 15:00.
        // Seconds were zeroed above.
        if (minute >= 0 && minute <= 30) {
            startCalendar.set(Calendar.MINUTE, 30);
        }
        else if (minute > 30 && minute <= 59) {
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        // After rounding, a start earlier than pushInfo.beginDate is replaced by that begin time
        // exactly, without rounding.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parse(pushInfo.beginDate));
        if (startCalendar.getTime().getTime() < calendar.getTime().getTime()) {
            startCalendar.setTime(calendar.getTime());
        }
        startTimeView.setText(DateUtils.formatDateTime(startCalendar.getTime()));
        // Saves the new hour and minute so a later view restore reapplies them.
        syncTimeFields();
        // The end is reset to the start plus seven days, the longest span submit accepts. For
        // example, a start at 14:30 gives an end at 14:30 seven days later.
        endCalendar.setTime(startCalendar.getTime());
        endCalendar.add(Calendar.DAY_OF_MONTH, 7);
        endTimeView.setText(DateUtils.formatDateTime(endCalendar.getTime()));
    }

    /**
     * Needs no pushInfo. The dialog limits the end date to the range from the current start to
     * seven days after it.
     */
    void showEndDatePicker(View v) {
        int hour = endCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = endCalendar.get(Calendar.MINUTE);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((dialog, year, monthOfYear, dayOfMonth) -> onEndDateSet(hour, minute, dialog, year, monthOfYear, dayOfMonth)
                , endCalendar.get(Calendar.YEAR)
                , endCalendar.get(Calendar.MONTH)
                , endCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMinDate(startCalendar);
        // The maximum is computed in a separate calendar so endCalendar keeps the chosen end. The
        // initial date, hour and minute were read above, from the previous end.
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTime(startCalendar.getTime());
        maxCalendar.add(Calendar.DAY_OF_MONTH, 7);
        datePickerDialog.setMaxDate(maxCalendar);
        datePickerDialog.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
        datePickerDialog.show(getActivity().getFragmentManager(), "DatePickerDialog");

    }

    /**
     * Same flow as onStartDateSet: the date goes into endCalendar now, and the time dialog opens
     * at the previous end hour and minute.
     */
    final void onEndDateSet(int initHour, int initMinute, DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        endCalendar.set(Calendar.YEAR, year);
        endCalendar.set(Calendar.MONTH, monthOfYear);
        endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance((view1, hourOfDay, minuteOfHour, second) ->
                        onEndTimeSet(view1, hourOfDay, minuteOfHour, second)
                , initHour
                , initMinute
                , true);
        timePickerDialog.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
        timePickerDialog.show(getActivity().getFragmentManager(), "TimePickerDialog");
    }

    /**
     * Rounds like onStartTimeSet, but seconds keep their value and the result is not compared with
     * the start here, since submit checks the order. add rolls the day over, so 23:45 becomes
     * 00:00 of the next day.
     */
    final void onEndTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
        endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        endCalendar.set(Calendar.MINUTE, minute);
        if (minute >= 0 && minute <= 30) {
            endCalendar.set(Calendar.MINUTE, 30);
        }
        else if (minute > 30 && minute <= 59) {
            endCalendar.set(Calendar.MINUTE, 0);
            endCalendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        endTimeView.setText(DateUtils.formatDateTime(endCalendar.getTime()));
    }

    /**
     * Passes the current goods map, goods list and pushId to the activity, which shows the goods
     * selection.
     */
    void openGoodsSelection(View view) {
        ((BusinessPushActivity)getActivity()).showGoodsSelect(goodsSpecs, goodsList, pushId);
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns without a request. The
     * title must be 1 to 30 characters after trimming, and the description at most 500.
     */
    private void submit() {
        String title = titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast(R.string.toast_business_push_activity_add_title_null);
            return;
        }
        else if (title.length() > 30) {
            showToast(R.string.toast_business_push_activity_add_title_max_length);
            return;
        }
        String text = descriptionInput.getText().toString().trim();
        if (text.length() > 500) {
            showToast(R.string.toast_business_push_activity_add_description_max_length);
            return;
        }
        // Times are read back from the text views, which hold either server strings or
        // DateUtils.formatDateTime output, and parsed with DateUtils.parse.
        String startTime = startTimeView.getText().toString();
        String endTime = endTimeView.getText().toString();
        Date endDate = DateUtils.parse(endTime);
        Date startDate = DateUtils.parse(startTime);
        // An end before the start fails. For cityNews the start must also be at least 24 hours
        // (86,400,000 ms) after now.
        if (endDate.getTime() < startDate.getTime()) {
            showToast(R.string.toast_business_push_activity_add_time_error);
            return;
        }
        else if ("cityNews".equals(pushType)){
            if (startDate.getTime() - System.currentTimeMillis() < 24 * 3600 * 1000) {
                showToast(R.string.toast_business_city_news_sales_activity_min_time);
                return;
            }
        }
        // The span must be between one hour and seven days inclusive. 7*24*3600*1000 is
        // 604,800,000 ms, within int range. A span from 10:00 to 10:30 gives 1,800,000 ms and
        // fails the one-hour check.
        if (endDate.getTime() - startDate.getTime() > 7 * 24 * 3600 * 1000) {
            showToast(R.string.toast_business_push_sales_activity_max_time);
            return;
        }
        else if (endDate.getTime() - startDate.getTime() < 3600 * 1000) {
            showToast(R.string.toast_business_push_sales_activity_min_time);
            return;
        }
        // At least one goods entry must exist in both the SKU map and the goods list.
        if (goodsSpecs == null || goodsList == null || goodsSpecs.size() == 0 || goodsList.size() == 0) {
            showToast(R.string.toast_business_push_sales_activity_add_goods_null);
            return;
        }
        // LongSparseArray keeps its keys sorted, so goods are sent in ascending id order.
        int size = goodsSpecs.size();
        // This local shadows the field; this.goodsList below is the selected Goods list.
        List<GoodsDetail2> goodsList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            long id = goodsSpecs.keyAt(i);
            List<GoodsSku> gs = goodsSpecs.get(id);
            // A goods id missing from this.goodsList leaves image unset. If several goods match,
            // the last matching image is used.
            GoodsDetail2 goods = new GoodsDetail2();
            goods.goodsId = id;
            // The image is that of the selected Goods with this id.
            for (Goods g : this.goodsList) if (g.goodsId == id) goods.image = g.image;
            goods.skus = new ArrayList<>();
            for (GoodsSku goodsSpec : gs) {
                SkuItem goodsSpecDto = new SkuItem();
                // A single SKU with zero price or zero stock aborts the whole submit, so nothing
                // is sent.
                if (goodsSpec.price == 0 || goodsSpec.stock == 0) {
                    showToast(R.string.toast_business_push_activity_add_goods_price_null);
                    return;
                }
                goodsSpecDto.price = goodsSpec.price;
                goodsSpecDto.skuId = goodsSpec.skuId;
                goodsSpecDto.stock = goodsSpec.stock;
                goodsSpecDto.skuValue = goodsSpec.cachedSkuText;
                goods.skus.add(goodsSpecDto);
            }
            goodsList.add(goods);
        }
        // pushId decides between updatePush and createPush, which both take the same validated
        // strings and JSON.
        String goodsJson = JsonUtils.toJson(goodsList);
        if (pushId != -1) {
            updatePush(title, text, goodsJson, startTime, endTime);
        }
        else {
            createPush(title, text, goodsJson, startTime, endTime);
        }
    }

    /**
     * Only "businessPush" and "cityNews" send a request, and any other pushType does nothing. Each
     * success handler shows the add toast and goes back.
     */
    private void createPush(String title, String text, String goodsJson, String startTime, String endTime) {
        if ("businessPush".equals(pushType)) {
            PushApiClient.getInstance().addBusinessPush(title, text, goodsJson, startTime, endTime)
                    .subscribe(createSubscriber(data -> onAddSucceededNotify(data)));
        }
        else if ("cityNews".equals(pushType)) {
            PushApiClient.getInstance().addCityNews(title, text, goodsJson, startTime, endTime)
                    .subscribe(createSubscriber(data -> onAddSucceeded(data)));
        }
    }

    void onAddSucceededNotify(Object response) {
        showToast(R.string.toast_business_push_activity_add_success);
        getActivity().onBackPressed();
    }

    void onAddSucceeded(Object data) {
        showToast(R.string.toast_business_push_activity_add_success);
        getActivity().onBackPressed();
    }

    /**
     * Same two-way choice as createPush, with pushId sent as well. Success shows the update toast
     * and goes back.
     */
    private void updatePush(String title, String text, String goodsJson, String startTime, String endTime) {
        if ("businessPush".equals(pushType)) {
            PushApiClient.getInstance().updateBusinessPush(pushId, title, text, goodsJson, startTime, endTime)
                    .subscribe(createSubscriber(data -> onUpdateSucceededNotify(data)));
        }
        else if ("cityNews".equals(pushType)) {
            PushApiClient.getInstance().updateCityNews(pushId, title, text, goodsJson, startTime, endTime)
                    .subscribe(createSubscriber(data -> onUpdateSucceeded(data)));
        }
    }

    void onUpdateSucceededNotify(Object data) {
        showToast(R.string.toast_update);
        getActivity().onBackPressed();
    }

    private void onUpdateSucceeded(Object data) {
        showToast(R.string.toast_update);
        getActivity().onBackPressed();
    }

    /**
     * Loads the existing push, and applyPushDetail applies the answer.
     */
    private void fetchPush() {
        PushApiClient.getInstance().getPushDetail(pushId)
                .subscribe(createSubscriber(data -> applyPushDetail(data)));
    }

    private void applyPushDetail(ActivityDetail data) {
        // Only beginDate is filled, from minBeginDate, so it acts as the earliest allowed start in
        // the start pickers.
        pushInfo = new DateRange();
        pushInfo.beginDate = data.minBeginDate;
        // Start hour and minute are saved for later restores. The text views get the server
        // strings as received, not reformatted.
        startCalendar.setTime(DateUtils.parse(data.activity.beginDate));
        startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        startMinute = startCalendar.get(Calendar.MINUTE);
        endCalendar.setTime(DateUtils.parse(data.activity.endDate));
        // These setText calls also fire the watchers, so titleText and descriptionText follow.
        titleInput.setText(data.activity.title);
        descriptionInput.setText(data.activity.description);
        startTimeView.setText(data.activity.beginDate);
        endTimeView.setText(data.activity.endDate);
        // Converts each GoodsDetail2 into a Goods plus a GoodsSku list keyed by goodsId. A
        // repeated goodsId replaces the earlier SKU list in the map but still adds a second Goods.
        List<GoodsDetail2> goodsList = JsonUtils.fromJson(data.selectGoods, new TypeToken<List<GoodsDetail2>>(){}.getType());
        int size = goodsList.size();
        LongSparseArray<List<GoodsSku>> goodsSpecs = new LongSparseArray<>(size);
        List<Goods> goodsItems = new ArrayList<>(size);
        for (GoodsDetail2 goods : goodsList) {
            Goods goodsItem = new Goods();
            goodsItem.goodsId = goods.goodsId;
            goodsItem.consumeTips = goods.consumeTips;
            goodsItem.image = goods.image;
            goodsItem.cowrieStatus = goods.cowrieStatus;
            goodsItem.name = goods.name;
            goodsItems.add(goodsItem);
            List<GoodsSku> skuList = new ArrayList<>(goods.skus.size());
            for (SkuItem goodsSpecDto : goods.skus) {
                GoodsSku goodsSpec = new GoodsSku();
                goodsSpec.price = goodsSpecDto.price;
                goodsSpec.originalPrice = goodsSpecDto.originalPrice;
                goodsSpec.skuId = goodsSpecDto.skuId;
                goodsSpec.stock = goodsSpecDto.stock;
                goodsSpec.defaultSku = goodsSpecDto.defaultSku;
                goodsSpec.cachedSkuText = goodsSpecDto.skuValue;
                // Only the default SKU receives the goods' consumeTips.
                if (goodsSpecDto.defaultSku) {
                    goodsSpec.consumeTips = goods.consumeTips;
                }
                skuList.add(goodsSpec);
            }
            goodsSpecs.put(goods.goodsId, skuList);
        }
        // The new state replaces the fields, goes to the activity and then fills the adapter.
        this.goodsSpecs = goodsSpecs;
        this.goodsList = goodsItems;
        ((BusinessPushActivity)getActivity()).setGoodsData(goodsSpecs, goodsItems);
        refreshGoods();
    }

    private void refreshGoods() {
        // Does nothing while either goods field is null. Otherwise it clears the adapter when it
        // already holds items, then sets the list and the grouped SKUs.
        if (goodsList != null && goodsSpecs != null) {
            if (adapter.getItemCount() != 0) {
                adapter.clear();
            }
            adapter.setItems(goodsList);
            adapter.setGroupedItems(goodsSpecs);
        }
    }

    /**
     * Requests the default time range for pushType, and restoreState applies it.
     */
    private void fetchDefaultPush() {
        PushApiClient.getInstance().getPushTimeRange(pushType)
                .subscribe(createSubscriber(data -> restoreState(data)));
    }

    private void restoreState(DateRange data) {
        // The range becomes pushInfo, so its beginDate is the earliest start. It also sets the
        // initial start and end shown in the text views and held in the calendars.
        pushInfo = data;
        startTimeView.setText(data.beginDate);
        endTimeView.setText(data.endDate);
        startCalendar.setTime(DateUtils.parse(data.beginDate));
        syncTimeFields();
        endCalendar.setTime(DateUtils.parse(data.endDate));
    }

    /**
     * Copies startCalendar's hour and minute into the fields that onActivityCreated reapplies.
     */
    private void syncTimeFields() {
        startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        startMinute = startCalendar.get(Calendar.MINUTE);
    }
}
