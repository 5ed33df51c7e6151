package com.syvarex.doodle.core.markerpen.behavior;

import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;

/**
 * A glow: the stroke stays solid and a blur a quarter of the width wide spreads around it.
 */
public class BlurMaskFilterBehavior implements MarkerPenFilterBehavior {

    @Override
    public MaskFilter createMaskFilter(float strokeWidth) {
        return new BlurMaskFilter(strokeWidth / 4f, BlurMaskFilter.Blur.SOLID);
    }
}
