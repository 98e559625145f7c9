/*
 * Scans QR codes with a QRCodeView camera preview and opens a non-empty result in WebViewActivity.
 * The camera and spotting start in onStart and the camera stops in onStop, so scanning runs only
 * while the screen is visible; the view is released in onDestroy. A successful scan vibrates,
 * stops spotting and, for a non-empty result, launches the web view and finishes this screen.
 */
package com.zenrevio.android.features.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.databinding.ActScanBinding;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.zenrevio.android.R;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.BaseActivity;

/**
 * 扫描二维码
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private QRCodeView qrCodeView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActScanBinding binding = DataBindingUtil.setContentView(this, R.layout.act_scan);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        qrCodeView = binding.zxingView;
        // Scan results and camera errors arrive on this activity.
        qrCodeView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The preview is opened before spotting begins.
        qrCodeView.startCamera();
        qrCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        qrCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        qrCodeView.onDestroy();
        super.onDestroy();
    }

    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms vibration as scan feedback.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate2();
        // Spotting stops before the result is checked, so an empty result leaves the screen open
        // but not scanning until onStart runs again.
        qrCodeView.stopSpot();
        if (TextUtils.isEmpty(result)) {
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(getString(R.string.url), result);
        startActivity(intent);
        // Finishing means back from the web page does not return to the scanner.
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}
