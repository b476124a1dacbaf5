/*
 * Glide bitmap transformation that scales an image to fit inside the target width and height,
 * keeping its aspect ratio, through TransformationUtils.fitCenter.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class FitCenterTransformation extends BitmapTransformation {
    /**
     * These bytes feed updateDiskCacheKey; with the class-only equals and the fixed hashCode, all
     * instances count as one transformation for caching.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    public boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    public int hashCode() {
        return 1572326941;
    }
}
