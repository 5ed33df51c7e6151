/*
 * Base for every pen. It owns one Paint set up with colour, alpha, antialiasing and stroke width,
 * and it turns touch events into a PenPath stroke. A stroke starts on ACTION_DOWN through
 * genPenPath, which copies penType, colour and width into the path. Later moves either forward the
 * raw event to the path, when the path handles touches itself, or add coordinates to it. The
 * caller collects the stroke with onTouchFinish, and drawCurPath renders the stroke in progress
 * through drawPath, which subclasses override; the PuppyPenBehavior methods here are empty
 * defaults.
 */
package com.syvarex.doodle.core.basepen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.view.MotionEvent;

import com.syvarex.doodle.core.BaseCoreDrawHelper;
import com.syvarex.doodle.core.PuppyPenType;

public abstract class PuppyBasePen implements PuppyPenBehavior {

    public static final float DEFAULT_STROKE_WIDTH = BaseCoreDrawHelper.convertDpToPixels(4f);
    public static final int DEFAULT_COLOR = Color.BLACK;
    public static final int DEFAULT_ALPHA = 255;

    /**
     * Width in pixels used for new strokes. Only setPaintWidthPx changes it, and only with a
     * positive value.
     */
    public float mPenWidth = DEFAULT_STROKE_WIDTH;
    protected Paint mPaint;
    protected int mPaintColor = DEFAULT_COLOR;
    protected int mPaintAlpha = DEFAULT_ALPHA;
    protected Context mContext;
    //下面是待扩展项,作为记录下位置时用来标记属于哪种类型的画板
    public PuppyPenType penType;

    public PuppyBasePen(Context context) {
        super();
        mContext = context;
        // initPaint runs inside the constructor, so a subclass override executes before that
        // subclass's own field initializers have run.
        initPaint();
    }

    protected void initPaint() {
        mPaint = BaseCoreDrawHelper.createPaint();
        mPaint.setColor(mPaintColor);
        mPaint.setAlpha(mPaintAlpha);
        mPaint.setAntiAlias(true);
        setPaintWidthPx(DEFAULT_STROKE_WIDTH);
        BaseCoreDrawHelper.setupStrokePaint(mPaint);
    }

    /**
     * Replaces the paint without updating mPaintColor or mPenWidth, so getPaintColor and new
     * strokes may then differ from what this paint draws.
     */
    public void setPaint(Paint paint) {
        mPaint = paint;
    }

    public Paint getPaint() {
        return mPaint;
    }

    /**
     * The colour is stored in both the field and the paint. genPenPath reads the field, so a
     * change affects the next stroke, not the one in progress.
     */
    public void setPaintColor(int color) {
        mPaintColor = color;
        mPaint.setColor(color);
    }

    public int getPaintColor() {
        return mPaintColor;
    }

    public void setPaintWidthPx(float width) {
        // Zero or negative widths are ignored, leaving both the paint and mPenWidth at their
        // previous values.
        if (width > 0) {
            mPaint.setStrokeWidth(width);
            mPenWidth = width;
        }
    }

    /**
     * 默认以像素的形式来保存宽度做记录
     */
    public float getPaintWidth() {
        return getPaintWidth(false);
    }

    /**
     * Reads the width back from the paint rather than from mPenWidth, converting it to dp only
     * when asked.
     */
    public float getPaintWidth(boolean needConversion2Dp) {
        if (needConversion2Dp) {
            return BaseCoreDrawHelper
                    .convertPixelsToDp(mPaint.getStrokeWidth());
        } else {
            return mPaint.getStrokeWidth();
        }
    }

    @Override
    public void draw(Canvas canvas) {
    }

    public final void drawCurPath(Canvas canvas) {
        if (curPenPath != null) {
            drawPath(canvas, curPenPath);
        }
    }


    public void drawPath(Canvas canvas, PenPath penPath) {

    }

    public void onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index bits so that a second finger's ACTION_POINTER_DOWN
        // matches its case and is ignored.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_DOWN:
                // Each down begins a fresh path, dropping any earlier curPenPath that was not
                // collected with onTouchFinish.
                curPenPath = genPenPath();
                if (curPenPath.getHandleTouchEvent()) {
                    curPenPath.onTouchEvent(event);
                } else {
                    curPenPath.onAddPoint(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no preceding down, or one that comes after onTouchFinish, is
                // ignored.
                if (curPenPath == null) {
                    break;
                }
                if (curPenPath.getHandleTouchEvent()) {
                    curPenPath.onTouchEvent(event);
                } else {
                    if (curPenPath.isDrawHistoryPoints()) {
                        // Batched samples are added in order before the current point, so fast
                        // strokes keep their intermediate positions.
                        for (int i = 0; i < event.getHistorySize(); ++i) {
                            curPenPath.onAddPoint(event.getHistoricalX(i),
                                    event.getHistoricalY(i));
                        }
                    }
                    curPenPath.onAddPoint(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                // For point-based paths the up position is not added, so the last move point ends
                // the stroke.
                if (curPenPath != null && curPenPath.getHandleTouchEvent()) {
                    curPenPath.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
    }

    protected PenPath curPenPath;

    protected PenPath genPenPath() {
        return PenPath.Companion.gen(penType, mPaintColor, mPenWidth);
    }

    /**
     * Hands the stroke to the caller and clears it, so later moves are ignored and drawCurPath
     * draws nothing until the next down.
     */
    public PenPath onTouchFinish() {
        PenPath penPath = curPenPath;
        curPenPath = null;
        return penPath;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, Canvas canvas) {
        return true;
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth,
                              int oldHeight) {
    }

    @Override
    public void redoLast(Canvas canvas) {
    }

    @Override
    public void undoLast(Canvas canvas) {
    }

    @Override
    public Parcelable onSaveInstanceState(Parcelable superState) {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state, Canvas canvas) {
    }
}
