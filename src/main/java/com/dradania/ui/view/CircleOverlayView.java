/*
 * Fills the whole view with an overlay color and cuts a transparent round hole in it, optionally
 * ringed by a colored stroke. Every constructor calls init, which reads the XML attributes once
 * and clamps them through invalidateAttrs; no setters exist, so the settings are fixed after
 * construction. onDraw picks the hole radius from the first positive size setting, fills the view,
 * paints a stroke-colored disc and then clears a smaller disc inside it.
 */
package com.dradania.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dradania.R;

/**
 * View with a colored surface and a round shaped hole inside.
 */
public class CircleOverlayView extends View {

    @ColorInt
    private int overlayColor = Color.GRAY;
    @ColorInt
    private int holeStrokeColor = Color.WHITE;
    private int holeStrokeWidth = 0;

    /**
     * Four alternative hole sizes, each given as a radius or a diameter, in absolute pixels or as
     * a fraction of the view's shorter side; onDraw uses the first positive one.
     */
    private int holeRadius = 0;
    private float holeRadiusPercent = 0f;

    private int holeDiameter = 0;
    private float holeDiameterPercent = 0f;

    /**
     * Hole center as fractions of the view's width and height; 0.5 centers it.
     */
    private float holePivotX = 0.5f;
    private float holePivotY = 0.5f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * CLEAR sets the covered pixels to transparent, so the hole is cut out rather than painted.
     */
    private final PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public CircleOverlayView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // A software layer gives the view its own bitmap, so CLEAR exposes whatever lies behind
        // the view instead of leaving black pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Without attributes the field defaults stand; they are already in range, so no clamping
        // is needed.
        if (attrs != null) {
            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.CircleOverlayView,
                    0,
                    0);

            try {
                overlayColor = styledAttrs.getColor(R.styleable.CircleOverlayView_overlayColor,
                        overlayColor);
                holeStrokeColor = styledAttrs.getColor(R.styleable.CircleOverlayView_holeStrokeColor,
                        holeStrokeColor);
                holeStrokeWidth = styledAttrs.getDimensionPixelSize(R.styleable.CircleOverlayView_holeStrokeWidth,
                        holeStrokeWidth);
                holeRadius = styledAttrs.getDimensionPixelSize(R.styleable.CircleOverlayView_holeRadius,
                        holeRadius);
                holeRadiusPercent = styledAttrs.getFloat(R.styleable.CircleOverlayView_holeRadiusPercent,
                        holeRadiusPercent);
                holeDiameter = styledAttrs.getDimensionPixelSize(R.styleable.CircleOverlayView_holeDiameter,
                        holeDiameter);
                holeDiameterPercent = styledAttrs.getFloat(R.styleable.CircleOverlayView_holeDiameterPercent,
                        holeDiameterPercent);
                holePivotX = styledAttrs.getFloat(R.styleable.CircleOverlayView_holePivotX,
                        holePivotX);
                holePivotY = styledAttrs.getFloat(R.styleable.CircleOverlayView_holePivotY,
                        holePivotY);

                invalidateAttrs();
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                styledAttrs.recycle();
            }
        }
    }

    private void invalidateAttrs() {
        // Negative sizes become 0 and fractions are clamped to 0..1, so a percent of 1.5 acts as
        // 1.
        holeStrokeWidth = Math.max(0, holeStrokeWidth);

        holeRadius = Math.max(0, holeRadius);
        holeRadiusPercent = Math.max(0f, Math.min(1f, holeRadiusPercent));

        holeDiameter = Math.max(0, holeDiameter);
        holeDiameterPercent = Math.max(0f, Math.min(1f, holeDiameterPercent));

        holePivotX = Math.max(0f, Math.min(1f, holePivotX));
        holePivotY = Math.max(0f, Math.min(1f, holePivotY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float radiusPercent = holeRadiusPercent;
        float diameterPercent = holeDiameterPercent;
        float pivotX = holePivotX;
        float pivotY = holePivotY;

        int width = getWidth();
        int height = getHeight();

        int radius = holeRadius;
        int diameter = holeDiameter;
        int strokeWidth = holeStrokeWidth;

        // Center in pixels: with pivot 0.5 on a 1080×1920 view, x = 540 and y = 960.
        int x = Math.round(pivotX * width);
        int y = Math.round(pivotY * height);

        float finalRadius;
        // Precedence runs radius, then diameter, then radius percent, then diameter percent.
        // Percentages use the shorter side: on a 1080×1920 view, a radiusPercent of 0.4 gives
        // round(1080 × 0.4) = 432, and a diameterPercent of 0.8 gives round(864) / 2 = 432.
        if (radius > 0) {
            finalRadius = radius;
        } else if (diameter > 0) {
            // Integer division truncates, so a diameter of 301 gives a radius of 150.
            finalRadius = diameter / 2;
        } else if (radiusPercent > 0) {
            finalRadius = Math.round(Math.min(width, height) * radiusPercent);
        } else if (diameterPercent > 0) {
            finalRadius = Math.round(Math.min(width, height) * diameterPercent) / 2;
        } else {
            // With no positive setting the radius is 0, and the view shows one solid color.
            finalRadius = 0;
        }

        // The clear mode from the previous draw must not wipe the overlay
        paint.setXfermode(null);
        paint.setColor(overlayColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(paint);

        paint.setColor(holeStrokeColor);
        // This stroke-colored disc covers the full hole; the clear below leaves only its outer
        // band, strokeWidth wide.
        canvas.drawCircle(x, y, finalRadius, paint);

        paint.setXfermode(porterDuffXfermode);
        // Clamped at 0 so a stroke wider than the radius leaves a solid stroke-colored disc rather
        // than a negative radius.
        canvas.drawCircle(x, y, Math.max(finalRadius - strokeWidth, 0), paint);
    }
}
