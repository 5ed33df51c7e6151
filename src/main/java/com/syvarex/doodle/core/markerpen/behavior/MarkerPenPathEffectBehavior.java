package com.syvarex.doodle.core.markerpen.behavior;

import android.graphics.PathEffect;

/**
 * Gives a marker pen the path effect for its current stroke width.
 */
public interface MarkerPenPathEffectBehavior {

    PathEffect createPathEffect(float strokeWidth);
}
