package com.excel.viewer.xlsx.reader.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;

import java.util.Arrays;

import unnamed.ViewFinder;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A shaped image view that applies a geometric shape to the content. Supported shape includes:
 * - rectangle with rounded corners. Set {@link #setShapeMode(int)} to 1, and then use
 * {@link #setShapeRadius(float)} to config the rounded corners.
 * - circle. Set {@link #setShapeMode(int)} to 2.
 */
public class ShapedImageView extends AppCompatImageView {
    public boolean shapeChanged;
    public Bitmap outerBitmap;
    public Bitmap strokeBitmap;
    public Paint outerPaint;
    public Paint strokePaint;
    public Paint extensionPaint;
    public Shape outerShape;
    public Shape innerShape;
    // 1: rounded rectangle, 2: circle
    public int shapeMode = 1;
    //Shape radius (PX), replaced by half the smaller side when the shape mode is 2 (circle)
    public float shapeRadius = 0f;

    // The stroke width (PX) of the shape. Should be zero if no stroke is needed
    public float strokeWidth = 0f;
    /**
     * The default stroke is black at alpha 0x26, about 15% opacity.
     */
    public int strokeColor = 0x26000000;

    /**
     * DST_IN keeps the layer's pixels only where the drawn source is opaque. Drawn with
     * outerPaint, the outer bitmap therefore masks the image to the shape.
     */
    public PorterDuffXfermode dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    /**
     * DST_OUT erases the layer wherever the source is drawn. It cuts the inner shape out of the
     * stroke and the extension path out of the image.
     */
    public PorterDuffXfermode dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public PathReadyListener extensionListener;
    public Path extensionPath;

    public interface PathReadyListener {
        void onPathReady(Path extensionPath, int visibleWidth, int visibleHeight);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_HARDWARE, null);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, ViewFinder.shapedImageViewAttrs);
            // Styleable indices: 0 inner radius, 1 shape radius, 2 shape mode, 3 stroke colour, 4
            // stroke width.
            shapeMode = ta.getInt(2, shapeMode);
            shapeRadius = ta.getDimension(1, shapeRadius);
            innerRadius = ta.getDimension(0, innerRadius);
            strokeWidth = ta.getDimension(4, strokeWidth);
            strokeColor = ta.getColor(3, strokeColor);
            ta.recycle();
        }

        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setFilterBitmap(true);
        outerPaint.setColor(Color.BLACK);
        outerPaint.setXfermode(dstInXfermode);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setFilterBitmap(true);
        strokePaint.setColor(Color.BLACK);

        extensionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        extensionPaint.setFilterBitmap(true);
        extensionPaint.setColor(Color.BLACK);
        extensionPaint.setXfermode(dstOutXfermode);
        extensionPath = new Path();
    }

    public final void updateOuterBitmap() {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // Before the first measure there is no size. onDraw then skips the mask and retries on the
        // next draw.
        if (w == 0 || h == 0) return;

        recycleBitmap(outerBitmap);
        outerBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outerBitmap);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.RED);
        // Under DST_IN only this bitmap's alpha matters, so the fill colour is arbitrary.
        outerShape.draw(canvas, p);
    }

    public final void updateStrokeBitmap() {
        if (strokeWidth <= 0) return;
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (w == 0 || h == 0) return;

        recycleBitmap(strokeBitmap);
        strokeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(strokeBitmap);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(strokeColor);
        RectF rect = new RectF(0, 0, w, h);
        // This is a full rectangle. onDraw cuts the inner shape out of it, which leaves a ring
        // strokeWidth wide.
        canvas.drawRect(rect, p);
    }

    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public void setExtension(PathReadyListener listener) {
        extensionListener = listener;
        requestLayout();
    }

    /**
     * Configurate the shape, all existing shape info will be replaced.
     */
    public void setShape(int mode, float sRadius, float iRadius) {
        // Passing the current values leaves shapeChanged false and triggers no layout.
        shapeChanged = (this.shapeMode != mode
                || this.shapeRadius != sRadius
                || this.innerRadius != iRadius);
        if (shapeChanged) {
            this.shapeMode = mode;
            this.shapeRadius = sRadius;
            this.innerRadius = iRadius;

            outerShape = null;
            innerShape = null;
            requestLayout();
        }
    }

    /**
     * Configurate the stroke. The {@link #strokeWidth} mut be set in xml beforehand.
     */
    public void setStroke(int color, float width) {
        // Changes apply only while strokeWidth is above zero. Setting the width to 0 makes every
        // later call return here.
        if (strokeWidth <= 0) return;
        // The stroke bitmap is view-sized, so a width change only resizes the inner shape.
        if (strokeWidth != width) {
            strokeWidth = width;
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            // The inner shape only exists after the first layout
            if (innerShape != null) {
                innerShape.resize(w - strokeWidth * 2, h - strokeWidth * 2);
            }
            postInvalidate();
        }
        if (strokeColor != color) {
            strokeColor = color;
            updateStrokeBitmap();
            postInvalidate();
        }
    }

    /**
     * Releases the bitmaps when the view is detached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onDraw recreates recycled bitmaps, so a reattached view still draws its masks.
        recycleBitmap(outerBitmap);
        recycleBitmap(strokeBitmap);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Step1, check if the whole-view offscreen-buffer has already been set up.
        int sc = canvas.saveLayer(0f, 0f, getMeasuredWidth(), getMeasuredHeight(), null, Canvas.ALL_SAVE_FLAG);
        // Swallowing a failure here still lets the masks run and the outer layer be restored,
        // which keeps the save count balanced.
        try {
            super.onDraw(canvas);
        } catch (Throwable ignored) {
        }
        // Step2.1 If the stroke effect is enabled, then only draw the stroke layer
        if (strokeWidth > 0 && innerShape != null) {
            if (strokeBitmap == null || strokeBitmap.isRecycled())
                updateStrokeBitmap();

            // The saved layer is the shape of the default image
            int sc2 = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null, Canvas.ALL_SAVE_FLAG);

            strokePaint.setXfermode(null);
            if (strokeBitmap != null && !strokeBitmap.isRecycled()) {
                canvas.drawBitmap(strokeBitmap, 0f, 0f, strokePaint);
            }
            // This centres the inner shape inside the ring. With w=100 and strokeWidth=4, it spans
            // 4..96.
            canvas.translate(strokeWidth, strokeWidth);
            strokePaint.setXfermode(dstOutXfermode);
            innerShape.draw(canvas, strokePaint);
            canvas.restoreToCount(sc2);
        }

        // Step2.2 Draw the extended path.
        if (extensionListener != null) {
            // This is drawn with DST_OUT, so whatever the listener put into extensionPath is
            // erased from the image.
            canvas.drawPath(extensionPath, extensionPaint);
        }

        // Step2.3 If the shape is round or rounded rectangle, then draw it
        if (shapeMode == 2
                || shapeMode == 1) {

            if (outerBitmap == null || outerBitmap.isRecycled()) {
                updateOuterBitmap();
            }

            if (outerBitmap != null && !outerBitmap.isRecycled()) {
                canvas.drawBitmap(outerBitmap, 0f, 0f, outerPaint);
            }
        }
        canvas.restoreToCount(sc);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        /**
         * If the layout has changed, then refresh the Path of the stroke and the outer mask
         * If outerShape is already set up, then check if the radius has changed(non-zero)
         */
        if (changed || shapeChanged) {
            shapeChanged = false;
            final int w = getMeasuredWidth(), h = getMeasuredHeight();
            // In circle mode the radius becomes half the smaller side, and the inner radius
            // follows it. For example, 200x120 gives 60.
            if (shapeMode == 2) {
                int l = Math.min(w, h);
                shapeRadius = l / 2f;
                innerRadius = shapeRadius;
            }
            // Shapes are rebuilt whenever shapeRadius is non-zero. With radius 0, the shapes built
            // first are kept and only resized.
            if (null == outerShape || shapeRadius != 0) {
                float[] out = new float[8];
                float[] in = new float[8];
                Arrays.fill(out, shapeRadius);
                outerShape = new RoundRectShape(out, null, null);
                // With innerRadius 0, the inner shape reuses the outer radii.
                if (innerRadius != 0) {
                    Arrays.fill(in, innerRadius);
                    out = in;
                }
                innerShape = new RoundRectShape(out, null, null);
            }
            outerShape.resize(w, h);
            // The inner size is the view minus the stroke on both sides. For example, 100x80 with
            // a 4 px stroke gives 92x72.
            innerShape.resize(w - strokeWidth * 2, h - strokeWidth * 2);

            updateStrokeBitmap();
            updateOuterBitmap();

            if (extensionListener != null) {
                // This runs after the shapes are sized, with the measured size, so the listener
                // fills extensionPath for the current layout.
                extensionListener.onPathReady(extensionPath, w, h);
            }
        }
    }

    public void setStrokeColor(int color) {
        setStroke(color, strokeWidth);
    }

    public void setStrokeWidth(float width) {
        setStroke(strokeColor, width);
    }

    public void setShapeMode(int mode) {
        setShape(mode, shapeRadius, innerRadius);
    }

    public void setShapeRadius(float shapeRadius) {
        setShape(shapeMode, shapeRadius, innerRadius);
    }

    public float innerRadius = 0f;

    public void setInnerRadius(float innerRadius) {
        setShape(shapeMode, shapeRadius, innerRadius);
    }
}
