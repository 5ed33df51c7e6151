package com.syvarex.doodle.core;

import android.content.res.Resources;
import android.graphics.Paint;

/**
 * Paint set-up and dp/pixel conversion shared by the pens. Conversions use the system display
 * density, so they need no context and can run in static initializers.
 */
public final class BaseCoreDrawHelper {

    private BaseCoreDrawHelper() {
    }

    public static Paint createPaint() {
        return new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    }

    /**
     * Round caps and joins, so each stroke ends and turns without corners.
     */
    public static void setupStrokePaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public static float convertDpToPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float convertPixelsToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
