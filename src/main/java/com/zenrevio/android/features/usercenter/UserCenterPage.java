/*
 * Runs a form screen for creating or editing one item of the type in pageType, with title,
 * address, description, a start and end time and a row of image tiles. onActivityCreated chooses
 * edit mode (itemId set) or new mode, and bindDetail or bindSalesDetail must supply businessDetail
 * before the start picker or submit can work. Times are picked as a date step and then a time
 * step, each rounding the minutes and writing both a calendar and a label. Images come from the
 * camera or gallery through the crop screen and are kept in imageItems, aligned with the
 * container's tiles. submit validates, uploads local images one by one into imageUrls, and once
 * every slot has a URL sends an add or update request whose handlers toast and go back.
 */
package com.zenrevio.android.features.usercenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;
import com.soundcloud.android.crop.Crop;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import adapters.PushApiClient;
import app.databinding.AddImageItemBinding;
import app.databinding.PushActivityAddBinding;
import app.model2.ActivityDetail;
import app.model2.DateRange;
import upload.FileUploader;
import app.kdl.util.DateUtils;
import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.StoragePaths;

public class UserCenterPage extends BaseFragment {
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    /**
     * -1 means a new item: onActivityCreated then fetches the push config instead of a detail, and
     * submit and submitContent take the add path rather than the update path.
     */
    private int itemId = -1;
    /**
     * Holds the camera's output file while the camera runs, then the crop output; the crop result
     * reads it to find the image to add.
     */
    private File tempImageFile;
    /**
     * One entry per image tile, in the same order as imageContainer's children; the add tile is
     * kept as the last child and has no entry, so index i here is child i there, which removeImage
     * and the crop result rely on.
     */
    private List<ImageItem> imageItems = new ArrayList<>(4);
    /**
     * Rebuilt by submit with one slot per imageItems entry; uploads fill the slots of local images
     * by index, and a slot still empty when the chain ends stops the submission.
     */
    private String[] imageUrls;
    private String pageType;
    /**
     * Only beginDate is read from it in this class, as the earliest start for the start picker,
     * onStartTimeSet and submit; it stays null until bindDetail or bindSalesDetail runs.
     */
    private DateRange businessDetail;
    private TextView startTimeView;
    private TextView endTimeView;
    private LinearLayout imageContainer;
    private EditText titleInput;
    private EditText addressInput;
    private EditText descriptionInput;
    private TextView imageCountView;
    private AlertDialog imageSourceDialog;
    private LayoutInflater layoutInflater;
    private ProgressDialog progressDialog;
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_CROP_IMAGE = 2;
    private static final int REQUEST_CAPTURE_IMAGE = 3;

    /**
     * The id is stored under the text of R.string.id, the same resource onCreate reads back;
     * leaving out the argument keeps itemId at -1, the new-item mode.
     */
    public static UserCenterPage newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(ResourceUtils.getString(R.string.id), id);
        UserCenterPage userCenterPage = new UserCenterPage();
        userCenterPage.setArguments(args);
        return userCenterPage;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The host activity must be a BusinessPushActivity or this cast throws; pageType is read
        // here so it is set before onCreateView and updateImageCountLabel use it.
        pageType = ((BusinessPushActivity) getActivity()).getType();
        Bundle args = getArguments();
        if (args != null) {
            itemId = args.getInt(getString(R.string.id), -1);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        // Returns true for every item, so all menu selections are consumed here, not only home.
        return true;
    }

    @Nullable @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        PushActivityAddBinding binding = PushActivityAddBinding.inflate(inflater, container, false);
        binding.setEditable("businessPush".equals(pageType));
        imageContainer = binding.imageContainer;
        titleInput = binding.titleEdit;
        addressInput = binding.addressEdit;
        descriptionInput = binding.descriptionEdit;
        imageCountView = binding.imageSizeTip;
        updateImageCountLabel(0);
        startTimeView = binding.imageView;
        endTimeView = binding.submitView;
        // Both calendars hold the creation time at this point, so the end label starts seven days
        // after the start, e.g. 10:15 now and 10:15 a week later.
        endCalendar.add(Calendar.DAY_OF_MONTH, 7);
        startTimeView.setText(DateUtils.formatMinute(startCalendar.getTime()));
        endTimeView.setText(DateUtils.formatMinute(endCalendar.getTime()));

        binding.setImageListener(ImageAddClickListener.create(this));
        // The binding's submit slot is the end-time view and its address slot the submit button.
        binding.setSubmitListener(ViewClickForwarderB.create(this));
        binding.setAddressListener(ViewClickForwarderD.create(this));
        return binding.getRoot();
    }

    /**
     * Needs businessDetail, set by bindDetail or bindSalesDetail; before either runs, this does
     * nothing. The current start hour and minute are handed along with the listener for the time
     * step.
     */
    void showStartDatePicker(View anchor) {
        if (businessDetail == null) {
            return;
        }
        DatePickerDialog startDatePicker = DatePickerDialog.newInstance(DatePickerForwarder.create(this,
                startCalendar.get(Calendar.HOUR_OF_DAY),
                startCalendar.get(Calendar.MINUTE)),
                startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH)
        );
        Calendar startDate = Calendar.getInstance();
        // Days before beginDate are disabled in the picker; a time on the first allowed day can
        // still fall earlier and is clamped later in onStartTimeSet.
        startDate.setTime(DateUtils.parse(businessDetail.beginDate));
        startDatePicker.setMinDate(startDate);
        startDatePicker.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
        startDatePicker.show(getActivity().getFragmentManager(), "DatePickerDialog");
    }

    void showStartTimePicker(
            int hour,
            int minute,
            DatePickerDialog view,
            int year,
            int monthOfYear,
            int dayOfMonth
    ) {
        // startCalendar takes the chosen day at once, but the label changes only in
        // onStartTimeSet, so if no time is set the label keeps the old value while the calendar
        // holds the new day.
        startCalendar.set(Calendar.YEAR, year);
        startCalendar.set(Calendar.MONTH, monthOfYear);
        startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The final true puts the time picker in 24-hour mode; it opens at the hour and minute
        // captured when the date picker was built.
        TimePickerDialog startTimePicker =
                TimePickerDialog.newInstance(TimePickerForwarderB.create(this),
                        hour, minute, true);
        startTimePicker.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
        startTimePicker.show(getActivity().getFragmentManager(), "TimePickerDialog");
    }

    final void onStartTimeSet(RadialPickerLayout view, int hour, int minute, int second) {
        startCalendar.set(Calendar.HOUR_OF_DAY, hour);
        startCalendar.set(Calendar.MINUTE, minute);
        startCalendar.set(Calendar.SECOND, 0);
        // 分钟取整到半点或下一个整点
        if (minute >= 0 && minute <= 30) {
            // Every minute from 0 to 30 lands on :30, e.g. 14:00 and 14:10 both become 14:30.
            startCalendar.set(Calendar.MINUTE, 30);
        } else if (minute > 30 && minute <= 59) {
            startCalendar.set(Calendar.MINUTE, 0);
            // add, unlike set, carries into larger fields: 14:45 becomes 15:00, and 23:45 becomes
            // 00:00 of the next day.
            startCalendar.add(Calendar.HOUR_OF_DAY, 1);
        }

        // 不得小于 businessDetail.beginDate
        Calendar minStartDate = Calendar.getInstance();
        // businessDetail is dereferenced without a null check, so this handler must only run after
        // bindDetail or bindSalesDetail.
        minStartDate.setTime(DateUtils.parse(businessDetail.beginDate));
        if (startCalendar.getTime().getTime() < minStartDate.getTime().getTime()) {
            // Clamping copies beginDate exactly, so the result can fall off the half-hour grid,
            // e.g. a begin time of 09:10 stays 09:10.
            startCalendar.setTime(minStartDate.getTime());
        }

        startTimeView.setText(DateUtils.formatDateTime(startCalendar.getTime()));

        // 默认结束时间为起始时间加 7 天
        endCalendar.setTime(startCalendar.getTime());
        // This replaces any end time already picked, so the end has to be chosen after the start.
        endCalendar.add(Calendar.DAY_OF_MONTH, 7);
        endTimeView.setText(DateUtils.formatDateTime(endCalendar.getTime()));
    }

    void showEndDatePicker(View anchor) {
        // The hour and minute for the time step are read from endCalendar here, before it is reset
        // to start plus seven days below, so the time picker opens at the previous end time.
        DatePickerDialog endDatePicker =
                DatePickerDialog.newInstance(EndDateSetListener.create(this,
                        endCalendar.get(Calendar.HOUR_OF_DAY),
                        endCalendar.get(Calendar.MINUTE)),
                        endCalendar.get(Calendar.YEAR),
                        endCalendar.get(Calendar.MONTH),
                        endCalendar.get(Calendar.DAY_OF_MONTH)
                );
        endDatePicker.setMinDate(startCalendar);
        // The selectable range runs from the start day to seven days after the start; endCalendar
        // itself is overwritten with that upper bound before the picker shows.
        endCalendar.setTime(startCalendar.getTime());
        endCalendar.add(Calendar.DAY_OF_MONTH, 7);
        endDatePicker.setMaxDate(endCalendar);
        endDatePicker.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
        endDatePicker.show(getActivity().getFragmentManager(), "DatePickerDialog");
    }

    void showEndTimePicker(
            int hour,
            int minute,
            DatePickerDialog view,
            int year,
            int monthOfYear,
            int dayOfMonth
    ) {
        // endCalendar takes the chosen day before the time step, as showStartTimePicker does for
        // the start.
        endCalendar.set(Calendar.YEAR, year);
        endCalendar.set(Calendar.MONTH, monthOfYear);
        endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        TimePickerDialog endTimePicker =
                TimePickerDialog.newInstance(TimePickerForwarderA.create(this), hour, minute, true);
        endTimePicker.setAccentColor(ResourceUtils.getColor(R.color.mdtp_accent_color));
        endTimePicker.show(getActivity().getFragmentManager(), "TimePickerDialog");
    }

    final void onEndTimeSet(RadialPickerLayout view, int hour, int minute, int second) {
        // Unlike onStartTimeSet, seconds are not zeroed and the result is neither clamped nor
        // compared with the start here; submit performs the range checks.
        endCalendar.set(Calendar.HOUR_OF_DAY, hour);
        endCalendar.set(Calendar.MINUTE, minute);
        // 分钟取整到半点或下一个整点
        if (minute >= 0 && minute <= 30) {
            endCalendar.set(Calendar.MINUTE, 30);
        } else if (minute > 30 && minute <= 59) {
            endCalendar.set(Calendar.MINUTE, 0);
            // Same rounding as the start, e.g. 09:31 becomes 10:00 and 09:00 becomes 09:30.
            endCalendar.add(Calendar.HOUR_OF_DAY, 1);
        }

        endTimeView.setText(DateUtils.formatDateTime(endCalendar.getTime()));
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: title (1 to 30
     * characters after trim), address, description (1 to 500), then times, then images. If all
     * pass, it opens a progress dialog and starts the upload chain at index 0.
     */
    void submit(View v) {
        String title = titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast(R.string.toast_business_push_activity_add_title_null);
            return;
        } else if (title.length() > 30) {
            showToast(R.string.toast_business_push_activity_add_title_max_length);
            return;
        }
        String address = addressInput.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast(R.string.toast_business_push_activity_add_address_null);
            return;
        }
        String description = descriptionInput.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            showToast(R.string.toast_business_push_activity_add_description_null);
            return;
        } else if (description.length() > 500) {
            showToast(R.string.toast_business_push_activity_add_description_max_length);
            return;
        }

        // Times come from the labels' text, not the calendars, so whatever bindDetail or
        // bindSalesDetail wrote there is what gets checked and sent.
        String startDate = startTimeView.getText().toString();
        String endDate = endTimeView.getText().toString();
        Date startTime = DateUtils.parse(startDate);
        Date endTime = DateUtils.parse(endDate);
        // businessDetail is read for every type, so submit needs bindDetail or bindSalesDetail to
        // have run first.
        Date minStartTime = DateUtils.parse(businessDetail.beginDate);
        if ("businessPush".equals(pageType)) {
            if (startTime.getTime() < minStartTime.getTime()) {
                showToast(R.string.toast_business_push_activity_add_min_time_error);
                return;
            }
        } else {
            // Other types must start at least 24 hours (86,400,000 ms) after now, e.g. a start 23
            // hours ahead is rejected.
            if (startTime.getTime() - System.currentTimeMillis() < 24 * 60 * 60 * 1000) {
                showToast(R.string.toast_business_city_news_sales_activity_min_time);
                return;
            }
        }
        // The span must be between 1 hour and 7 days inclusive; 7 days is 604,800,000 ms, which
        // still fits int arithmetic. E.g. 10:30 to 11:00 fails the minimum, and seven days plus 30
        // minutes fails the maximum.
        if (endTime.getTime() < startTime.getTime()) {
            showToast(R.string.toast_business_push_activity_add_time_error);
            return;
        } else if (endTime.getTime() - startTime.getTime() > 7 * 24 * 60 * 60 * 1000) {
            showToast(R.string.toast_business_push_sales_activity_max_time);
            return;
        } else if (endTime.getTime() - startTime.getTime() < 60 * 60 * 1000) {
            showToast(R.string.toast_business_push_sales_activity_min_time);
            return;
        }

        // Edit mode: images already on the server keep their remoteUrl in the matching slot, and
        // only local ones are uploaded; in new mode every slot starts empty.
        if (itemId != -1) {
            if (imageItems.size() == 0) {
                showToast(R.string.toast_business_push_activity_add_image_null);
                return;
            }
            // Indeterminate and not cancelable, so the user cannot dismiss it while uploads run.
            progressDialog = ProgressDialog.show(getActivity(),
                    getString(R.string.dialog_title),
                    getString(R.string.dialog_uploading),
                    true,
                    false
            );
            int size = imageItems.size();
            imageUrls = new String[size];
            for (int i = 0; i < size; i += 1) {
                ImageItem item = imageItems.get(i);
                if (TextUtils.isEmpty(item.remoteUrl)) {
                    imageUrls[i] = null;
                } else {
                    imageUrls[i] = item.remoteUrl;
                }
            }
            uploadImage(0);
        } else {
            int size = imageItems.size();
            if (size == 0) {
                showToast(R.string.toast_business_push_activity_add_image_null);
                return;
            }
            progressDialog = ProgressDialog.show(getActivity(),
                    getString(R.string.dialog_title),
                    getString(R.string.dialog_uploading),
                    true,
                    false
            );
            imageUrls = new String[size];
            for (int i = 0; i < size; i += 1) {
                imageUrls[i] = null;
            }
            uploadImage(0);
        }
    }

    /**
     * Walks imageItems one index at a time: past the end it hands over to onAllImagesUploaded,
     * items without a localPath are skipped, and the rest are uploaded. The only other caller of
     * uploadImage(index + 1) is onImageUploaded, so uploads run one after another.
     */
    private void uploadImage(int index) {
        if (index >= imageItems.size()) {
            onAllImagesUploaded();
            return;
        }
        ImageItem imageItem = imageItems.get(index);
        if (TextUtils.isEmpty(imageItem.localPath)) {
            uploadImage(index + 1);
            return;
        }
        String accessKey = ResourceUtils.getString(R.string.upy_key);
        String bucket = ResourceUtils.getString(R.string.upy_bucket);
        // The destination is built from the upy_path format, the current year and month and a
        // random UUID, so paths differ between uploads.
        String destPath = ResourceUtils.getFormattedString(R.string.upy_path,
                DateUtils.formatDate(new Date(), "yyyyMM"),
                UUID.randomUUID().toString());
        Map<String, Object> params = new HashMap<>();
        params.put("bucket", bucket);
        params.put("path", destPath);
        FileUploader.getInstance().upload(
                new File(imageItem.localPath),
                params,
                accessKey,
                BooleanStringForwarder.create(this, index),
                LongPairForwarder.getInstance()
        );
    }

    /**
     * The success flag is not read; the URL comes only from the "url" field of the JSON result. If
     * parsing fails, the slot stays null and onAllImagesUploaded then stops the submission; the
     * chain moves on either way.
     */
    final void onImageUploaded(int index, boolean success, String result) {
        String url = null;
        try {
            url = new JSONObject(result).getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        imageUrls[index] = url;
        uploadImage(index + 1);
    }

    // 忽略上传进度
    static void onUploadProgress(long bytesWritten, long totalBytes) {}

    /**
     * In edit mode no add tile is added here, since bindSalesDetail adds it; in new mode the add
     * tile becomes the container's first child, and later images are inserted ahead of it.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (itemId != -1) {
            loadDetail();
        } else {
            if (businessDetail == null) {
                loadPushConfig();
            }
            View image = createImageItem(true, false);
            imageContainer.addView(image);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK are ignored, but are still passed to super below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    if (data != null) {
                        Uri source = data.getData();
                        // A picked image is cropped into a new file, which becomes tempImageFile
                        // for the crop result.
                        tempImageFile = StoragePaths.createImageFile();
                        Uri destination = Uri.fromFile(tempImageFile);
                        startCrop(source, destination);
                    }
                    break;
                case REQUEST_CAPTURE_IMAGE:
                    // The camera wrote to tempImageFile, and an empty or missing file has length
                    // 0, so nothing happens. The crop goes to a fresh file, and tempImageFile is
                    // switched to it so the crop result reads the cropped copy.
                    if (tempImageFile != null && tempImageFile.length() != 0) {
                        Uri source = Uri.fromFile(tempImageFile);
                        File tmpFile = StoragePaths.createImageFile();
                        Uri destination = Uri.fromFile(tmpFile);
                        startCrop(source, destination);
                        tempImageFile = tmpFile;
                    }
                    break;
                case Crop.REQUEST_CROP:
                    // Inserted at getChildCount() - 1, just before the add tile, and appended to
                    // imageItems, keeping the two in the same order.
                    View item = createImageItem(false, false);
                    ImageView imageView = (ImageView) item.findViewById(R.id.image);
                    imageContainer.addView(item, imageContainer.getChildCount() - 1);
                    ImageItem image = new ImageItem();
                    image.localPath = tempImageFile.getAbsolutePath();
                    imageItems.add(image);
                    updateImageCountLabel(imageItems.size());
                    ImageLoader.loadFile(tempImageFile, imageView);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fixes the crop aspect at 640:460 scaled to the screen width, multiplying before dividing in
     * int arithmetic; e.g. a width of 1080 gives 1080 by 776 (776.25 truncated).
     */
    private void startCrop(Uri source, Uri destination) {
        int maxWidth = DisplayUtils.screenWidth;
        int maxHeight = maxWidth * 460 / 640;
        Crop.of(source, destination)
                .withAspect(maxWidth, maxHeight)
                .start(getContext(), this);
    }

    /**
     * Submits only when every slot holds a URL; if any slot is empty it closes the dialog and
     * returns.
     */
    private void onAllImagesUploaded() {
        for (String urls : imageUrls) {
            if (TextUtils.isEmpty(urls)) {
                // No toast is shown on this path; the user only sees the dialog close.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                return;
            }
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        submitContent();
    }

    private void loadPushConfig() {
        PushApiClient.getInstance().getPushConfig(pageType)
                .subscribe(createSubscriber(ObjectForwarder.create(this)));
    }

    /**
     * Sets businessDetail, which enables showStartDatePicker and submit, shows beginDate and
     * endDate verbatim in the labels and parses the same strings into the calendars; submit later
     * parses the label text back.
     */
    void bindDetail(DateRange businessDetail) {
        this.businessDetail = businessDetail;
        startTimeView.setText(businessDetail.beginDate);
        endTimeView.setText(businessDetail.endDate);
        startCalendar.setTime(DateUtils.parse(businessDetail.beginDate));
        endCalendar.setTime(DateUtils.parse(businessDetail.endDate));
    }

    /**
     * Sends the raw field text; the trimming in submit applied only to its checks. Slots are
     * joined with commas and the trailing comma dropped, e.g. slots a and b give a,b; submit
     * rejects zero images, so the builder is never empty here.
     */
    private void submitContent() {
        String title = titleInput.getText().toString();
        String description = descriptionInput.getText().toString();
        String startTime = startTimeView.getText().toString();
        String endTime = endTimeView.getText().toString();
        String address = addressInput.getText().toString();
        StringBuilder imageStr = new StringBuilder();
        for (String url : imageUrls) {
            imageStr.append(url);
            imageStr.append(",");
        }
        imageStr.deleteCharAt(imageStr.length() - 1);
        String images = imageStr.toString();

        if (itemId != -1) {
            submitUpdateRequest(title, address, description, images, startTime, endTime);
        } else {
            submitNewRequest(title, address, description, images, startTime, endTime);
        }
    }

    /**
     * Builds one square tile: addBtn sets the binding's visible flag and gives the whole tile the
     * add listener, otherwise the tile's own click listener is cleared. Every call in this class
     * passes false for deleteBtnVisible, so each tile gets the right margin.
     */
    private View createImageItem(boolean addBtn, boolean deleteBtnVisible) {
        // Inflating with imageContainer as parent but not attached gives the root
        // LinearLayout.LayoutParams, which the cast below needs.
        AddImageItemBinding binding =
                AddImageItemBinding.inflate(layoutInflater, imageContainer, false);
        View result = binding.getRoot();
        binding.setVisible(addBtn);
        binding.setClickListener(ViewClickForwarderC.create(this, result));
        if (addBtn) {
            result.setOnClickListener(ViewClickForwarderA.create(this));
        } else {
            result.setOnClickListener(null);
        }
        // 四张图片占满一行，宽高相等
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) result.getLayoutParams();
        // Three gaps between four tiles plus two outer margins; e.g. width 1080, spacing 16 and
        // margin 24 give (1080 - 48 - 48) / 4 = 246 pixels.
        int itemWidth = DisplayUtils.screenWidth -
                ResourceUtils.getDimensionPixelSize(R.dimen.spacing_normal) * 3 -
                ResourceUtils.getDimensionPixelSize(R.dimen.margin_normal) * 2;
        itemWidth /= 4;
        params.width = itemWidth;
        params.height = itemWidth;
        if (!deleteBtnVisible) {
            params.rightMargin = ResourceUtils.getDimensionPixelSize(R.dimen.spacing_normal);
        }
        return result;
    }

    /**
     * Uses the tile's container position as its imageItems index, which holds because images sit
     * before the add tile in list order.
     */
    void removeImage(View image, View delete) {
        int index = imageContainer.indexOfChild(image);
        imageContainer.removeViewAt(index);
        imageItems.remove(index);
        updateImageCountLabel(imageItems.size());
    }

    void onAddImageClick(View v) {
        showImageSourceDialog();
    }

    private void showImageSourceDialog() {
        // Built on first use and reused afterwards.
        if (imageSourceDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            builder.setItems(R.array.user_avatar,
                    DialogClickForwarder.create(this));
            imageSourceDialog = builder.create();
        }
        imageSourceDialog.show();
    }

    /**
     * Position 0 launches the camera, writing to a new tempImageFile and handled as
     * REQUEST_CAPTURE_IMAGE; 1 picks from external images and is handled as REQUEST_PICK_IMAGE;
     * other positions do nothing.
     */
    void onImageSourceChosen(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                tempImageFile = StoragePaths.createImageFile();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempImageFile));
                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
                break;
            case 1:
                // intent was declared under case 0 and is in scope for the whole switch, so this
                // case only assigns it and relies on that declaration.
                intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                break;
            default:
                break;
        }
    }

    private void loadDetail() {
        PushApiClient.getInstance().getPushDetail(itemId)
                .subscribe(createSubscriber(DetailLoadCallback2.create(this)));
    }

    /**
     * Adds the add tile first and inserts each loaded image just before it, so container order
     * matches imageItems. Loaded images get only remoteUrl, so uploadImage skips them and submit
     * reuses their URLs.
     */
    void bindSalesDetail(ActivityDetail detail) {
        View add = createImageItem(true, false);
        imageContainer.addView(add);
        for (app.model2.ImageItem imageItem : detail.imageList) {
            View item = createImageItem(false, false);
            ImageView imageView = (ImageView) item.findViewById(R.id.image);

            ImageItem image = new ImageItem();
            image.remoteUrl = imageItem.src;
            item.setTag(image);

            ImageLoader.load(imageItem.src, imageView);

            imageContainer.addView(item, imageContainer.getChildCount() - 1);

            imageItems.add(image);
        }

        updateImageCountLabel(imageItems.size());

        titleInput.setText(detail.activity.title);
        addressInput.setText(detail.activity.address);
        descriptionInput.setText(detail.activity.description);
        // The labels take the loaded dates, but startCalendar and endCalendar are not updated here
        // and keep their earlier values until a picker changes them.
        startTimeView.setText(detail.activity.beginDate);
        endTimeView.setText(detail.activity.endDate);

        // Built locally rather than fetched, with minBeginDate as the earliest start; endDate
        // stays unset.
        businessDetail = new DateRange();
        businessDetail.beginDate = detail.minBeginDate;
    }

    private void updateImageCountLabel(int count) {
        if ("businessPush".equals(pageType)) {
            imageCountView.setText(getString(R.string.business_push_activity_add_images, count));
        } else {
            imageCountView.setText(getString(R.string.business_city_news_add_images, count));
        }
    }

    /**
     * Only businessPush and cityNews send a request; for any other pageType nothing is sent,
     * though the progress dialog has already closed.
     */
    private void submitNewRequest(
            String title,
            String address,
            String description,
            String images,
            String startTime,
            String endTime
    ) {
        if ("businessPush".equals(pageType)) {
            PushApiClient.getInstance().addBusinessPush(title, address, description, images, startTime, endTime)
                    .subscribe(createSubscriber(BusinessPushAddCallback.create(this)));
        } else if ("cityNews".equals(pageType)) {
            PushApiClient.getInstance().addCityNews(title, address, description, images, startTime, endTime)
                    .subscribe(createSubscriber(CityNewsAddCallback.create(this)));
        }
    }

    /**
     * The result value is not read; success only toasts and leaves through back.
     */
    void onBusinessPushAdded(Object result) {
        showToast(R.string.toast_business_push_activity_add_success);
        getActivity().onBackPressed();
    }

    void onCityNewsAdded(Object result) {
        showToast(R.string.toast_business_push_activity_add_success);
        getActivity().onBackPressed();
    }

    /**
     * Mirrors submitNewRequest, with itemId added as the first argument; other pageType values
     * send nothing.
     */
    private void submitUpdateRequest(
            String title,
            String address,
            String description,
            String images,
            String startTime,
            String endTime
    ) {
        if ("businessPush".equals(pageType)) {
            PushApiClient.getInstance()
                    .updateBusinessPush(itemId, title, address, description, images, startTime, endTime)
                    .subscribe(createSubscriber(BusinessPushUpdateCallback.create(this)));
        } else if ("cityNews".equals(pageType)) {
            PushApiClient.getInstance()
                    .updateCityNews(itemId, title, address, description, images, startTime, endTime)
                    .subscribe(createSubscriber(CityNewsUpdateCallback.create(this)));
        }
    }

    void onCityNewsUpdated(Object result) {
        showToast(R.string.toast_update);
        getActivity().onBackPressed();
    }

    void onBusinessPushUpdated(Object result) {
        showToast(R.string.toast_update);
        getActivity().onBackPressed();
    }

    /**
     * Each entry has exactly one of the two fields set in this class: remoteUrl for images loaded
     * by bindSalesDetail, localPath for images from the crop result.
     */
    private class ImageItem {
        public String remoteUrl;
        public String localPath;
    }
}
