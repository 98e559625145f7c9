/*
 * Lets a shop pick a license image from the gallery, upload it to storage and submit the returned
 * URL for certification. onCreateView wires the pick and submit clicks, and once the activity
 * exists the current shop audit is loaded to show its details and image. Picking an image sets
 * licenseFile, previews it, starts the upload at once and enables the submit button, and the
 * upload callback stores the returned URL in licenseUrl. Submitting sends licenseUrl; on success
 * it calls recertify, and only after that succeeds does it post ShopRegisteredEvent and finish the
 * activity.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.KDLApplication;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.EventBusHelper;
import com.tozny.crypto.android.AesCbcWithIntegrity;

import adapters.PushApiClient;
import app.databinding.FragBusinessCertificationBinding;
import app.model.ShopRegisteredEvent;
import com.bumptech.glide.load.Transformation;
import imageutil.RoundedCornerTransform;
import app.model2.ShopAudit;
import upload.FileUploader;
import app.kdl.util.DateUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.StoragePaths;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LicenseUploadFragment extends BaseFragment3 {

  /**
   * Request code that onActivityResult matches; for any other code it only calls the superclass.
   */
  private static final int REQUEST_PICK_IMAGE = 1;

  private FragBusinessCertificationBinding binding;

  /**
   * Set from the picked image's path and used as the upload source; updateSubmitButton enables
   * submit only while it is non-null.
   */
  private File licenseFile;
  /**
   * URL parsed from the upload response and sent by submitLicense; a failed parse keeps any
   * earlier value.
   */
  private String licenseUrl;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    binding = FragBusinessCertificationBinding.inflate(inflater, container, false);
    binding.setOnLicenseClick(PickImageClickListener.create(this));
    binding.setOnSubmitClick(SubmitClickListener.create(this));
    return binding.getRoot();
  }

  void onPickClick(View v) {
    pickImage();
  }

  void onSubmitClick(View v) {
    submitLicense();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    loadShopInfo();
  }

  /**
   * Asks the gallery for an image of any type, and the choice comes back to onActivityResult under
   * REQUEST_PICK_IMAGE.
   */
  public void pickImage() {
    Intent getImage = new Intent(Intent.ACTION_PICK, null);
    getImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    startActivityForResult(getImage, REQUEST_PICK_IMAGE);
  }

  public void uploadLicense() {
    try {
      // 密钥
      String upyKey = ResourceUtils.getString(R.string.upy_key);
      // 空间
      String upyBucket = ResourceUtils.getString(R.string.upy_bucket);
      // The remote path combines the current year and month in yyyyMM form with the string form of
      // a freshly generated key, so each upload gets a different path within that month.
      String path = ResourceUtils.getFormattedString(
          R.string.upy_path,
          DateUtils.formatDate(new Date(), "yyyyMM"),
          AesCbcWithIntegrity.generateKey().toString());
      Map<String, Object> map = new HashMap<>();
      map.put("bucket", upyBucket);
      map.put("path", path);
      // The outcome goes to onLicenseUploaded through UploadResultCallback, and progress goes to
      // the shared UploadProgressListener.
      FileUploader.getInstance()
          .upload(licenseFile, map, upyKey, UploadResultCallback.create(this),
              UploadProgressListener.getInstance());
    } catch (GeneralSecurityException e) {
      // If key generation fails, nothing is uploaded and licenseUrl keeps its previous value.
      e.printStackTrace();
    }
  }

  /**
   * Reads the url field of the JSON response. On malformed JSON or a missing field the exception
   * is only logged, and the error toast appears whenever licenseUrl is then still null or empty.
   */
  final void onLicenseUploaded(boolean ok, String response) {
    try {
      licenseUrl = new JSONObject(response).getString("url");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (TextUtils.isEmpty(licenseUrl)) {
      showToast(R.string.toast_register_shop_license_error);
    }
  }

  static void onUploadProgress(long uploaded, long total) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results that carry no data go straight to the superclass.
    if (data != null) {
      switch (requestCode) {
        case REQUEST_PICK_IMAGE:
          String picturePath = StoragePaths.getPathFromUri(data.getData());
          licenseFile = new File(picturePath);
          // Previews the picked file in the license image view with rounded corners of the corner
          // dimension.
          ImageLoader.loadFileWithTransforms(licenseFile, binding.licenseImage,
              new Transformation[]{new RoundedCornerTransform(KDLApplication.getInstance(),
                  ResourceUtils.getDimensionPixelSize(R.dimen.corner), 0)});
          // The upload starts right after the pick, so licenseUrl is filled in later,
          // asynchronously, by onLicenseUploaded.
          uploadLicense();
          updateSubmitButton();
          break;
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void updateSubmitButton() {
    if (licenseFile != null) {
      binding.submitButton.setEnabled(true);
      binding.submitButton.setBackgroundResource(R.drawable.btn_red_gradient);
    } else {
      binding.submitButton.setEnabled(false);
      binding.submitButton.setBackgroundResource(R.drawable.btn_disable);
    }
  }

  /**
   * The result is wrapped by createSubscriber and reaches showShopInfo through ShopInfoCallback.
   */
  private void loadShopInfo() {
    PushApiClient.getInstance()
        .getShopInfo()
        .subscribe(createSubscriber(ShopInfoCallback.create(this)));
  }

  void showShopInfo(ShopAudit shop) {
    binding.setInfo(shop);
    // Shows the license image stored on the server; a later pick replaces it in the same view.
    ImageLoader.load(shop.licenseImage, binding.licenseImage);
  }

  /**
   * Reached through ReloadCallback once submitLicense succeeds, and moves on to the recertify
   * request.
   */
  void onRetry(Object result) {
    loadStatus();
  }

  /**
   * First step of submission, sending licenseUrl as it is; loadStatus and then onSubmitSuccess
   * follow on success.
   */
  private void submitLicense() {
    PushApiClient.getInstance()
        .submitLicense(licenseUrl)
        .subscribe(createSubscriber(ReloadCallback.create(this)));
  }

  private void loadStatus() {
    PushApiClient.getInstance()
        .recertify()
        .subscribe(createSubscriber(FinishCallback.create(this)));
  }

  /**
   * Final step: announces the registration on the event bus before finishing the host activity.
   */
  void onSubmitSuccess(Object o) {
    EventBusHelper.post(new ShopRegisteredEvent());
    getActivity().finish();
  }
}
