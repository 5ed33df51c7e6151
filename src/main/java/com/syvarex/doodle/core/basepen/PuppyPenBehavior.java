/*
 * Pen contract used by the draw view: draw onto a canvas, take touches, follow size changes, undo
 * and redo onto a canvas, and save and restore state through Parcelables.
 */
package com.syvarex.doodle.core.basepen;

import android.graphics.Canvas;
import android.os.Parcelable;
import android.view.MotionEvent;

/**
 * What every pen answers to, besides the stroke handling in PuppyBasePen.
 */
public interface PuppyPenBehavior {

    void draw(Canvas canvas);

    boolean onTouchEvent(MotionEvent event, Canvas canvas);

    void onSizeChanged(int width, int height, int oldWidth, int oldHeight);

    void redoLast(Canvas canvas);

    void undoLast(Canvas canvas);

    Parcelable onSaveInstanceState(Parcelable superState);

    void onRestoreInstanceState(Parcelable state, Canvas canvas);
}
