// Stand-in for Glide's BitmapPool as the fragment names it; hands every call on to Glide's pool
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapReusePool implements BitmapPool {
    public final BitmapPool pool;

    public BitmapReusePool(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public long getMaxSize() {
        return pool.getMaxSize();
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
        pool.setSizeMultiplier(sizeMultiplier);
    }

    @Override
    public void put(Bitmap bitmap) {
        pool.put(bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return pool.getDirty(width, height, config);
    }

    @Override
    public void clearMemory() {
        pool.clearMemory();
    }

    @Override
    public void trimMemory(int level) {
        pool.trimMemory(level);
    }
}
