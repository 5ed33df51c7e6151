package com.syvarex.doodle.core.markerpen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import com.syvarex.doodle.core.basepen.PenPath;
import com.syvarex.doodle.core.basepen.PuppyBasePen;
import com.syvarex.doodle.core.markerpen.behavior.MarkerPenFilterBehavior;
import com.syvarex.doodle.core.markerpen.behavior.MarkerPenPathEffectBehavior;

import java.util.List;

/**
 * Draws a stroke as one smooth path at the pen's width. An optional mask filter and path effect,
 * sized to the current width at each draw, turn it into the glowing or stamped "magic" pens.
 */
public class PuppyMarkerPen extends PuppyBasePen {

    private MarkerPenFilterBehavior mFilterBehavior;
    private MarkerPenPathEffectBehavior mPathEffectBehavior;
    private final Path mPath = new Path();

    public PuppyMarkerPen(Context context) {
        super(context);
    }

    public void setMarkerPenFilterBehavior(MarkerPenFilterBehavior behavior) {
        mFilterBehavior = behavior;
    }

    public void setMarkerPenPathEffectBehavior(MarkerPenPathEffectBehavior behavior) {
        mPathEffectBehavior = behavior;
    }

    /**
     * Each point after the first is joined by a quadratic curve through the midpoints, with the
     * point itself as control point, and a line closes to the last point. A single point is a
     * zero-length path that the round cap turns into a dot.
     */
    @Override
    public void drawPath(Canvas canvas, PenPath penPath) {
        List<PointF> points = penPath.getPoints();
        if (points.isEmpty()) {
            return;
        }
        float width = mPaint.getStrokeWidth();
        mPaint.setMaskFilter(mFilterBehavior == null ? null : mFilterBehavior.createMaskFilter(width));
        mPaint.setPathEffect(mPathEffectBehavior == null ? null : mPathEffectBehavior.createPathEffect(width));

        mPath.reset();
        PointF prev = points.get(0);
        mPath.moveTo(prev.x, prev.y);
        for (int i = 1; i < points.size(); i++) {
            PointF point = points.get(i);
            mPath.quadTo(prev.x, prev.y, (prev.x + point.x) / 2, (prev.y + point.y) / 2);
            prev = point;
        }
        mPath.lineTo(prev.x, prev.y);
        canvas.drawPath(mPath, mPaint);
    }
}
