package com.syvarex.doodle.core.pastepicturepen;

import android.content.Context;

import com.syvarex.doodle.core.basepen.PuppyBasePen;

/**
 * The picture-pasting pen. PuppyPenFactory only declares a field of this type and builds none, so
 * it holds nothing beyond the base pen.
 */
public class PuppyPastePicturePen extends PuppyBasePen {

    public PuppyPastePicturePen(Context context) {
        super(context);
    }
}
