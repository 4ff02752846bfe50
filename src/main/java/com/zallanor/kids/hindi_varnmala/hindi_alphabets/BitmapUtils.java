/*
 * Chooses how far an image file can be downsampled and applies its EXIF rotation.
 * calculateBitmapSampleSize reads only the bounds, then doubles a power-of-two sample size until
 * both sides fit a limit taken from the GL maximum texture size. getRotatedBitmap looks up the
 * file path for a media Uri, reads the EXIF orientation and returns a bitmap rotated to match.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.opengl.GLES10;
import android.provider.MediaStore;
import android.util.Log;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.ApplicationInstance;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    /**
     * Upper bound on the returned size, even when the GL texture limit is larger.
     */
    private static final int SIZE_LIMIT = 2096;
    /**
     * Used when the texture query yields 0.
     */
    private static final int SIZE_DEFAULT = 1048;


    public static int calculateBitmapSampleSize(final Context context, final Uri bitmapUri) throws IOException {
        InputStream is = null;
        BitmapFactory.Options options;
        try {

            options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are decoded.
            options.inJustDecodeBounds = true;

            is = new FileInputStream(bitmapUri.toString());
            BitmapFactory.decodeStream(is, null, options);
        } finally {
            if (is != null) {
                is.close();
            }
        }
        int maxSize = getMaxImageSize();
        int sampleSize = 1;
        // Example: a 5000x3000 image with a limit of 2048 tries 1 (5000 is too large), then 2
        // (2500 is too large), then 4 (1250 fits), and returns 4.
        while (options.outHeight / sampleSize > maxSize || options.outWidth / sampleSize > maxSize) {
            sampleSize = sampleSize << 1;
        }
        return sampleSize;
    }

    private static int getMaxImageSize() {
        int textureLimit = getMaxTextureSize();
        // maxSize in getMaxTextureSize starts at 0, so if the GL query writes nothing, the default
        // limit is used.
        if (textureLimit == 0) {
            return BitmapUtils.SIZE_DEFAULT;
        } else {
            return Math.min(textureLimit, BitmapUtils.SIZE_LIMIT);
        }
    }

    private static int getMaxTextureSize() {
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        return maxSize[0];
    }

    /**
     * Any failure, such as a missing path or unreadable EXIF data, is swallowed, and the input
     * bitmap is returned unchanged.
     */
    public static Bitmap getRotatedBitmap(Bitmap bitmapReduced, Uri uri) {
        try {
            ExifInterface ei = new ExifInterface(BitmapUtils.getPath(uri));
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }

            // The last argument, true, turns on filtering for the transform.
            bitmapReduced = Bitmap.createBitmap(bitmapReduced, 0, 0, bitmapReduced.getWidth(), bitmapReduced.getHeight(), matrix, true);

        } catch (Exception e) {
        }
        return bitmapReduced;
    }

    /**
     * Returns null when the content query yields no cursor; the cursor is closed on every other
     * path.
     */
    private static String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = ApplicationInstance.getInstance().getApplicationContext()
                .getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }
}
