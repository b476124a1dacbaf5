// Stand-in for Glide's BitmapTransformation as the fragment names it; a real Glide transformation
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public abstract class BitmapTransform extends BitmapTransformation {
    public abstract Bitmap transform(BitmapReusePool bitmapPool, Bitmap bitmap, int outWidth, int outHeight);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return transform(new BitmapReusePool(pool), toTransform, outWidth, outHeight);
    }
}
