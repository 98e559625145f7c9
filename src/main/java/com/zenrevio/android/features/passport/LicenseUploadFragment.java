/*
 * Lets the user pick a license image from the gallery, previews it, uploads it to cloud storage,
 * and hands the returned URL to PassportActivity so it can open the business application form.
 * showList opens the gallery picker. onActivityResult stores the chosen file in licenseFile and
 * enables the submit button. showEmpty uploads that file. The upload's completion callback parses
 * the response and either shows an error toast or moves the activity forward.
 */
package com.zenrevio.android.features.passport;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.zenrevio.android.KDLApplication;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import contracts.PageContract;
import app.databinding.PassportApplyLicenseBinding;
import imageutil.RoundedCornerTransform;
import com.bumptech.glide.load.Transformation;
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

public class LicenseUploadFragment extends BaseFragment3 implements PageContract.PageView {
    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    private static final int REQUEST_PICK_LICENSE = 1;

    private PageContract.PagePresenter presenter;
    /**
     * Set only by a gallery pick and null until then; showEmpty uploads whatever this holds, so a
     * pick must happen first.
     */
    private File licenseFile;

    private ImageView iconView;
    private Button submitButton;

    public static LicenseUploadFragment newInstance() {
        return new LicenseUploadFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is bound as the layout's handler here, so setPresenter must be called
        // before the view is created or the binding receives null.
        PassportApplyLicenseBinding binding = PassportApplyLicenseBinding.inflate(inflater, container, false);
        binding.setHandler(presenter);

        iconView = binding.licenseImage;
        submitButton = binding.submitButton;

        return binding.getRoot();
    }

    @Override
    public void showList() {
        // Asks a gallery app to pick from external image media; the chosen item comes back through
        // onActivityResult under REQUEST_PICK_LICENSE.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK_LICENSE);
    }

    @Override
    public void showEmpty() {
        try {
            String key = ResourceUtils.getString(R.string.upy_key);
            String bucket = ResourceUtils.getString(R.string.upy_bucket);
            // The upload path is the upy_path resource filled with the current date as yyyyMM plus
            // the string form of a freshly generated random key, giving each upload its own path;
            // key generation is what can throw GeneralSecurityException.
            String path = ResourceUtils.getFormattedString(R.string.upy_path, DateUtils.formatDate(new Date(), "yyyyMM"), com.tozny.crypto.android.AesCbcWithIntegrity.generateKey().toString());
            Map<String, Object> params = new HashMap<>();
            params.put("bucket", bucket);
            params.put("path", path);

            // The upload goes through the FileUploader singleton; completion is routed to
            // onLicenseUploaded and progress to a no-op.
            FileUploader.getInstance().upload(licenseFile, params, key, (success, response) -> onLicenseUploaded(success, response),
                    (progress, total) -> onUploadProgress(progress, total));

        } catch (GeneralSecurityException e) {
            // If key generation fails, the exception is only printed: nothing is uploaded and no
            // callback runs.
            e.printStackTrace();
        }
    }

    /**
     * The outcome is decided by the response body alone. A body without a url field, or one that
     * does not parse, throws JSONException and leaves url null, which leads to the error toast.
     */
    private void onLicenseUploaded(boolean success, String response) {
        String url = null;
        try {
            url = new JSONObject(response).getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
            url = null;
        }

        // TextUtils.isEmpty covers both the null left by a parse failure and an empty url string;
        // on success the hosting activity is cast to PassportActivity, so this fragment must live
        // inside one.
        if (TextUtils.isEmpty(url)){
            showToast(R.string.toast_register_shop_license_error);
        }else {
            ((PassportActivity)getActivity()).showApplyBusinessForm(url,true);
        }

    }

    private static void onUploadProgress(long progress, long total) {
        // Upload progress is not shown
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a non-null data intent is handled and resultCode is not checked; other request
        // codes fall through to the superclass call.
        if (intent != null) {
            switch (requestCode) {
                case REQUEST_PICK_LICENSE:
                    Uri uri = intent.getData();
                    // The content URI is turned into a file system path so that the same File can
                    // be both previewed and uploaded.
                    String path = StoragePaths.getPathFromUri(uri);
                    licenseFile = new File(path);
                    ImageLoader.loadFileWithTransforms(licenseFile, iconView,
                            new Transformation[]{new RoundedCornerTransform(KDLApplication.getInstance(), ResourceUtils.getDimensionPixelSize(R.dimen.corner), 0)});

                    // After a pick licenseFile is non-null, so this always enables the button
                    // here.
                    updateSubmitState();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Keeps the enabled state and the background in step: the red gradient when a file exists,
     * btn_disable when none does.
     */
    private void updateSubmitState() {
        if (licenseFile != null) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.btn_red_gradient);

        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.btn_disable);
        }
    }

    @Override
    public void setPresenter(PageContract.PagePresenter presenter) {
        this.presenter = presenter;
    }

}
