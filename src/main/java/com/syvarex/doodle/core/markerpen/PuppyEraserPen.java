package com.syvarex.doodle.core.markerpen;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * A plain marker stroke drawn with the CLEAR mode, so it wipes to transparent whatever it covers.
 * The draw view draws the stroke in progress inside a saved layer, so it clears the drawing
 * rather than the window.
 */
public class PuppyEraserPen extends PuppyMarkerPen {

    public PuppyEraserPen(Context context) {
        super(context);
    }

    @Override
    protected void initPaint() {
        super.initPaint();
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
}
