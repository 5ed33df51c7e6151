package com.syvarex.doodle.core.steelpen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.syvarex.doodle.core.basepen.PenPath;
import com.syvarex.doodle.core.basepen.PuppyBasePen;

import java.util.List;

/**
 * A pen whose width follows the speed of the stroke: the farther apart two points (the faster the
 * finger), the thinner the stroke there. The stroke is drawn segment by segment through drawLine,
 * which subclasses override to draw a segment their own way.
 */
public class PuppyPenExtend extends PuppyBasePen {

    // Width relative to the pen width at rest and at full speed.
    private static final double MAX_WIDTH_RATIO = 1.5;
    private static final double MIN_WIDTH_RATIO = 0.4;
    // Each pen width of distance between points takes this much off the ratio.
    private static final double SPEED_FACTOR = 0.25;
    // Share of the new target width taken at each point, so the width eases rather than jumps.
    private static final double WIDTH_SMOOTHING = 0.3;

    public PuppyPenExtend(Context context) {
        super(context);
    }

    /**
     * Widths come from the points alone, so a stroke redrawn from history looks as it did live. A
     * single point is drawn as a zero-length segment at the pen width.
     */
    @Override
    public void drawPath(Canvas canvas, PenPath penPath) {
        List<PointF> points = penPath.getPoints();
        if (points.isEmpty()) {
            return;
        }
        double baseWidth = mPaint.getStrokeWidth();
        PointF last = points.get(0);
        double lastWidth = baseWidth;
        if (points.size() == 1) {
            drawLine(canvas, last.x, last.y, baseWidth, last.x, last.y, baseWidth, mPaint);
            return;
        }
        for (int i = 1; i < points.size(); i++) {
            PointF point = points.get(i);
            double distance = Math.hypot(point.x - last.x, point.y - last.y);
            double target = baseWidth * widthRatio(distance / baseWidth);
            double width = lastWidth + (target - lastWidth) * WIDTH_SMOOTHING;
            drawLine(canvas, last.x, last.y, lastWidth, point.x, point.y, width, mPaint);
            last = point;
            lastWidth = width;
        }
    }

    /**
     * E.g. points two pen widths apart give 1.5 - 0.5 = 1.0, the pen width itself.
     */
    private static double widthRatio(double widthsApart) {
        double ratio = MAX_WIDTH_RATIO - SPEED_FACTOR * widthsApart;
        return Math.max(MIN_WIDTH_RATIO, Math.min(MAX_WIDTH_RATIO, ratio));
    }

    /**
     * Draws the segment in pieces of about 2 px whose stroke width steps from width1 to width2.
     * The paint's own width is put back afterwards.
     */
    protected void drawLine(Canvas canvas, double x1, double y1, double width1,
                            double x2, double y2, double width2, Paint paint) {
        float paintWidth = paint.getStrokeWidth();
        int count = (int) (Math.hypot(x2 - x1, y2 - y1) / 2) + 1;
        double dx = (x2 - x1) / count;
        double dy = (y2 - y1) / count;
        double dwidth = (width2 - width1) / count;
        for (int i = 0; i < count; i++) {
            paint.setStrokeWidth((float) (width1 + dwidth * (i + 1)));
            canvas.drawLine((float) (x1 + dx * i), (float) (y1 + dy * i),
                    (float) (x1 + dx * (i + 1)), (float) (y1 + dy * (i + 1)), paint);
        }
        paint.setStrokeWidth(paintWidth);
    }
}
