package com.syvarex.doodle.core.markerpen.behavior;

import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;

/**
 * Stamps triangles as wide as the stroke along the path, one every 1.5 widths, each pointing the
 * way the stroke goes.
 */
public class TrianglePathEffectBehavior implements MarkerPenPathEffectBehavior {

    @Override
    public PathEffect createPathEffect(float strokeWidth) {
        float half = strokeWidth / 2f;
        Path shape = new Path();
        shape.moveTo(half, 0);
        shape.lineTo(-half, -half);
        shape.lineTo(-half, half);
        shape.close();
        return new PathDashPathEffect(shape, strokeWidth * 1.5f, 0, PathDashPathEffect.Style.ROTATE);
    }
}
