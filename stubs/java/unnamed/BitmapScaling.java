// Stand-in for Glide's TransformationUtils as the fragment names it; hands on to Glide
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class BitmapScaling {
    public static Bitmap fitCenter(BitmapReusePool pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.fitCenter(pool, bitmap, width, height);
    }
}
