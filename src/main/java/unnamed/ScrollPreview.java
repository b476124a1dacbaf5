/*
 * A View that draws a bitmap scaled to its width inside previewRect and lets the user drag it
 * vertically between two margins. The bitmap is requested through Glide into a
 * PreviewBitmapTarget. Layout sizes the rect from sourceRect's aspect ratio and hides it.
 * setScrollFraction positions the rect from a fraction and shows it, while dragging moves it and
 * reports the matching fraction to scrollListener. Both directions use the same travel: view
 * height minus both margins minus the rect height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.excel.viewer.xlsx.reader.R;

import java.util.Objects;
import java.util.logging.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollPreview extends View {

    public final RectF previewRect = new RectF();
    public Bitmap preview;
    public boolean visible = false;
    public float topMargin = 0;
    /**
     * Needs a nonzero width before layout or drawing, since updateRect and onDraw divide by it.
     */
    public Rect sourceRect = new Rect();
    /**
     * Finger distance below the rect top at ACTION_DOWN, so dragging does not snap the rect top to
     * the finger.
     */
    public float touchOffset = 0f;
    public float bottomMargin = 0;
    public TempScrollListener scrollListener = null;
    public Handler handler;
    public ShowScrollCallback onShowScroll = ShowScrollCallback.INSTANCE;

    public final TouchGuardCallback touchGuard = TouchGuardCallback.INSTANCE;

    public ScrollPreview(Context context) {
        super(context);
        this.loadPreview();
        Context topContext = getContext();
        Intrinsics.checkNotNull(topContext);
        // 8 dp becomes pixels at the display density, for example 16 px at density 2.
        topMargin = dpToPx(topContext, 8);
        Context bottomContext = getContext();
        Intrinsics.checkNotNull(bottomContext);
        bottomMargin = dpToPx(bottomContext, 8);
    }

    private final void loadPreview() {
        try {
            RequestManager requestManager = Glide.with(getContext());
            Objects.requireNonNull(requestManager);
            RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap().load(R.drawable.ic_rectangle_border_acent);

            // Any exception is swallowed; preview then stays null and onDraw skips the bitmap.
            requestBuilder.into(new PreviewBitmapTarget(this));
        } catch (Exception ignore) {
        }

    }

    public static final int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public final void updateRect() {
        // With view width 300 and a 600x200 source, the height is 100, so the rect spans 300 by
        // 100 starting at topMargin.
        float height = (float) getWidth() * sourceRect.height() / sourceRect.width();
        previewRect.set(0f, topMargin, getWidth(), topMargin + height);
    }

    public final ShowScrollCallback getOnShowScroll() {
        return onShowScroll;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        if (visible) {
            canvas.save();
            // Maps source width onto rect width, e.g. 300/600 = 0.5. The pivot at the rect top
            // keeps the bitmap's top edge there, and restore keeps the scale from affecting later
            // drawing.
            float scale = previewRect.width() / (float) sourceRect.width();
            canvas.scale(scale, scale, 0f, previewRect.top);
            if (preview != null) {
                canvas.drawBitmap(preview, 0f, previewRect.top, null);

            }
            canvas.restore();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateRect();
        // Every layout hides the preview until setScrollFraction shows it again.
        visible = false;
        Objects.requireNonNull(onShowScroll);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");

        int action = motionEvent.getAction();

        // The gesture is claimed only when the preview is visible and touched;
        // returning false gives up the rest of the gesture.
        if (action == MotionEvent.ACTION_DOWN) {
            // A down outside the rect or while hidden returns false, so this view gets no later
            // events of that gesture.
            if (!previewRect.contains(motionEvent.getX(), motionEvent.getY()) || !visible) {
                return false;
            }

            Objects.requireNonNull(touchGuard);
            touchOffset = motionEvent.getY() - previewRect.top;
        } else if (action != MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_UP) {
                Objects.requireNonNull(touchGuard);
            }
        } else {

            // The rect follows the finger. It is clamped against the bottom margin first and the
            // top margin second, so the top margin wins when the view is too short for both.
            float initTop = motionEvent.getY() - touchOffset;

            if (initTop + previewRect.height() + bottomMargin > getHeight()) {
                initTop = getHeight() - bottomMargin - previewRect.height();
            }

            if (initTop - topMargin < 0f) {
                initTop = topMargin;
            }

            // Bottom is set before top because height() is computed from both; setting top first
            // would change the height used for bottom.
            previewRect.bottom = initTop + previewRect.height();
            previewRect.top = initTop;
            postInvalidate();

            TempScrollListener listener = scrollListener;
            Intrinsics.checkNotNull(listener);
            // The listener must be set before any drag, or checkNotNull throws. For height 1000,
            // margins 16 and rect height 100, travel is 868, so a top of 450 reports (450-16)/868
            // = 0.5.
            listener.onScrolled((float) (previewRect.top - topMargin) / (float) (getHeight() - bottomMargin - topMargin - previewRect.height()));
        }

        return true;
    }

    public final Handler getHandler_2() {
        return handler;
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final void setOnShowScroll(ShowScrollCallback onShowScroll) {
        Intrinsics.checkNotNullParameter(onShowScroll, "<set-?>");
        this.onShowScroll = onShowScroll;
    }

    public final void setShow(boolean show) {
        visible = show;
    }

    public final void setScrollListener(TempScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Inverse of the drag mapping: fraction is clamped to 0..1 and mapped onto the same travel range.
     * Bottom is set before top for the same reason as in the drag path.
     */
    public final void setScrollFraction(float fraction) {
        visible = true;
        Objects.requireNonNull(onShowScroll);
        // 1.3 becomes 1 and -0.2 becomes 0; NaN fails both comparisons and also becomes 0.
        float coerceTemp = fraction > 1.0f ? 1.0f : fraction >= 0.0f ? fraction : 0.0f;
        // With the drag example's numbers, 0.5 gives 16 + 868 * 0.5 = 450.
        float initTop = topMargin + (float) (getHeight() - bottomMargin - topMargin - previewRect.height()) * coerceTemp;

        previewRect.bottom = initTop + previewRect.height();
        previewRect.top = initTop;

        this.postInvalidate();
    }
}
