package com.syvarex.doodle.core.markerpen.behavior;

import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;

/**
 * Stamps circles as wide as the stroke along the path, one every 1.5 widths.
 */
public class CirclePathEffectBehavior implements MarkerPenPathEffectBehavior {

    @Override
    public PathEffect createPathEffect(float strokeWidth) {
        float half = strokeWidth / 2f;
        Path shape = new Path();
        shape.addCircle(0, 0, half, Path.Direction.CW);
        return new PathDashPathEffect(shape, strokeWidth * 1.5f, 0, PathDashPathEffect.Style.ROTATE);
    }
}
