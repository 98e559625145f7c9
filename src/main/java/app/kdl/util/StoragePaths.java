package app.kdl.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenrevio.android.KDLApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StoragePaths {

    /**
     * A new, not yet written JPEG file named after the current time, in the app's disk cache.
     */
    public static File createImageFile() {
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        File dir = new File(CacheDirs.getDiskCacheDir(KDLApplication.getInstance()), "images");
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * File path of a picked image: the media store's data column for a content uri, the path of
     * a file uri.
     */
    public static String getPathFromUri(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = KDLApplication.getInstance().getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) : uri.getPath();
        } finally {
            cursor.close();
        }
    }
}
