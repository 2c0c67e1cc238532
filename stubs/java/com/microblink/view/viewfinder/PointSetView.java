/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): draws the points a detector found.
 */
package com.microblink.view.viewfinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.microblink.detectors.DetectorResult;
import com.microblink.hardware.orientation.Orientation;

public class PointSetView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private PointF[] points;

    public PointSetView(Context context, AttributeSet attrs, Orientation orientation) {
        this(context, attrs, orientation, 5, Color.GREEN);
    }

    public PointSetView(Context context, AttributeSet attrs, Orientation orientation, int radius, int color) {
        super(context, attrs);
        this.radius = radius;
        paint.setColor(color);
    }

    public void setPointsDetectionResult(DetectorResult result) {
        points = result == null ? null : result.getPoints();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (points != null) {
            for (PointF point : points) {
                canvas.drawCircle(point.x, point.y, radius, paint);
            }
        }
    }
}
