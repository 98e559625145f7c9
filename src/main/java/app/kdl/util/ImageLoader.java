package app.kdl.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.zenrevio.android.R;

import java.io.File;

/**
 * Loads images into views with Glide. The server hands out image paths; buildUrl turns them into
 * addresses on the image host.
 */
public class ImageLoader {
    /**
     * Image host for relative paths. The system property "app.images" (or an assignment before
     * the first load) points it elsewhere, e.g. a local stand-in.
     */
    public static String IMAGE_HOST = System.getProperty("app.images", "http://img.example/");

    private static final int PLACEHOLDER = R.color.global_background;

    public static String buildUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return IMAGE_HOST + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static void load(String url, ImageView view) {
        Glide.with(view.getContext()).load(buildUrl(url)).placeholder(PLACEHOLDER).into(view);
    }

    public static void loadWithoutPlaceholder(String url, ImageView view) {
        Glide.with(view.getContext()).load(buildUrl(url)).into(view);
    }

    public static void loadFile(File file, ImageView view) {
        Glide.with(view.getContext()).load(file).placeholder(PLACEHOLDER).into(view);
    }

    @SafeVarargs
    public static void loadWithTransforms(String url, ImageView view, Transformation<Bitmap>... transforms) {
        Glide.with(view.getContext()).load(buildUrl(url)).placeholder(PLACEHOLDER).bitmapTransform(transforms).into(view);
    }

    @SafeVarargs
    public static void loadFileWithTransforms(File file, ImageView view, Transformation<Bitmap>... transforms) {
        Glide.with(view.getContext()).load(file).placeholder(PLACEHOLDER).bitmapTransform(transforms).into(view);
    }

    @SafeVarargs
    public static void loadResourceWithTransforms(int resId, ImageView view, Transformation<Bitmap>... transforms) {
        Glide.with(view.getContext()).load(resId).bitmapTransform(transforms).into(view);
    }
}
