/*
 * Glide target for the scroll preview's thumbnail. When the bitmap arrives it is stored and the
 * source rectangle is set to the bitmap's full size. The preview then recomputes its own rectangle
 * and redraws. When Glide clears the load, the reference is dropped, because Glide may reuse a
 * cleared bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Hands the loaded thumb picture to the scroll preview.
 */
public class PreviewBitmapTarget extends CustomTarget<Bitmap> {
    public final ScrollPreview view;

    public PreviewBitmapTarget(ScrollPreview view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        view.preview = resource;
        view.sourceRect.set(0, 0, resource.getWidth(), resource.getHeight());
        view.updateRect();
        view.invalidate();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.preview = null;
    }
}
