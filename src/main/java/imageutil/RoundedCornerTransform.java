/*
 * Centre-crops the source into an outWidth×outHeight bitmap with Glide's TransformationUtils. It
 * then draws that crop through a clamped shader as a rounded rectangle on a second pooled or new
 * bitmap of the same size.
 */
package imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide transformation that centre-crops the image to the view's size and rounds its corners by
 * radius pixels, leaving margin pixels transparent around it.
 */
public class RoundedCornerTransform extends BitmapTransformation {
    private final int radius;
    private final int margin;

    public RoundedCornerTransform(Context context, int radius, int margin) {
        super(context);
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888),
                toTransform, outWidth, outHeight);
        int width = cropped.getWidth();
        int height = cropped.getHeight();

        // A second bitmap is needed because the cropped one is the shader's source.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // The rectangle is inset by margin on every side. For a 100×80 result and margin 4 it
        // spans 4 to 96 by 4 to 76, with corners of the given radius.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The key includes radius and margin, so Glide caches results of different settings
        // separately.
        return getClass().getName() + "(radius=" + radius + ", margin=" + margin + ")";
    }
}
