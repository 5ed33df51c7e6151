/*
 * A drawing surface that hands touch events to the current pen and stores each finished stroke as
 * a PenPath in a history list with a cursor for undo and redo. On ACTION_UP the stroke is drawn
 * once onto an offscreen snapshot bitmap; onDraw shows that bitmap and then the stroke in
 * progress. After undo or redo, onDraw clears the snapshot and replays the history up to the
 * cursor. Pen type, colour and width arrive through the box view callbacks, and selectPen must run
 * before any width change because it supplies the pen model that setPaintPercent reads.
 */
package com.syvarex.doodle.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.syvarex.doodle.core.basepen.PenPath;
import com.syvarex.doodle.core.basepen.PuppyBasePen;
import com.syvarex.doodle.core.markerpen.PuppyEraserPen;
import com.syvarex.doodle.core.view.PuppySignDCRPBoxView;

import java.util.ArrayList;

public class BaseCoreDrawView extends View implements PuppySignDCRPBoxView.PuppyDCRPBoxViewListener {

  private static final String TAG = "BaseCoreDrawView";

  private Context mContext;

  private PuppyPenFactory mPuppyPenFactory;

  protected ArrayList<PenPath> pathHistory = new ArrayList<PenPath>();
  /**
   * Number of history entries currently shown; entries at this index and above can be restored by
   * redo.
   */
  private int curSnapP = 0;
  /**
   * Set by undo and redo so the next onDraw rebuilds the snapshot from history instead of reusing
   * it.
   */
  private boolean snapIndexChanged = false;

  private final Paint paint = new Paint();
  /**
   * Save count returned by saveLayer in onDraw, used to restore the canvas at the end of the same
   * call.
   */
  private int layerID = 0;

  private int curColor = Color.BLACK;

  public BaseCoreDrawView(Context context) {
    this(context, null);
  }

  public BaseCoreDrawView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseCoreDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    init();
  }

  private void init() {
    initPenFactory();
  }

  private void initPenFactory() {
    mPuppyPenFactory = new PuppyPenFactory();
  }

  private Canvas mSnapshotCanvas;
  private Bitmap mSnapshotBitmap;

  /**
   * Uses the current view size, so it only works after layout; onLayout calls it only while the
   * bitmap is null, so later size changes keep the first size.
   */
  private void initBitmap() {
    mSnapshotBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    mSnapshotCanvas = new Canvas(mSnapshotBitmap);
    mSnapshotCanvas.setDrawFilter(
        new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    paint.setAntiAlias(true);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (mSnapshotBitmap == null) {
      initBitmap();
    }
  }

  @Override protected synchronized void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // With the eraser pen, the snapshot and current stroke are drawn into a separate layer that
    // restoreToCount composites back onto the canvas.
    if (mCurrentPuppyPen instanceof PuppyEraserPen) {
      layerID = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
    }

    if (mSnapshotBitmap != null) {
      if (snapIndexChanged) {
        // Clears the whole bitmap, then replays entries 0 to curSnapP - 1.
        mSnapshotCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        drawHistoryPath(mSnapshotCanvas);
        snapIndexChanged = false;
      }
      canvas.drawBitmap(mSnapshotBitmap, 0, 0, paint);
    }
    mCurrentPuppyPen.drawCurPath(canvas);

    if (mCurrentPuppyPen instanceof PuppyEraserPen) {
      canvas.restoreToCount(layerID);
    }
  }

  private void drawHistoryPath(Canvas canvas) {
    Log.d("Morgan", "drawHistoryPath 0 to " + curSnapP);
    for (int i = 0; i < curSnapP; i++) {
      PenPath path = pathHistory.get(i);
      // The factory may return the same instance as the current pen, so the colour and width are
      // reset after the loop.
      PuppyBasePen pen = mPuppyPenFactory.getPuppyPen(path.getPenType(), mContext);
      pen.setPaintColor(path.getPenColor());
      pen.setPaintWidthPx(path.getPenWidth());
      pen.drawPath(canvas, path);
    }
    // The loop may have used the current pen: give it back its own colour and width.
    mCurrentPuppyPen.setPaintColor(curColor);
    mCurrentPuppyPen.setPaintWidthPx(penWidth);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();

    //Support for custom baseCoreViewListener, if set.
    if (action == MotionEvent.ACTION_DOWN) {
      // Returning false on ACTION_DOWN refuses the gesture, so the pen never sees it.
      if (mBaseCoreViewListener != null && !mBaseCoreViewListener.drawingStart(event)) {
        return false;
      }
      if (mBaseCoreViewListener != null) mBaseCoreViewListener.hideMenuBar(event);
    } else if (action == MotionEvent.ACTION_UP) {
      if (mBaseCoreViewListener != null) mBaseCoreViewListener.drawingEnd(event);
    }

    //Send to pen
    MotionEvent newEvent = MotionEvent.obtain(event);
    if (mCurrentPuppyPen != null) {
      mCurrentPuppyPen.onTouchEvent(newEvent);
      if (action == MotionEvent.ACTION_UP) {
        PenPath penPath = mCurrentPuppyPen.onTouchFinish();
        mCurrentPuppyPen.drawPath(mSnapshotCanvas, penPath);
        // After an undo the cursor is behind the end, and a new stroke drops the redo entries.
        // Example: 5 strokes, undo twice gives curSnapP 3; the next stroke keeps 3 entries,
        // appends one, and leaves size and cursor at 4.
        if (pathHistory.size() != curSnapP) {
          pathHistory = new ArrayList<>(pathHistory.subList(0, curSnapP));
        }
        pathHistory.add(penPath);
        curSnapP++;
      }
    }

    // ACTION_DOWN causes no redraw; the view is only invalidated on move and up.
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
      invalidate();
    }
    return true;
  }

  public Bitmap getCDBitmap() {
    return mSnapshotBitmap;
  }

  public PuppyPenType getPuppyPenType() {
    return mPuppyPenType;
  }

  /***
   * Selected pen type
   */
  private PuppyPenType mPuppyPenType;

  /**
   * Current Pen that draws
   */
  private PuppyBasePen mCurrentPuppyPen;

  public void setPuppyPenType(PuppyPenType type) {
    mPuppyPenType = type;
    // Clearing the canvas only records the type and keeps the current pen.
    if (type == PuppyPenType.PUPPY_PEN_TYPE_CLEAR_CANVAS) return;
    PuppyBasePen newCurrentPuppyPen = mPuppyPenFactory.getPuppyPen(type, mContext);
    // If the factory returns null, the previous pen stays current.
    mCurrentPuppyPen = (newCurrentPuppyPen == null) ? mCurrentPuppyPen : newCurrentPuppyPen;
    // Reapplies the stored percent so the new pen gets a width from the current model.
    setPaintPercent(mPercent);
  }

  public void setPaintColor(int paintColor) {
    // Kept so drawHistoryPath can restore the current pen's colour after a replay.
    curColor = paintColor;
    mCurrentPuppyPen.setPaintColor(paintColor);
    invalidate();
  }

  /**
   * Set the paint width of the pen.
   */
  public void setPaintWidthPx(float paintWidth) {
    // Widths of zero or below are ignored, so penWidth and the pen keep their old width.
    if (paintWidth > 0f) {
      invalidate();
      penWidth = paintWidth;
      mCurrentPuppyPen.setPaintWidthPx(paintWidth);
    }
  }

  private PuppyPenModel mPuppyPenModel;

  private float penWidth;
  private int mPercent;

  public void setPaintPercent(int percent) {
    mPercent = percent;

    float min = mPuppyPenModel.getPenMinWidth();
    float delta = mPuppyPenModel.getPenMaxWidth() - min;

    // Example: min 2, max 10 gives delta 8; percent 2 gives 2 + 8 / 4 * 2 = 6, and percent 4
    // reaches the max.
    float paintWidth = min + delta / 4f * percent;
    setPaintWidthPx(paintWidth);
  }

  /**
   * Get the paint width.
   */
  public float getPaintWidth() {
    return getPaintWidth(false);
  }

  /**
   * Get the paint width.
   */
  public float getPaintWidth(boolean isDIP) {
    return mCurrentPuppyPen.getPaintWidth(isDIP);
  }

  /**
   * Undo
   */
  public void undo() {
    // Only the cursor moves; the stroke stays in history so redo can bring it back.
    if (curSnapP > 0) {
      curSnapP--;
      snapIndexChanged = true;
      invalidate();
    }
  }

  /**
   * Redo
   */
  public void redo() {
    // Redo works only while undone entries remain after the cursor.
    if (curSnapP < pathHistory.size()) {
      curSnapP++;
      snapIndexChanged = true;
      invalidate();
    }
  }

  public interface BaseCoreDrawViewListener {

    boolean drawingStart(MotionEvent event);

    void drawingEnd(MotionEvent event);

    void hideMenuBar(MotionEvent event);
  }

  BaseCoreDrawViewListener mBaseCoreViewListener;

  public void setBaseCoreViewListener(BaseCoreDrawViewListener listener) {
    mBaseCoreViewListener = listener;
  }

  @Override public void selectPen(PuppyPenModel model) {
    mPuppyPenModel = model;
    setPuppyPenType(model.getPenType());
    // Gives the newly selected pen the colour already chosen.
    setPaintColor(curColor);
  }

  @Override public void selectColorPalette(int color) {
    setPaintColor(color);
  }

  @Override public void seekbarChange(int percent) {
    setPaintPercent(percent);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The size change goes to the current pen; the snapshot bitmap is not resized here.
    mCurrentPuppyPen.onSizeChanged(w, h, oldw, oldh);
  }
}
