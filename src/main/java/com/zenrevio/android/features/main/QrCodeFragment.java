/*
 * Shows a QR code that encodes a URL, together with the current user's avatar. The URL arrives
 * through the arguments set by newInstance and is read back in onCreate. onCreateView keeps the
 * two image views, and onActivityCreated encodes the code and loads the avatar into them.
 */
package com.zenrevio.android.features.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import app.databinding.PromoteQrcodeBinding;
import imageutil.ImageTransform;
import com.bumptech.glide.load.Transformation;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.UserManager;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment2;

public class QrCodeFragment extends BaseFragment2 {
    private ImageView qrCodeView;
    private ImageView avatarView;
    private String url;

    public static QrCodeFragment newInstance(String url) {
        Bundle args = new Bundle();
        // Keyed by the R.string.url text; onCreate reads it back with the same resource, so both
        // sides must keep using it.
        args.putString(ResourceUtils.getString(R.string.url), url);
        QrCodeFragment fragment = new QrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            // Without arguments url stays null, as when the fragment is built without newInstance.
            url = b.getString(getString(R.string.url));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PromoteQrcodeBinding binding = PromoteQrcodeBinding.inflate(inflater, container, false);
        qrCodeView = binding.qrcodeImage;
        avatarView = binding.avatarImage;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Encodes url as a black QR code 200 dp square, converted to pixels for this screen, with
        // the launcher icon passed as a logo; the bitmap arrives through the delegate.
        QRCodeEncoder.encodeQRCode(url, BGAQRCodeUtil.dp2px(getContext(), 200.0F), Color.BLACK,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                new QRCodeEncoder.Delegate() {
            @Override
            public void onEncodeQRCodeSuccess(Bitmap bitmap) {
                qrCodeView.setImageBitmap(bitmap);
            }


            @Override
            public void onEncodeQRCodeFailure() {

            }
        });

        // Reads the icon from UserManager's current user and applies the same ImageTransform that
        // MainFragment uses for its avatar.
        ImageLoader.loadWithTransforms(UserManager.getInstance().getUser().icon, avatarView, new Transformation[]{new ImageTransform()});
    }
}
