package com.syvarex.doodle.core.markerpen.behavior;

import android.graphics.MaskFilter;

/**
 * Gives a marker pen the mask filter for its current stroke width.
 */
public interface MarkerPenFilterBehavior {

    MaskFilter createMaskFilter(float strokeWidth);
}
