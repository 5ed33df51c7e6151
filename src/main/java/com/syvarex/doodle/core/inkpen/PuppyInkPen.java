/*
 * Turns touch events into smoothed, variable-width ink strokes drawn straight onto the given
 * canvas. Each touch point goes into pointQueue and gets a velocity from its predecessor. Once
 * three points are queued, the middle one gets its control points and the segment from the first
 * to the middle point is drawn as a cubic curve, after which the first point is moved to
 * pointRecycle. Because of this, the queue holds one or two points between events, and ACTION_UP
 * flushes them as a dot or a last segment. Stroke width follows velocity, is smoothed by an
 * acceleration-dependent filter, and is carried between segments in mPaint's stroke width.
 */
package com.syvarex.doodle.core.inkpen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.syvarex.doodle.core.basepen.PuppyBasePen;

import java.util.ArrayList;

public class PuppyInkPen extends PuppyBasePen {

    /**
     * Defaults are in dp and converted to pixels by the width setters.
     */
    public static final float DEFAULT_MAX_STROKE_WIDTH = 8; // dp
    public static final float DEFAULT_MIN_STROKE_WIDTH = 2; // dp
    public static final float DEFAULT_SMOOTHING_RATIO = 0.75f; // Between 0 and 1
    /**
     * Average of the physical x and y dpi, used to make velocities independent of the screen.
     */
    float density;
    /**
     * With this flag segments are drawn as subdivided cubic curves; without it, as straight lines.
     */
    public static final int FLAG_INTERPOLATION = 0b1;
    /**
     * With this flag the target width falls from max to min as velocity rises; without it, it
     * stays at max.
     */
    public static final int FLAG_RESPONSIVE_WIDTH = 0b10;

    @Deprecated
    public static final int FLAG_DEBUG = 0b10000000_00000000_00000000_00000000;

    float smoothingRatio;
    float maxStrokeWidth;
    float minStrokeWidth;
    int flags;
    private boolean isEmpty;

    final static float THRESHOLD_ACCELERATION = 3f; // dp/ms/ms?
    /**
     * Velocity, in velocityTo units, at or above which the target width reaches its minimum.
     */
    final static float THRESHOLD_VELOCITY = 7; // dp/ms

    final static float FILTER_RATIO_MIN = 0.22f;
    final static float FILTER_RATIO_ACCELERATION_MODIFIER = 0.1f;

    final static int DEFAULT_FLAGS = FLAG_INTERPOLATION | FLAG_RESPONSIVE_WIDTH;

    /**
     * Points waiting to be drawn; it holds at most three, and only briefly inside addPoint.
     */
    ArrayList<InkPoint> pointQueue = new ArrayList<>();
    /**
     * Pool of used points that getRecycledPoint reuses to avoid allocating a new point per touch
     * event.
     */
    ArrayList<InkPoint> pointRecycle = new ArrayList<>();
    ArrayList<InkListener> listeners = new ArrayList<>();


    public PuppyInkPen(Context context) {
        super(context);
        init(DEFAULT_FLAGS);
    }

    private void init(int flags) {
        setFlags(flags);
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        density = (metrics.xdpi + metrics.ydpi) / 2;
        setMaxStrokeWidth(DEFAULT_MAX_STROKE_WIDTH);
        setMinStrokeWidth(DEFAULT_MIN_STROKE_WIDTH);
        setSmoothingRatio(DEFAULT_SMOOTHING_RATIO);

        dirty = new RectF();
        isEmpty = true;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        clear();
    }

    @Override
    public void draw(Canvas mCanvas) {
    }

    @Override
    public Parcelable onSaveInstanceState(Parcelable parcelable) {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state, Canvas mCanvas) {

    }

    //****************************************************************
    //根据笔的宽度自动适配出 最大 最小 宽度的像素值
    @Override
    public void setPaintWidthPx(float width) {
        // The width comes in pixels and is taken back to dp first. E.g. 10 dp → max 18, min 7;
        // 2 dp → max 3.6 raised to 8, min 1.4 raised to 2. Both then pass through the dp setters
        // and are scaled to pixels.
        float dp = width / mContext.getResources().getDisplayMetrics().density;
        float max = dp * 1.8f;
        float min = dp * 0.7f;
        min = min < 2f ? 2f : min;
        max = max < 8f ? 8f : max;
        setMaxStrokeWidth(max);
        setMinStrokeWidth(min);
        setSmoothingRatio(DEFAULT_SMOOTHING_RATIO);
    }
    //****************************************************************

    @Override
    public boolean onTouchEvent(MotionEvent event, Canvas mCanvas) {
        int action = event.getAction();

        // Any event, including a cancel, marks the pen as no longer empty.
        isEmpty = false;
        // Listeners are notified only when a stroke starts, not for each point.
        if (action == MotionEvent.ACTION_DOWN) {
            // Touch segment started
            addPoint(getRecycledPoint(event.getX(), event.getY(), event.getEventTime()), mCanvas);
            for (InkListener l : listeners) l.onInkDraw();
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Touch segment in progress
            if (!pointQueue.get(pointQueue.size()-1).equals(event.getX(), event.getY()))
                addPoint(getRecycledPoint(event.getX(), event.getY(), event.getEventTime()), mCanvas);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A cancelled stroke draws nothing more; its points are recycled as on UP.
            pointRecycle.addAll(pointQueue);
            pointQueue.clear();
        }

        if (action == MotionEvent.ACTION_UP) {
            // Touch segment stopped
            if (pointQueue.size() == 1) {
                InkPoint point = pointQueue.get(0);
                mCanvas.drawCircle(point.x, point.y, mPaint.getStrokeWidth() / 2, mPaint);
            } else if (pointQueue.size() == 2) {
                // The final point gets only its incoming control point (c1), since no point
                // follows it.
                pointQueue.get(1).findControlPoints(pointQueue.get(0), null);
                draw(pointQueue.get(0), pointQueue.get(1), mCanvas);
            }
            // Queued points go back to the pool so the next stroke reuses them.
            pointRecycle.addAll(pointQueue);
            pointQueue.clear();
        }

        return true;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    public void addFlag(int flags) {
        addFlags(flags);
    }

    public void removeFlags(int flags) {
        this.flags &= ~flags;
    }

    public void removeFlag(int flags) {
        removeFlags(flags);
    }

    /**
     * Returns true if any of the given bits is set, not only if all of them are.
     */
    public boolean hasFlags(int flags) {
        return (this.flags & flags) != 0;
    }

    public boolean hasFlag(int flags) {
        return hasFlags(flags);
    }

    public void clearFlags() {
        this.flags = 0;
    }

    public void addListener(InkListener listener) {
        // Adding the same listener twice has no effect.
        if (!listeners.contains(listener))
            listeners.add(listener);
    }
    
    @Deprecated
    public void addInkListener(InkListener listener) {
        addListener(listener);
    }

    public void removeListener(InkListener listener) {
        listeners.remove(listener);
    }
    
    @Deprecated
    public void removeInkListener(InkListener listener) {
        removeListener(listener);
    }

    public void setMaxStrokeWidth(float dp) {
        // Converts dp to pixels for this display: 8 dp at density 2 gives 16 px.
        maxStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    public void setMinStrokeWidth(float dp) {
        minStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    public float getSmoothingRatio() {
        return smoothingRatio;
    }

    public void setSmoothingRatio(float smoothingRatio) {
        // Clamps to 0..1, so 1.5 is stored as 1 and -0.2 as 0.
        this.smoothingRatio = Math.max(Math.min(smoothingRatio, 1f), 0f);
    }

    public boolean isViewEmpty() {
        return isEmpty;
    }

    public void clear() {
    }

    //返回屏幕横纵dpi的平均值
    float getDensity() {
        return density;
    }

    void addPoint(InkPoint newPoint, Canvas mCanvas) {
        pointQueue.add(newPoint);
        InkPoint a, b;

        // increment tip point's velocity
        // calculate control points for apex

        int size = pointQueue.size();
        // The first point of a stroke starts from half the velocity measured from the last point
        // in the pool, or 0 if the pool is empty.
        if (size == 1) {
            // velocity should start low and rise steadily
            int last = pointRecycle.size();
            newPoint.velocity = last <= 0 ? 0f : (pointRecycle.get(last - 1).velocityTo(newPoint) / 2);
        } else if (size == 2) {
            a = pointQueue.get(0);
            newPoint.velocity = a.velocityTo(newPoint);
            // Gives the stroke's first point a share of the second point's speed so the opening
            // width does not jump.
            a.velocity += newPoint.velocity / 2;
            // With only a next neighbour, the first point gets just its outgoing control point.
            a.findControlPoints(null, newPoint);
        } else if (size == 3) {
            //draw to apex
            a = pointQueue.get(0);
            b = pointQueue.get(1);
            // The middle point now has both neighbours, so both its control points can be set
            // before the segment ending at it is drawn.
            b.findControlPoints(a, newPoint);
            newPoint.velocity = b.velocityTo(newPoint);
            draw(a, b, mCanvas);
            // After drawing, the first point is no longer needed, which keeps the queue at two
            // points.
            pointRecycle.add(pointQueue.remove(0));
        }
    }

    InkPoint getRecycledPoint(float x, float y, long time) {
        // Reused points come from the front of the pool and are reset, which clears their velocity
        // and control points.
        if (pointRecycle.size() == 0)
            return new InkPoint(x, y, time);
        else
            return pointRecycle.remove(0).reset(x, y, time);
    }

    RectF dirty;

    float computeStrokeWidth(float velocity) {
        if (hasFlags(FLAG_RESPONSIVE_WIDTH)) {
            // Linear fall from max to min: with max 16 px and min 4 px, velocity 3.5 gives 16 − 12
            // × 0.5 = 10 px, and any velocity of 7 or more gives 4 px.
            return maxStrokeWidth - (maxStrokeWidth - minStrokeWidth) * Math.min(velocity / THRESHOLD_VELOCITY, 1); // y = ax + b
        }
        return maxStrokeWidth;
    }

    void draw(InkPoint a, InkPoint b, Canvas mCanvas) {
        dirty.left = Math.min(a.x, b.x);
        dirty.right = Math.max(a.x, b.x);
        dirty.top = Math.min(a.y, b.y);
        dirty.bottom = Math.max(a.y, b.y);

        int segments;
        float segmentLength;

        mPaint.setStyle(Paint.Style.STROKE);

        //calculate the current acceleration
        float acceleration = b.velocity - a.velocity;
        // This is change per millisecond; equal timestamps count as 1 ms apart.
        acceleration /= Math.max(b.time - a.time, 1);
        acceleration = Math.abs(acceleration);

        // 0.0 to 1.0
        float lowerLimit = FILTER_RATIO_MIN;
        float upperLimit = 1f;

        // Zero acceleration gives a ratio of 0.22, so the width moves 22% of the way toward its
        // target; an acceleration of 3 gives 0.32.
        float filterRatio = Math.min(acceleration * FILTER_RATIO_ACCELERATION_MODIFIER / THRESHOLD_ACCELERATION + lowerLimit, upperLimit);
        float newWidth = computeStrokeWidth(b.velocity);
        // The paint's current width is whatever the previous segment ended with, which links
        // widths across segments.
        float currentWidth = mPaint.getStrokeWidth();
        float diff;
        newWidth = (1 - filterRatio) * currentWidth + filterRatio * newWidth;
        diff = newWidth - currentWidth;
        if (!hasFlags(FLAG_INTERPOLATION)) {
            mCanvas.drawLine(a.x, a.y, b.x, b.y, mPaint);
            // Straight-line mode draws at the old width and only then stores the new width for the
            // next segment.
            mPaint.setStrokeWidth(newWidth);
            return;
        }
        // One step per 5 px of chord length: a 23 px chord gives 4 steps of t = 0.2, and the loop
        // reaches t = 0.8.
        segments = (int) (Math.sqrt(Math.pow(b.x - a.x, 2) + Math.pow(b.y - a.y, 2)) / 5);
        segmentLength = 1f / (segments + 1);

        float u = segmentLength;
        float u2 = segmentLength * segmentLength;
        float u3 = u2 * segmentLength;

        //TODO: Possible to achieve partial view drawing by adding needed drawRect on each draw points
        //TODO: There is a possible that having more than 2 (cubic) CPs would allow us to connect each curves using Arch smoothly
        // Cubic curve evaluated by forward differencing
        float fx = a.x - a.c2x * 2 + b.c1x;
        // f and g are the t² and t³ coefficients, divided by 3, of the cubic through a, a.c2, b.c1
        // and b.
        float fy = a.y - a.c2y * 2 + b.c1y;
        float gx = (a.c2x - b.c1x) * 3 - a.x + b.x;
        float gy = (a.c2y - b.c1y) * 3 - a.y + b.y;
        float x = a.x;
        float y = a.y;
        // b, c and d are the first, second and third forward differences at t = 0, so each step
        // needs only additions.
        float bx = (a.c2x - a.x) * 3 * u + fx * 3 * u2 + gx * u3;
        float by = (a.c2y - a.y) * 3 * u + fy * 3 * u2 + gy * u3;
        float cx = fx * 6 * u2 + gx * 6 * u3;
        float cy = fy * 6 * u2 + gy * 6 * u3;
        float dx = gx * 6 * u3;
        float dy = gy * 6 * u3;
        float ox, oy;

        for (int i = 1; i <= segments; i++) {
            ox = x;
            oy = y;
            x += bx;
            y += by;
            bx += cx;
            by += cy;
            cx += dx;
            cy += dy;
            // Width grows linearly across the steps, from the previous width toward newWidth.
            mPaint.setStrokeWidth(currentWidth + i * diff / segments);
            mCanvas.drawLine(ox, oy, x, y, mPaint);
            dirty.left = Math.min(dirty.left, x);
            dirty.right = Math.max(dirty.right, x);
            dirty.top = Math.min(dirty.top, y);
            dirty.bottom = Math.max(dirty.bottom, y);
        }

        mPaint.setStrokeWidth(newWidth);
        // Closes the gap from the last step to b at the final width; with 0 steps this line is the
        // whole segment.
        mCanvas.drawLine(x, y, b.x, b.y, mPaint);

    }

    class InkPoint {
        float x;
        float y;
        long time;
        // The higher the value is the faster the rate of change is.
        float velocity;
        float c1x, c1y, c2x, c2y;

        InkPoint(float x, float y, long time) {
            reset(x, y, time);
        }

        InkPoint reset(float x, float y, long time) {
            this.x = x;
            this.y = y;
            this.time = time;
            velocity = 0;
            // Control points start on the point itself, so an end with no computed control point
            // leaves the curve without a bend there.
            c1x = c2x = x;
            c1y = c2y = y;
            return this;
        }

        boolean equals(float x, float y) {
            return this.x == x && this.y == y;
        }

        float distanceTo(InkPoint point) {
            float dx = point.x - this.x;
            float dy = point.y - this.y;
            return (float) Math.sqrt((dx * dx) + (dy * dy));
        }

        float velocityTo(InkPoint point) {
            // Pixels × 1000 / (ms × dpi); e.g. 160 px in 100 ms at 320 dpi → 5. Equal timestamps
            // count as 1 ms apart, so the velocity stays finite.
            return distanceTo(point) * 1000f / (Math.max(Math.abs(point.time - this.time), 1) * getDensity());
        }

        void findControlPoints(InkPoint prev, InkPoint next) {
            if (prev == null && next == null)
                return;
            InkPoint currentPoint = this;
            float selectedRatio = getSmoothingRatio();
            if (prev == null) {
                //No previous point for quad.
                //you can have 2 next CPs for cubic
                currentPoint.c2x = currentPoint.x + ((next.x - currentPoint.x) * selectedRatio / 2);
                currentPoint.c2y = currentPoint.y + selectedRatio * (next.y - currentPoint.y) / 2;
            } else if (next == null) {
                //No next point for quad.
                //you can have 2 prev CPs for cubic
                currentPoint.c1x = currentPoint.x + ((prev.x - currentPoint.x) * selectedRatio / 2);
                currentPoint.c1y = currentPoint.y + selectedRatio * (prev.y - currentPoint.y) / 2;
            } else {
                //Everything is known, best midpoint is at equal distance, which will leave 2 inside CPs for cubic
                currentPoint.c1x = (prev.x + currentPoint.x) / 2;
                currentPoint.c1y = (prev.y + currentPoint.y) / 2;
                currentPoint.c2x = (currentPoint.x + next.x) / 2;
                currentPoint.c2y = (currentPoint.y + next.y) / 2;
                //The above 2 are ideal mid-points for quad.
                //Their distance is calculated then used to find the best mid-point between them.
                //Using that to calculate best mid-point for this point’s control points.
                float prevDistance = currentPoint.distanceTo(prev);
                float nextDistance = currentPoint.distanceTo(next);
                // Splits the c1–c2 line in proportion to the neighbour distances.
                float midCP2ratio = prevDistance / (prevDistance + nextDistance);
                float midCPx = currentPoint.c1x + (currentPoint.c2x - currentPoint.c1x) * midCP2ratio;
                float midCPy = currentPoint.c1y + (currentPoint.c2y - currentPoint.c1y) * midCP2ratio;

                // Shifting both control points by this offset puts the split point on the current
                // point, so c1, the point and c2 stay in line and the curve joins smoothly.
                float offsetX = currentPoint.x - midCPx;
                float offsetY = currentPoint.y - midCPy;

                // Each control point is then pulled toward the point by (1 − ratio): ratio 1 keeps
                // the full midpoint distance, and ratio 0 collapses both onto the point.
                currentPoint.c1x += (midCPx - currentPoint.c1x) * (1 - selectedRatio) + offsetX;
                currentPoint.c1y += (midCPy - currentPoint.c1y) * (1 - selectedRatio) + offsetY;
                currentPoint.c2x += (midCPx - currentPoint.c2x) * (1 - selectedRatio) + offsetX;
                currentPoint.c2y += (midCPy - currentPoint.c2y) * (1 - selectedRatio) + offsetY;
            }
        }
    }

    public interface InkListener {
        /**
         * Called at each ACTION_DOWN.
         */
        void onInkDraw();

        void onInkClear();
    }
}
