/*
 * Fills the whole view with an overlay color and cuts a transparent rectangular hole in it,
 * optionally framed by a colored stroke. init reads the XML attributes once and clamps them
 * through invalidateAttrs. onDraw sizes the hole from pixel values, fractions of the view, or an
 * aspect ratio. It then fills the view, paints a stroke-colored rectangle and clears a rectangle
 * inset by the stroke width. The Paint is shared between draws, so its transfer mode is reset at
 * the start of each draw.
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
 * View with a colored surface and a rectangular hole inside.
 */
public class RectangleOverlayView extends View {

    @ColorInt
    private int overlayColor = Color.GRAY;
    @ColorInt
    private int holeStrokeColor = Color.WHITE;
    private int holeStrokeWidth = 0;

    /**
     * Width comes from holeWidth, else from holeWidthPercent of the view width. Height comes from
     * holeAspectRatio if it is positive, else from holeHeight, else from holeHeightPercent of the
     * view height.
     */
    private int holeWidth = 0;
    private int holeHeight = 0;
    private float holeWidthPercent = 0f;
    private float holeHeightPercent = 0f;
    private float holeAspectRatio = 0f;

    /**
     * Hole center as fractions of the view's width and height; 0.5 centers it; CLEAR below turns
     * the covered pixels transparent to cut the hole.
     */
    private float holePivotX = 0.5f;
    private float holePivotY = 0.5f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public RectangleOverlayView(Context context) {
        super(context);
        init(context, null);
    }

    public RectangleOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RectangleOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RectangleOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // CLEAR needs this software bitmap to expose what lies behind the view rather than drawing
        // black.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null); // Disable Hardware Acceleration for this view

        if (attrs != null) {
            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.RectangleOverlayView,
                    0,
                    0);

            try {
                overlayColor = styledAttrs.getColor(R.styleable.RectangleOverlayView_overlayColor, overlayColor);
                holeStrokeColor = styledAttrs.getColor(R.styleable.RectangleOverlayView_holeStrokeColor, holeStrokeColor);
                holeStrokeWidth = styledAttrs.getDimensionPixelSize(R.styleable.RectangleOverlayView_holeStrokeWidth, holeStrokeWidth);
                holeWidth = styledAttrs.getDimensionPixelSize(R.styleable.RectangleOverlayView_holeWidth, holeWidth);
                holeHeight = styledAttrs.getDimensionPixelSize(R.styleable.RectangleOverlayView_holeHeight, holeHeight);
                holeWidthPercent = styledAttrs.getFloat(R.styleable.RectangleOverlayView_holeWidthPercent, holeWidthPercent);
                holeHeightPercent = styledAttrs.getFloat(R.styleable.RectangleOverlayView_holeHeightPercent, holeHeightPercent);
                holeAspectRatio = styledAttrs.getFloat(R.styleable.RectangleOverlayView_holeAspectRatio, holeAspectRatio);
                holePivotX = styledAttrs.getFloat(R.styleable.RectangleOverlayView_holePivotX, holePivotX);
                holePivotY = styledAttrs.getFloat(R.styleable.RectangleOverlayView_holePivotY, holePivotY);

                invalidateAttrs();
            } finally {
                styledAttrs.recycle();
            }
        }
    }

    private void invalidateAttrs() {
        holeStrokeWidth = Math.max(0, holeStrokeWidth);

        holeWidth = Math.max(0, holeWidth);
        holeHeight = Math.max(0, holeHeight);
        holeWidthPercent = Math.max(0f, Math.min(1f, holeWidthPercent));
        holeHeightPercent = Math.max(0f, Math.min(1f, holeHeightPercent));
        // The aspect ratio is only floored at 0; 0 means unused, since onDraw tests for a positive
        // ratio.
        holeAspectRatio = Math.max(0f, holeAspectRatio);

        holePivotX = Math.max(0f, Math.min(1f, holePivotX));
        holePivotY = Math.max(0f, Math.min(1f, holePivotY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float widthPercent = holeWidthPercent;
        float heightPercent = holeHeightPercent;
        float aspectRatio = holeAspectRatio;
        float pivotX = holePivotX;
        float pivotY = holePivotY;

        int width = getWidth();
        int height = getHeight();

        // These locals shadow the fields, so the sizes derived below never overwrite the
        // configured values between draws.
        int holeWidth = this.holeWidth;
        int holeHeight = this.holeHeight;
        int strokeWidth = holeStrokeWidth;

        // Pixel width wins; otherwise a fraction of the view width is used, so 0.9 of 1080 gives
        // 972.
        if (holeWidth <= 0) {
            if (widthPercent > 0) {
                holeWidth = Math.round(width * widthPercent);
            } else {
                holeWidth = 0;
            }
        }

        // A positive ratio, taken as width over height, overrides any configured height: 972 / 1.5
        // gives 648.
        if (aspectRatio > 0) {
            holeHeight = Math.round(holeWidth / aspectRatio);
        } else if (holeHeight <= 0) {
            if (heightPercent > 0) {
                holeHeight = Math.round(height * heightPercent);
            } else {
                holeHeight = 0;
            }
        }

        // Center in pixels: pivot 0.5 on a 1080×1920 view gives x = 540 and y = 960.
        int x = Math.round(pivotX * width);
        int y = Math.round(pivotY * height);

        // Half sizes use integer division, so a width of 101 spans 50 on each side. A centered
        // 972×648 hole runs from 54 to 1026 across and from 636 to 1284 down.
        int left = x - (holeWidth / 2);
        int right = x + (holeWidth / 2);
        int top = y - (holeHeight / 2);
        int bottom = y + (holeHeight / 2);

        // The clear mode from the previous draw must not wipe the overlay
        paint.setXfermode(null);
        paint.setColor(overlayColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(paint);

        paint.setColor(holeStrokeColor);
        // This stroke-colored rectangle covers the whole hole; the clear below leaves a frame
        // strokeWidth wide on each side.
        canvas.drawRect(left, top, right, bottom, paint);

        paint.setXfermode(porterDuffXfermode);
        // Inset by strokeWidth on all four sides; with strokeWidth 0 the whole rectangle is
        // cleared and no frame remains.
        canvas.drawRect(left + strokeWidth, top + strokeWidth, right - strokeWidth, bottom - strokeWidth, paint);
    }
}
