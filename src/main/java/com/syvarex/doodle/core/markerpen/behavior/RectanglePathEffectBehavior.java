package com.syvarex.doodle.core.markerpen.behavior;

import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;

/**
 * Stamps squares as wide as the stroke along the path, one every 1.5 widths, turned with it.
 */
public class RectanglePathEffectBehavior implements MarkerPenPathEffectBehavior {

    @Override
    public PathEffect createPathEffect(float strokeWidth) {
        float half = strokeWidth / 2f;
        Path shape = new Path();
        shape.addRect(-half, -half, half, half, Path.Direction.CW);
        return new PathDashPathEffect(shape, strokeWidth * 1.5f, 0, PathDashPathEffect.Style.ROTATE);
    }
}
