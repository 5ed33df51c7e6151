package com.syvarex.doodle.core.steelpen;

import android.content.Context;

/**
 * The steel (fountain) pen: a speed-sensitive stroke drawn as plain line pieces.
 */
public class PuppySteelPen extends PuppyPenExtend {

    public PuppySteelPen(Context context) {
        super(context);
    }
}
