/*
 * Shows and edits the signed-in user's profile. onCreateView fills a data-bound layout from the
 * UserManager user and binds row listeners that call back into this fragment. Nickname and sex are
 * changed through AlertDialogs that are built once and then reused; each choice updates the label
 * at once and sends an ApiClient request, and a nickname reaches UserManager only when its request
 * emits. An avatar change runs as a chain of activity results: image picker (request 1), crop
 * (request 2), compression to a file on the io scheduler, upload to UpYun, then the returned URL
 * is sent to ApiClient and cached once that call emits. Other handlers open screens on the host
 * UserSettingActivity, PassportActivity or WebViewActivity.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.passport.PassportActivity;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import adapters.ApiClient;
import app.databinding.UserInfoBinding;
import imageutil.ImageTransform;
import app.model2.User;
import app.kdl.util.BitmapCompressor;
import app.kdl.util.DateUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.StoragePaths;
import app.kdl.util.UserManager;

public class ProfileEditFragment extends BaseFragment3 {
    /**
     * These names hold the same values as the literals 1 and 2 that the code passes to
     * startActivityForResult and switches on in onActivityResult, so all of them must stay in
     * step.
     */
    private static final int REQUEST_CROP_IMAGE = 2;
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Each dialog field starts null, is built on first use and then reused. Its content, such as
     * the preselected sex or the prefilled nickname, is fixed when it is first built.
     */
    private AlertDialog avatarDialog;
    /**
     * Set in the compression onNext just before uploadAvatar reads it. It holds the path of the
     * compressed file to upload.
     */
    private String avatarPath;
    /**
     * Assigned only when a user exists at view creation. Until then the compression onNext has no
     * view to load the image into.
     */
    private ImageView avatarView;
    private UserInfoBinding binding;
    private AlertDialog nameDialog;
    private AlertDialog sexDialog;
    /**
     * A snapshot taken from UserManager in onCreateView. The cache methods update UserManager but
     * not this object, and the dialogs dereference it without a null check.
     */
    private User userInfo;

    public static ProfileEditFragment newInstance() {
        return new ProfileEditFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = UserInfoBinding.inflate(layoutInflater, viewGroup, false);
        this.userInfo = UserManager.getInstance().getUser();
        // With no user, none of the fields are filled, but the click handlers below are still
        // bound.
        if (this.userInfo != null) {
            this.binding.setNickname(this.userInfo.nickName);
            // Maps the stored strings "man", "woman" and "other" to labels. Any other value,
            // including null, leaves sexText as the layout set it.
            if ("man".equals(this.userInfo.sex)) {
                this.binding.sexText.setText(R.string.setting_user_male);
            } else if ("woman".equals(this.userInfo.sex)) {
                this.binding.sexText.setText(R.string.setting_user_female);
            } else if ("other".equals(this.userInfo.sex)) {
                this.binding.sexText.setText(R.string.setting_user_other);
            }
            this.binding.setSign(this.userInfo.mobilePhone);
            this.avatarView = this.binding.avatarImage;
            ImageLoader.loadWithTransforms(this.userInfo.icon, this.avatarView,
                    new com.bumptech.glide.load.Transformation[]{new ImageTransform(getContext().getApplicationContext())});
        }
        // Each listener keeps a reference to this fragment and calls one of its package-private
        // handlers.
        this.binding.setAvatarRowClickHandler(AvatarClickListener.create(this));
        this.binding.setSexRowClickHandler(NameClickListener.create(this));
        this.binding.setPhoneRowClickHandler(SexClickListener.create(this));
        this.binding.setAddressRowClickHandler(SettingsClickListener.create(this));
        this.binding.setBirthdayRowClickHandler(PassportClickListener.create(this));
        this.binding.setNameRowClickHandler(ViewClickHandler.create(this));
        this.binding.setEmailRowClickHandler(SecondaryClickHandler.create(this));
        return this.binding.getRoot();
    }

    /**
     * Opens a gallery picker for any image type. The result arrives in onActivityResult under
     * request 1 and is sent on to cropImage.
     */
    final void onAvatarClick(View view) {
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1);
    }

    final void onNameClick(View view) {
        showNameDialog();
    }

    final void onSexClick(View view) {
        showSexDialog();
    }

    /**
     * Requires the host activity to be a UserSettingActivity; any other host makes the cast throw
     * ClassCastException.
     */
    void onSettingsClick(View view) {
        ((UserSettingActivity) getActivity()).showAddress();
    }

    void onPassportClick(View view) {
        Intent intent = new Intent(getActivity(), PassportActivity.class);
        // The extra key is read from a string resource, so PassportActivity must read it with the
        // same resource.
        intent.putExtra(getString(R.string.type), PassportActivity.TYPE_SET_PAY_PASSWORD);
        startActivity(intent);
    }

    void onBindClick(View view) {
        ((UserSettingActivity) getActivity()).showPasswordChange();
    }

    void onIdentityClick(View view) {
        // Opens WebViewActivity with the page address under the extra key named by R.string.url.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra(getString(R.string.url), "http://www.app.example/#ucenter/identityVerification?app=android");
        startActivity(intent);
    }

    private void showSexDialog() {
        // Index 0 is the fallback, so "man", null and unknown values all preselect the first item.
        int i = 0;
        if (this.sexDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            builder.setTitle(R.string.setting_user_sex);
            if (!"man".equals(this.userInfo.sex)) {
                if ("woman".equals(this.userInfo.sex)) {
                    i = 1;
                } else if ("other".equals(this.userInfo.sex)) {
                    i = 2;
                }
            }
            // The order of the user_sex array must be man, woman, other, matching the indices 0, 1
            // and 2 that onSexChosen maps back to strings.
            builder.setSingleChoiceItems(R.array.user_sex, i, DialogClickHandler.create(this));
            this.sexDialog = builder.create();
        }
        this.sexDialog.show();
    }

    /**
     * Updates the label right away, before the server answers. An index outside 0 to 2 changes
     * nothing but still dismisses the dialog.
     */
    void onSexChosen(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                updateSex("man");
                this.binding.sexText.setText(R.string.setting_user_male);
                break;
            case 1:
                updateSex("woman");
                this.binding.sexText.setText(R.string.setting_user_female);
                break;
            case 2:
                updateSex("other");
                this.binding.sexText.setText(R.string.setting_user_other);
                break;
        }
        dialogInterface.dismiss();
    }

    private void updateSex(String sex) {
        // The request starts only when subscribed. The subscriber comes from the base class and
        // wraps a consumer created with the chosen string.
        ApiClient.getInstance().updateSex(sex).subscribe(createSubscriber(StringArgConsumer.create(sex)));
    }

    /**
     * The server result is ignored; only the given string is stored as the user's sex.
     */
    static void cacheSex(String sex, Object result) {
        UserManager.getInstance().setSex(sex);
    }

    private void showNameDialog() {
        if (this.nameDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            builder.setTitle(R.string.setting_user_name);
            // Prefilled with the nickname from the snapshot at the time the dialog is first built.
            EditText editText = new EditText(getContext());
            int dimensionPixelSize = ResourceUtils.getDimensionPixelSize(R.dimen.padding_normal);
            editText.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, 0);
            editText.setText(this.userInfo.nickName);
            // Caps input at 10 characters. Typed or pasted text beyond that is dropped by the
            // filter.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            builder.setView(editText);
            builder.setPositiveButton(R.string.btn_confirm, NameConfirmListener.create(this, editText)).setNegativeButton(R.string.btn_cancel, NameCancelListener.getInstance());
            this.nameDialog = builder.create();
        }
        this.nameDialog.show();
    }

    final void onNameConfirmed(EditText editText, DialogInterface dialogInterface, int i) {
        // The text is not trimmed or checked, so an empty nickname is sent as it is.
        String nickname = editText.getText().toString();
        updateName(nickname);
        // The label shows the new name at once. UserManager changes only when updateNickName
        // emits, through CacheNameConsumer.
        this.binding.setNickname(nickname);
        dialogInterface.dismiss();
    }

    /**
     * Static because it needs no fragment state, which lets NameCancelListener share a single
     * instance.
     */
    static void onDialogCancel(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void updateName(String name) {
        ApiClient.getInstance().updateNickName(name).subscribe(createSubscriber(CacheNameConsumer.create(name)));
    }

    static void cacheName(String name, Object result) {
        // The result is ignored; the name captured when the request was made is what gets stored.
        UserManager.getInstance().setNickname(name);
    }

    private void showAvatarDialog() {
        if (this.avatarDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            builder.setTitle(R.string.setting_user_avatar);
            // Plain item list; the tapped index goes to onAvatarOptionChosen and the dialog closes
            // on its own.
            builder.setItems(R.array.user_avatar, AvatarOptionListener.create(this));
            this.avatarDialog = builder.create();
        }
        this.avatarDialog.show();
    }

    /**
     * Index 1 opens the same picker as onAvatarClick with request 1. Every other index returns
     * without doing anything.
     */
    void onAvatarOptionChosen(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 1:
                Intent intent = new Intent("android.intent.action.PICK", null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A null intent, such as one from a cancelled picker, skips both steps and goes straight
        // to super.
        if (intent != null) {
            switch (requestCode) {
                case 1:
                    // The picked content URI is handed to the crop activity, whose result returns
                    // under request 2.
                    cropImage(intent.getData());
                    break;
                case 2:
                    // compress the cropped bitmap off the main thread, then show and upload the file
                    rx.Observable.create(BitmapUploadSource.create((Bitmap) intent.getExtras().getParcelable("data"))).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<String>() {
                        @Override
                        public void onError(Throwable th) {
                            ProfileEditFragment.this.showMessage(th.getMessage());
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(String path) {
                            // The path is stored before uploadAvatar runs, because uploadAvatar
                            // builds its File from avatarPath.
                            ImageLoader.loadFileWithTransforms(new File(path), ProfileEditFragment.this.avatarView, new com.bumptech.glide.load.Transformation[]{new ImageTransform()});
                            ProfileEditFragment.this.avatarPath = path;
                            ProfileEditFragment.this.uploadAvatar();
                        }
                    });
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Writes the bitmap into a new file from StoragePaths and emits what BitmapCompressor returns,
     * which the subscriber uses as the file path. An IOException is logged and passed to onError.
     */
    static void compressBitmap(Bitmap bitmap, rx.Subscriber resultObserver) {
        try {
            resultObserver.onNext(BitmapCompressor.compress(bitmap, StoragePaths.createImageFile()));
        } catch (IOException e) {
            e.printStackTrace();
            resultObserver.onError(e);
        }
        resultObserver.onCompleted();
    }

    private void cropImage(Uri uri) {
        // Asks a crop activity for a square (1:1) crop of the picked image.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // The same dimension is used for width and height, so the output stays square at the
        // shop_avatar size.
        int dimensionPixelSize = ResourceUtils.getDimensionPixelSize(R.dimen.shop_avatar);
        intent.putExtra("outputX", dimensionPixelSize);
        intent.putExtra("outputY", dimensionPixelSize);
        // With return-data true, the crop activity returns the cropped bitmap inline as the "data"
        // extra that request 2 reads.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 2);
    }

    /**
     * Sends the compressed file to UpYun as a form upload. The bucket and key come from string
     * resources, and the remote path comes from a format resource.
     */
    private void uploadAvatar() {
        try {
            String key = ResourceUtils.getString(R.string.upy_key);
            String bucket = ResourceUtils.getString(R.string.upy_bucket);
            // remote path is built from the current month and a freshly generated random value
            String path = ResourceUtils.getFormattedString(R.string.upy_path, DateUtils.formatDate(new Date(), "yyyyMM"),
                    com.tozny.crypto.android.AesCbcWithIntegrity.generateKey().toString());
            Map<String, Object> map = new HashMap<>();
            map.put("bucket", bucket);
            map.put("path", path);
            // Completion goes to onAvatarUploaded on this fragment. Progress reports go to
            // ProgressIgnorer, which discards them.
            com.upyun.library.common.UploadManager.getInstance().formUpload(new File(this.avatarPath), map, key, AvatarUploadCallback.create(this), ProgressIgnorer.getInstance());
        } catch (GeneralSecurityException e) {
            // If key generation throws, the error is logged and no upload starts, so the avatar
            // view keeps the local image.
            e.printStackTrace();
        }
    }

    /**
     * A failed upload, or a reply that is not JSON or lacks "url", changes nothing.
     */
    final void onAvatarUploaded(boolean success, String response) {
        if (!success) {
            return;
        }
        String url = null;
        try {
            url = new JSONObject(response).getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Reached only on success with a JSON "url" field.
        updateAvatar(url);
    }

    /**
     * Intentionally empty; ProgressIgnorer calls it for every progress report.
     */
    static void onProgress(long current, long total) {
    }

    private void updateAvatar(String url) {
        // UserManager receives the URL only when the updateIcon request emits, through
        // CacheAvatarConsumer.
        ApiClient.getInstance().updateIcon(url).subscribe(createSubscriber(CacheAvatarConsumer.create(url)));
    }

    static void cacheAvatar(String url, Object result) {
        // The server result is ignored; the uploaded URL is what gets stored as the user's avatar.
        UserManager.getInstance().setAvatar(url);
    }
}
