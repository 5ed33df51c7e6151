package com.syvarex.doodle.core.markerpen.behavior;

import android.graphics.DashPathEffect;
import android.graphics.PathEffect;

/**
 * A dashed line: dashes two widths long with gaps of one width.
 */
public class LinePathEffectBehavior implements MarkerPenPathEffectBehavior {

    @Override
    public PathEffect createPathEffect(float strokeWidth) {
        return new DashPathEffect(new float[]{strokeWidth * 2f, strokeWidth}, 0);
    }
}
