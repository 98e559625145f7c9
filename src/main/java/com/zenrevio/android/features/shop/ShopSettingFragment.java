/*
 * Lets a shop's name, subtitle and avatar be edited. onCreate parses the shop from JSON arguments,
 * onCreateView binds the click handlers, and onActivityCreated fills the views. Name and subtitle
 * are edited in cached dialogs and sent to the server. The avatar runs through a chain: pick,
 * crop, compress on an io thread, upload, then a server update with the returned URL. After the
 * name or the avatar is stored on the server, the shared updateRequest object is updated and
 * posted on the event bus.
 */
package com.zenrevio.android.features.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.ShopSettingBinding;
import app.kdl.util.BitmapCompressor;
import app.kdl.util.DateUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.JsonUtils;
import app.kdl.util.ResourceUtils;
import app.kdl.util.StoragePaths;
import app.model.ShippingInfo;
import app.model2.Shop2;
import app.model2.ShopRank;

import adapters.ApiClient;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.EventBusHelper;

import imageutil.ImageTransform;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopSettingFragment extends BaseFragment3
{
    /**
     * Request codes that let onActivityResult tell the picker result from the crop result.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_CROP_IMAGE = 2;

    /**
     * This value is compared with shopId, not with a role field, to decide whether the rank view
     * is shown.
     */
    public static final String SKEEPER_ROLE = "sKeeper";
    public static final String BUSINESS_TYPE = "business";

    private ShopSettingBinding binding;
    private Shop2 shop;
    private String shopId;
    /**
     * Carries the shop name in phone, the avatar in name and the shop id in postcode; it is
     * mutated and reposted after each name or avatar update.
     */
    private ShippingInfo updateRequest;

    /**
     * Path of the last compressed avatar file, set just before uploadAvatarFile reads it.
     */
    private String imagePath;

    /**
     * Each dialog is built once on first use and reused afterwards.
     */
    private AlertDialog nameDialog, subTitleDialog;

    public static ShopSettingFragment newInstance(String shop, String shopId)
    {
        Bundle args = new Bundle();
        args.putString(ResourceUtils.getString(R.string.shop), shop);
        args.putString(ResourceUtils.getString(R.string.shop_id), shopId);
        ShopSettingFragment fragment = new ShopSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // On either early return, shop, shopId and updateRequest stay null; onActivityCreated
        // guards only shop.
        if (bundle == null)
        {
            return;
        }

        String shopJson = bundle.getString(getString(R.string.shop));
        if (TextUtils.isEmpty(shopJson))
        {
            return;
        }

        shop = JsonUtils.fromJson(shopJson, Shop2.class);
        shopId = bundle.getString(getString(R.string.shop_id));
        updateRequest = new ShippingInfo();
        updateRequest.phone = shop.shopName;
        updateRequest.name = shop.avatar;
        updateRequest.postcode = shopId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = ShopSettingBinding.inflate(inflater, container, false);
        // The setting listener starts image picking, the avatar listener opens the name dialog,
        // and the shop listener opens the subtitle dialog.
        binding.setSettingClickListener(v -> onAvatarClick(v));
        binding.setAvatarClickListener(v -> onNameClick(v));
        binding.setShopClickListener(v -> onSubTitleClick(v));
        return binding.getRoot();
    }

    private void onAvatarClick(View v)
    {
        startPickImage();
    }

    private void onNameClick(View v)
    {
        showNameDialog();
    }

    private void onSubTitleClick(View v)
    {
        showSubTitleDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        if (shop != null)
        {
            ImageLoader.loadWithTransforms(shop.avatar, binding.avatarImage, new ImageTransform());
            binding.setTitle(shop.shopName);
            binding.setDescription(shop.shopSubtitle);
        }

        // The rank view is shown and the personal shop is loaded only when shopId equals
        // "sKeeper"; any other id, or null, hides the view.
        if (SKEEPER_ROLE.equals(shopId))
        {
            binding.rankView.setVisibility(View.VISIBLE);
            loadShopInfo();
        }
        else
        {
            binding.rankView.setVisibility(View.GONE);
        }
    }

    private void showNameDialog()
    {
        if (nameDialog == null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            builder.setTitle(R.string.shop_setting_shop_name);
            final EditText nameView = new EditText(getContext());
            int padding = ResourceUtils.getDimensionPixelSize(R.dimen.padding_normal);
            nameView.setPadding(padding, padding, padding, 0);
            // The text is set only when the dialog is first built, so a reopened dialog shows
            // whatever was last typed rather than the stored name.
            nameView.setText(shop.shopName);
            builder.setView(nameView);
            builder.setPositiveButton(R.string.btn_confirm, (dialog, which) -> onNameConfirmed(nameView, dialog, which)).setNegativeButton(R.string.btn_cancel, (dialog, which) -> dismissNameDialog(dialog, which));
            nameDialog = builder.create();
        }

        nameDialog.show();
    }

    final void onNameConfirmed(EditText nameView, DialogInterface dialog, int which)
    {
        String name = nameView.getText().toString();
        updateShopName(name);
        // The title updates at once, before the server answers; onShopNameUpdated later reads this
        // binding title back.
        binding.setTitle(name);
        dialog.dismiss();
    }

    static void dismissNameDialog(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    private void showSubTitleDialog()
    {
        if (subTitleDialog == null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            builder.setTitle(R.string.shop_setting_shop_sub_title);
            final EditText subTitleView = new EditText(getContext());
            int padding = ResourceUtils.getDimensionPixelSize(R.dimen.padding_normal);
            subTitleView.setPadding(padding, padding, padding, 0);
            subTitleView.setText(shop.shopSubtitle);
            builder.setView(subTitleView);
            builder.setPositiveButton(R.string.btn_confirm, (dialog, which) -> onSubTitleConfirmed(subTitleView, dialog, which))
                    .setNegativeButton(R.string.btn_cancel, (dialog, which) -> dismissSubTitleDialog(dialog, which));

            subTitleDialog = builder.create();
        }

        subTitleDialog.show();
    }

    final void onSubTitleConfirmed(EditText subTitleView, DialogInterface dialog, int which)
    {
        String subTitle = subTitleView.getText().toString();
        updateShopSubTitle(subTitle);
        binding.setDescription(subTitle);
        dialog.dismiss();
    }

    static void dismissSubTitleDialog(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    private void startPickImage()
    {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // resultCode is never checked: any result that carries data is handled, and super runs in
        // every case.
        if (data != null)
        {
            switch (requestCode)
            {
                case REQUEST_PICK_IMAGE:
                {
                    Uri uri = data.getData();
                    startCrop(uri);
                }
                break;

                case REQUEST_CROP_IMAGE:
                {
                    Bundle extras = data.getExtras();
                    // The cropped bitmap arrives in the "data" extra because startCrop requested
                    // return-data.
                    Bitmap bitmap = extras.getParcelable("data");

                    // Compression runs on the io scheduler and its result returns on the main
                    // thread, where the avatar view and the upload are touched.
                    rx.Observable.create(observer -> compressBitmap(bitmap, (rx.Subscriber) observer)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber()
                    {
                        @Override
                        public void onCompleted()
                        { }

                        @Override
                        public void onNext(Object path)
                        {
                            // An emitted path is previewed in the avatar, stored in imagePath and
                            // then uploaded.
                            onImageCropped((String) path);
                        }

                        @Override
                        public void onError(Throwable th)
                        {
                            // Compression failures surface only as a message showing the exception
                            // text.
                            showMessage(th.getMessage());
                        }

                        private void onImageCropped(String path)
                        {
                            ImageLoader.loadFileWithTransforms(new File(path), binding.avatarImage, new ImageTransform());
                            imagePath = path;
                            uploadAvatarFile();
                        }
                    });
                }
                break;

                default:
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // Writes the bitmap to a new image file and emits the file's path.
    private static void compressBitmap(Bitmap bitmap, rx.Subscriber observer)
    {
        try
        {
            String path = BitmapCompressor.compress(bitmap, StoragePaths.createImageFile());
            observer.onNext(path);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            observer.onError(e);
        }

        // Runs after both success and failure, so the observer also gets onCompleted after onError has received
        // the error.
        observer.onCompleted();
    }

    private void startCrop(Uri uri)
    {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // An aspect of 1 to 1 with equal outputX and outputY yields a square crop whose side is
        // the shop_avatar dimension in pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        int size = ResourceUtils.getDimensionPixelSize(R.dimen.shop_avatar);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    private void uploadAvatarFile()
    {
        try
        {
            String token = ResourceUtils.getString(R.string.upy_key);
            String bucket = ResourceUtils.getString(R.string.upy_bucket);
            // The remote path is built from a six-digit year and month plus the string form of a
            // freshly generated key, so each upload gets a distinct name.
            String path = ResourceUtils.getFormattedString(R.string.upy_path, DateUtils.formatDate(new Date(), "yyyyMM"), com.tozny.crypto.android.AesCbcWithIntegrity.generateKey().toString());

            Map<String, Object> params = new HashMap<>();
            params.put("bucket", bucket);
            params.put("path", path);

            // The upload result goes to onUploadResponse, and progress callbacks go to
            // onUploadProgress, which ignores them.
            com.upyun.library.common.UploadManager.getInstance().formUpload(new File(imagePath), params, token, (success, response) -> onUploadResponse(success, response), (size, realSize) -> onUploadProgress(size, realSize));
        }
        catch (GeneralSecurityException e)
        {
            e.printStackTrace();
        }
    }

    void onUploadResponse(boolean success, String responseData)
    {
        if (!success)
        {
            return;
        }
        // A response that is not JSON or has no "url" changes nothing.
        String url = null;
        try
        {
            JSONObject json = new JSONObject(responseData);
            url = json.getString("url");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return;
        }
        // The "url" value from the upload response is sent to the server as the new shop image.
        updateAvatar(url);
    }

    private static void onUploadProgress(long size, long realSize)
    {

    }

    private void updateAvatar(String url)
    {
        // The URL is stored against shopId, and only after that call succeeds is updateRequest
        // changed and posted.
        ApiClient.getInstance().setShopImages(url, shopId).subscribe(createSubscriber(o -> onAvatarUpdated(url, o)));
    }

    private void onAvatarUpdated(String url, Object object)
    {
        updateRequest.name = url;
        EventBusHelper.post(updateRequest);
    }

    private void updateShopName(String name)
    {
        ApiClient.getInstance().setShopName(name, shopId).subscribe(createSubscriber(o -> onShopNameUpdated(o)));
    }

    private void onShopNameUpdated(Object object)
    {
        // Reads the binding title, not the name that was sent, so an edit made before the response
        // arrives would be the one posted.
        updateRequest.phone = binding.getTitle();
        EventBusHelper.post(updateRequest);
    }

    private void updateShopSubTitle(String subTitle)
    {
        // No event is posted for subtitle changes.
        ApiClient.getInstance().setShopSubtitle(subTitle, shopId).subscribe(createSubscriber(o -> onSubTitleUpdated(o)));
    }

    private static void onSubTitleUpdated(Object object)
    {

    }

    private void loadShopInfo()
    {
        // Loads the current user's personal shop rather than the shop with shopId, and shows its
        // icon in the rank image.
        ApiClient.getInstance().getPersonalShop().subscribe(createSubscriber(new rx.functions.Action1<ShopRank>()
        {
            @Override
            public void call(ShopRank shopInfo)
            {
                ImageLoader.load(shopInfo.icon, binding.rankImage);
            }
        }));
    }
}
