/*
 * Stand-in for cn.bingoogolapple.qrcode.zxing.ZXingView (bga-qrcode-zxing, not served by any
 * registry), written from the app's scan screen. The scanning view of bga-qrcodecore's QRCodeView
 * (camera, preview, scan box) with zxing core reading the luminance frames that QRCodeView hands
 * to processData. Where the device has no camera to open, the delegate gets the library's own
 * open-camera error.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class ZXingView extends QRCodeView {
    private final MultiFormatReader reader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZXingView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    public void startCamera(int cameraFacing) {
        if (mCamera == null && !hasCamera(cameraFacing)) {
            if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
            return;
        }
        super.startCamera(cameraFacing);
    }

    private static boolean hasCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return true;
        }
        return false;
    }

    /**
     * Reads one frame: data starts with its width x height luminance plane. The retry after a
     * failed read uses the other binarizer.
     */
    @Override
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        BinaryBitmap bitmap = new BinaryBitmap(isRetry ? new GlobalHistogramBinarizer(source) : new HybridBinarizer(source));
        synchronized (reader) {
            try {
                Result result = reader.decodeWithState(bitmap);
                return result.getText();
            } catch (Exception e) {
                return null;
            } finally {
                reader.reset();
            }
        }
    }
}
