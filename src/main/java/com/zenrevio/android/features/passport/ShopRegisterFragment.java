/*
 * Collects a shop name, a subtitle and an optional icon, and submits a shop application through
 * the presenter. The icon flow runs from a gallery pick, through the system crop action, to
 * compression of the cropped bitmap on an IO thread, and leaves a local file path in iconPath. On
 * submit, if iconPath is set, that file is first uploaded to cloud storage and the returned URL is
 * sent; otherwise a default icon path is sent. The shop type and an optional license URL, passed
 * in through newInstance arguments, decide whether the license-bearing update or the plain save is
 * called. A successful call finishes the activity with RESULT_OK.
 */
package com.zenrevio.android.features.passport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenrevio.android.KDLApplication;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.EventBusHelper;

import contracts.BusinessContract;
import app.databinding.PassportApplyShopBinding;
import imageutil.RoundedCornerTransform;
import com.bumptech.glide.load.Transformation;
import app.model.LoginEvent;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import upload.FileUploader;
import app.kdl.util.BitmapCompressor;
import app.kdl.util.DateUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.StoragePaths;
import app.kdl.util.StringUtils;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * ShopRegisterFragment
 * 申请注册店铺
 */

public class ShopRegisterFragment extends BaseFragment3 implements BusinessContract.BusinessView {
    /**
     * REQUEST_PICK_IMAGE and REQUEST_CROP_IMAGE chain together: a pick result starts the crop, and
     * the crop result carries the bitmap.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_CROP_IMAGE = 2;

    /**
     * Read from the arguments in onCreate and 0 when absent; the value 1 together with a license
     * URL switches submission to updateBusiness.
     */
    private int shopType = 0;

    /**
     * These limits are read from resources in the static initializer, once, when the class is
     * first initialized, so ResourceUtils must already be able to resolve resources at that point.
     */
    private static final int MAX_SHOP_NAME_LENGTH = ResourceUtils.getInteger(R.integer.max_length_shop_name);
    private static final int MAX_SHOP_SUB_TITLE_LENGTH = ResourceUtils.getInteger(R.integer.max_length_shop_sub_title);

    private static final int MAX_SHOP_DESCRIPTION_LENGTH = ResourceUtils.getInteger(R.integer.max_length_shop_description);

    private BusinessContract.BusinessPresenter presenter;
    /**
     * Taken from the first extra string given to newInstance; null when none was passed.
     */
    private String licenseUrl;

    private ImageView iconView;
    private EditText nameInput;
    private EditText subTitleInput;
    /**
     * Local path of the compressed, cropped icon. It stays null until a crop and compression
     * succeed, and whether it is set decides if submit uploads first.
     */
    private String iconPath;

    /**
     * position is stored under the type key, and only the first of param, if any, is kept as the
     * license URL; for example, newInstance(1, url) yields shopType 1 with that license, while
     * newInstance(0) stores no license.
     */
    public static ShopRegisterFragment newInstance(int position,String ...param) {
        ShopRegisterFragment fragment = new ShopRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ResourceUtils.getString(R.string.type), position);
        if(param !=null && param.length >0){
            String licenseUrl = param[0];
            bundle.putString(ResourceUtils.getString(R.string.license),licenseUrl);
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle !=null){
            // Missing keys leave shopType at 0 and licenseUrl at null.
            shopType = bundle.getInt(getString(R.string.type));
            licenseUrl = bundle.getString(ResourceUtils.getString(R.string.license),null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PassportApplyShopBinding binding = PassportApplyShopBinding.inflate(inflater, container, false);
        binding.setPosition(shopType);
        // The presenter is bound here, so setPresenter must come before view creation.
        binding.setHandler(presenter);

        iconView = binding.avatarImage;
        nameInput = binding.nameInput;
        subTitleInput = binding.subTitleInput;

        // Only the name stream skips its initial emission; the subtitle's current text counts at
        // once. The button is therefore not updated until the name is first edited, and after that
        // a change in either field re-validates.
        Observable.combineLatest( RxTextView.textChanges(binding.nameInput).skip(1),
                RxTextView.textChanges(binding.subTitleInput),
                (CharSequence shopName, CharSequence shopSubTitle) -> isInputValid(shopName, shopSubTitle)
        ).subscribe(isInputValid -> setSubmitEnabled(binding, isInputValid));

        return binding.getRoot();
    }

    /**
     * Both fields must be non-empty and within their limits as measured by
     * StringUtils.getCharLength; starting from true and and-ing reduces to a plain conjunction.
     * For example, a name within its limit with an empty subtitle gives false.
     */
    private static Boolean isInputValid(CharSequence name, CharSequence subTitle) {
        boolean inputValid = true;
        boolean isNameValid = name.length() > 0 && StringUtils.getCharLength(name.toString()) <= MAX_SHOP_NAME_LENGTH;
        boolean isSubTitleValid = subTitle.length() > 0 && StringUtils.getCharLength(subTitle.toString()) <= MAX_SHOP_SUB_TITLE_LENGTH;

        inputValid &= isNameValid && isSubTitleValid;
        return inputValid;
    }

    private static void setSubmitEnabled(PassportApplyShopBinding binding,Boolean enabled) {
        Button submitButton = binding.submitButton;
        if (enabled) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.btn_red_gradient);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.btn_disable);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The default shop icon is shown with rounded corners until a cropped icon replaces it.
        ImageLoader.loadResourceWithTransforms(R.drawable.default_shop_icon, iconView,
                new Transformation[]{new RoundedCornerTransform(KDLApplication.getInstance(), ResourceUtils.getDimensionPixelSize(R.dimen.corner), 0)});
    }

    @Override
    public void showTypes() {
        // Gallery pick; onActivityResult sends the chosen URI on to cropIcon.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void showAreas() {
        if (TextUtils.isEmpty(iconPath)) {
            //Submit shop register form
            submitApply(null);
        } else {
            //Submit shop register form after uploading icon to cloud storage
            uploadIconToCloud();
        }
    }

    private void submitApply(String iconUrl) {
        String name = nameInput.getText().toString();
        String subTitle = subTitleInput.getText().toString();

        // updateBusiness, which carries the license URL, is used only when shopType is 1 and a
        // license URL exists; every other case goes to saveBusiness. In both branches a null
        // iconUrl, from having no icon or from an upload response without a url, is replaced by
        // the default shop icon path.
        if(shopType ==1 && !TextUtils.isEmpty(licenseUrl)){
             presenter.updateBusiness(licenseUrl,iconUrl == null ? "upload/image/common/default-shopIcon.jpg" : iconUrl, name, subTitle, "").subscribe(createSubscriber((Long shopId) -> finishAfterApply(shopId)));
        }else{
            presenter.saveBusiness(iconUrl == null ? "upload/image/common/default-shopIcon.jpg" : iconUrl, name, subTitle, "").subscribe(createSubscriber((Long shopId) -> showApplySuccess(shopId)));
        }
    }

    /**
     * Shows the toast and closes with RESULT_OK; unlike showApplySuccess, it posts no LoginEvent.
     */
    private void finishAfterApply(Long shopId){
        showToast(R.string.toast_register_shop_apply_success);

        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    private void showApplySuccess(Long shopId) {
        showToast(R.string.toast_register_shop_apply_success);
        // Notify other components
        EventBusHelper.post(new LoginEvent());

        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a non-null data intent is handled, and resultCode is not checked.
        if (intent != null) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    Uri uri = intent.getData();
                    // A picked image is passed on to the crop step rather than used directly.
                    cropIcon(uri);
                    break;
                case REQUEST_CROP_IMAGE:
                    // The crop intent asked for return-data, so the cropped bitmap arrives inline
                    // under the data extra.
                    Bitmap bitmap = intent.getExtras().getParcelable("data");
                    // Compression runs on the IO scheduler, and its path is delivered on the main
                    // thread, where the image view can be updated.
                    Observable.<String>create(observer -> {
                        compressBitmap(bitmap, (Subscriber) observer);
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<String>() {
                                @Override
                                public void onNext(String path) {
                                   showIcon(path);
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A compression failure is shown as a message, and iconPath
                                    // keeps its previous value.
                                    ShopRegisterFragment.this.showMessage(e.getMessage());
                                }


								public void showIcon(String path) {
									ImageLoader.loadFileWithTransforms(new File(path), iconView,
											new Transformation[]{new RoundedCornerTransform(KDLApplication.getInstance(), ResourceUtils.getDimensionPixelSize(R.dimen.corner), 0)});
									// Setting iconPath here means a later submit uploads this
									// compressed file instead of sending the default icon.
									iconPath = path;
								}
                            });

                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Writes the bitmap into a new file from StoragePaths.createImageFile and emits the path that
     * BitmapCompressor returns; an IOException is passed to onError.
     */
    private static void compressBitmap(Bitmap bitmap, Subscriber observer) {

        try {
            observer.onNext(BitmapCompressor.compress(bitmap, StoragePaths.createImageFile()));
        } catch (IOException e) {
            e.printStackTrace();
            observer.onError(e);
        }

        observer.onCompleted();
    }

    private void cropIcon(Uri imageUri) {
        // Uses the camera crop action with a 1:1 aspect ratio and a square output whose side is
        // the shop_avatar dimension in pixels.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX, aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX, outputY 是裁剪图片宽高
        int side = ResourceUtils.getDimensionPixelSize(R.dimen.shop_avatar);
        intent.putExtra("outputX", side);
        intent.putExtra("outputY", side);
        // return-data makes the cropper place the cropped bitmap in the result intent's extras,
        // which onActivityResult reads.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    /**
     * Uses the same upload scheme as the license upload: the path combines the current yyyyMM and
     * a freshly generated random key string, and completion is routed to parseUploadResult. If key
     * generation throws, only the stack trace is printed and no submission follows.
     */
    private void uploadIconToCloud() {
        try {
            String key = ResourceUtils.getString(R.string.upy_key);
            String bucket = ResourceUtils.getString(R.string.upy_bucket);
            String path = ResourceUtils.getFormattedString(R.string.upy_path, DateUtils.formatDate(new Date(), "yyyyMM"), com.tozny.crypto.android.AesCbcWithIntegrity.generateKey().toString());
            Map<String, Object> params = new HashMap<>();
            params.put("bucket", bucket);
            params.put("path", path);

            FileUploader.getInstance().upload(new File(iconPath), params, key, (success, response) -> parseUploadResult(success, response),
                    (progress, total) -> onUploadProgress(progress, total));

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * The success flag is not read. A response without a url, or one that fails to parse, leaves
     * url null, so every upload callback still reaches submitApply, which then uses the default
     * icon path.
     */
    private void parseUploadResult(boolean success, String response) {
        String url = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            url = jsonObject.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        submitApply(url);


    }

    private static void onUploadProgress(long progress, long total) {
        // Upload progress is not shown
    }


    @Override
    public void setPresenter(BusinessContract.BusinessPresenter presenter) {
        this.presenter = presenter;
    }


}
