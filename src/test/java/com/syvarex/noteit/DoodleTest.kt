/*
 * Tests the doodle drawing code directly: the pen factory, the draw view's stroke history with
 * undo and redo, width steps, colour and width per stroke, the eraser's layer, the crayon's stamp
 * spacing, the popup window and the ink pen. DrawProbe exposes the view's stroke history.
 * LogCanvas records layer, path and line calls with a copy of each paint, so a test can check what
 * one draw pass did. Strokes are fed in as synthetic MotionEvents, through the view's
 * dispatchTouchEvent or straight to a pen's onTouchEvent.
 */
package com.syvarex.noteit

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuffXfermode
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.FrameLayout
import com.syvarex.doodle.core.BaseCoreDrawView
import com.syvarex.doodle.core.PuppyPenFactory
import com.syvarex.doodle.core.PuppyPenModel
import com.syvarex.doodle.core.PuppyPenType
import com.syvarex.doodle.core.PuppyPenType.*
import com.syvarex.doodle.core.basepen.PenPath
import com.syvarex.doodle.core.basepen.PuppyBasePen
import com.syvarex.doodle.core.crayonpen.CrayonPenPath
import com.syvarex.doodle.core.inkpen.PuppyInkPen
import com.syvarex.doodle.core.view.PuppyBasePopupWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The draw view with its stroke history in reach. */
private class DrawProbe(context: Context) : BaseCoreDrawView(context) {
    /**
     * Undone strokes stay in this list until a new stroke cuts them off.
     */
    val history: List<PenPath> get() = pathHistory
}

/** Logs the layer calls and the paths drawn on it. */
private class LogCanvas : Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
    /**
     * Each entry is "layer", "restore", "path" or "line" followed by the line's two x ends, in
     * call order.
     */
    val log = ArrayList<String>()
    val paints = ArrayList<Paint>()

    override fun saveLayer(left: Float, top: Float, right: Float, bottom: Float, paint: Paint?, saveFlags: Int): Int {
        log += "layer"
        return super.saveLayer(left, top, right, bottom, paint, saveFlags)
    }

    override fun restoreToCount(saveCount: Int) {
        log += "restore"
        super.restoreToCount(saveCount)
    }

    override fun drawPath(path: Path, paint: Paint) {
        log += "path"
        // The paint is copied, so later changes to the pen's paint cannot alter what was recorded
        // for this call.
        paints += Paint(paint)
        super.drawPath(path, paint)
    }

    override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
        log += "line $startX $stopX"
        paints += Paint(paint)
        super.drawLine(startX, startY, stopX, stopY, paint)
    }
}

/** The shortest popup: an empty content view inside the full-screen backdrop. */
private class TestPopup(context: Context) : PuppyBasePopupWindow(context) {
    init {
        // These set the two views the base class shows: an empty content frame inside the layout
        // frame.
        mRootView = FrameLayout(context)
        mLayout = FrameLayout(context).apply { addView(mRootView) }
    }
}

class DoodleTest : AppTest() {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The default range of 2 to 10 is what the width-step numbers below rely on.
     */
    private fun model(type: PuppyPenType, min: Float = 2f, max: Float = 10f) = PuppyPenModel(type, min, max, 0)

    /** A laid-out draw view holding the given pen. */
    private fun drawView(type: PuppyPenType) = DrawProbe(context).apply {
        // Laying the view out at 200 by 200 matches the size of LogCanvas's bitmap.
        selectPen(model(type))
        layout(0, 0, 200, 200)
    }

    private fun down(x: Float, y: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0)

    private fun move(x: Float, y: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0)

    @Test
    fun factoryKeepsOnePenPerType() {
        // At xxhdpi a width in dp would differ from pixels, so the equality below shows the
        // default width is not scaled.
        RuntimeEnvironment.setQualifiers("xxhdpi")
        val factory = PuppyPenFactory()
        val brush = factory.getPuppyPen(PUPPY_PEN_TYPE_BRUSH_PEN, context)
        // The default width is already in pixels.
        assertEquals(PuppyBasePen.DEFAULT_STROKE_WIDTH, factory.getPuppyPen(PUPPY_PEN_TYPE_CRAYON_PEN, context).paintWidth)
        assertSame(brush, factory.getPuppyPen(PUPPY_PEN_TYPE_BRUSH_PEN, context))
        // Each type gets its own instance, kept and handed back on later calls for that type.
        assertNotSame(brush, factory.getPuppyPen(PUPPY_PEN_TYPE_MAGIC_BIGBRUSH_PEN, context))
        assertNotSame(factory.getPuppyPen(PUPPY_PEN_TYPE_MARKER_PEN, context), factory.getPuppyPen(PUPPY_PEN_TYPE_PENCIL_PEN, context))
        assertEquals(PUPPY_PEN_TYPE_PENCIL_PEN, factory.getPuppyPen(PUPPY_PEN_TYPE_PENCIL_PEN, context).penType)
        // The clear-canvas type has no pen, so the factory returns null.
        assertNull(factory.getPuppyPen(PUPPY_PEN_TYPE_CLEAR_CANVAS, context))
    }

    @Test
    fun undoAndRedoStayInHistoryAndANewStrokeDropsRedoStates() {
        val view = drawView(PUPPY_PEN_TYPE_MARKER_PEN)
        repeat(3) { stroke(view, 10f, 10f, 50f + it, 50f) }
        val first = view.history[0]
        // After three strokes and two undos, the new stroke drops the two undone ones. That leaves
        // two, with the first kept.
        view.undo()
        view.undo()
        stroke(view, 1f, 1f, 9f, 9f)
        assertEquals(2, view.history.size)
        assertSame(first, view.history[0])
        // This redo finds nothing to redo, so the next stroke makes three.
        view.redo()
        stroke(view, 2f, 2f, 9f, 9f)
        assertEquals(3, view.history.size)
        // Undo stops at no stroke and redo at the last one: past either end, the next stroke's cut
        // of the history would fail or keep the wrong strokes.
        repeat(5) { view.undo() }
        // Five undos from three strokes stop at none. One redo brings one stroke back, so the next
        // stroke leaves two.
        view.redo()
        stroke(view, 3f, 3f, 9f, 9f)
        assertEquals(2, view.history.size)
        // Five redos from two strokes stop at both, so one undo and a new stroke again leave two.
        repeat(5) { view.redo() }
        view.undo()
        stroke(view, 4f, 4f, 9f, 9f)
        assertEquals(2, view.history.size)
    }

    @Test
    fun widthFollowsTheSizeStepWithinThePensRange() {
        val view = drawView(PUPPY_PEN_TYPE_STEEL_PEN)
        // Each step adds a quarter of the range: step 2 gives 2 + 2 × 2 = 6 and step 4 gives 10.
        // For the 4 to 8 marker, step 4 gives 8.
        view.seekbarChange(2)
        assertEquals(6f, view.paintWidth)
        view.seekbarChange(4)
        assertEquals(10f, view.paintWidth)
        // A new pen keeps the step within its own range.
        view.selectPen(model(PUPPY_PEN_TYPE_MARKER_PEN, 4f, 8f))
        assertEquals(8f, view.paintWidth)
    }

    @Test
    fun strokeKeepsColourAndWidthItStartedWithAlsoAfterUndo() {
        val view = drawView(PUPPY_PEN_TYPE_MARKER_PEN)
        view.selectColorPalette(Color.RED)
        view.dispatchTouchEvent(down(10f, 10f))
        // Colour and width changed during the stroke do not touch it. Only the next stroke takes
        // them up, so the first stays red at 2 and the second is blue at 10.
        view.selectColorPalette(Color.BLUE)
        view.seekbarChange(4)
        view.dispatchTouchEvent(move(50f, 50f))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50f, 50f, 0))
        stroke(view, 20f, 20f, 60f, 60f)
        assertEquals(listOf(Color.RED, Color.BLUE), view.history.map { it.penColor })
        assertEquals(listOf(2f, 10f), view.history.map { it.penWidth })
        // Redrawing the first stroke after undo must not leave its colour and width on the pen.
        view.undo()
        // Drawing replays the remaining stroke with its own red colour and width 2.
        view.draw(LogCanvas())
        stroke(view, 30f, 30f, 70f, 70f)
        // The next stroke still uses the pen's current blue and width 10.
        assertEquals(Color.BLUE, view.history[1].penColor)
        assertEquals(10f, view.history[1].penWidth)
    }

    @Test
    fun eraserDrawsItsStrokeInsideALayer() {
        val view = drawView(PUPPY_PEN_TYPE_ERASER)
        // The stroke is drawn while still in progress, before any up event.
        view.dispatchTouchEvent(down(10f, 10f))
        view.dispatchTouchEvent(move(60f, 60f))
        val canvas = LogCanvas()
        view.draw(canvas)
        // The eraser's path is drawn between saveLayer and restoreToCount with a PorterDuff
        // transfer mode. The marker draws its path straight onto the canvas with no mode.
        assertEquals(listOf("layer", "path", "restore"), canvas.log)
        assertTrue(canvas.paints[0].xfermode is PorterDuffXfermode)

        val marker = drawView(PUPPY_PEN_TYPE_MARKER_PEN)
        marker.dispatchTouchEvent(down(10f, 10f))
        marker.dispatchTouchEvent(move(60f, 60f))
        val plain = LogCanvas()
        marker.draw(plain)
        assertEquals(listOf("path"), plain.log)
        assertNull(plain.paints[0].xfermode)
    }

    @Test
    fun crayonStampsTheBrushAtItsSpacing() {
        val factory = PuppyPenFactory()
        // Spacing is factor + ln(width): width 20 gives 7 px for the crayon, 27 px for the spray gun.
        for ((type, spacing) in listOf(PUPPY_PEN_TYPE_CRAYON_PEN to 7f, PUPPY_PEN_TYPE_MAGIC_EJECTION_GUN_PEN to 27f)) {
            val pen = factory.getPuppyPen(type, context)
            // At 20 px the spacings are 7 for the crayon and 27 for the spray gun.
            pen.setPaintWidthPx(20f)
            pen.onTouchEvent(down(0f, 0f))
            pen.onTouchEvent(move(100f, 0f))
            // The move from 0 to 100 stamps once at 0 and once per spacing: 1 + 14 = 15 stamps for
            // the crayon and 1 + 3 = 4 for the spray gun.
            val across = 1 + (100 / spacing).toInt()
            // Down from the last stamp.
            pen.onTouchEvent(move(spacing * (across - 1), 3 * spacing))
            val path = pen.onTouchFinish() as CrayonPenPath
            val xs = path.points.take(across).map { it.x }
            // Neighbouring x values along the horizontal run differ by exactly one spacing.
            assertEquals(xs.drop(1).map { it - spacing }, xs.dropLast(1))
            // The stamps along the horizontal run carry an angle of 0.
            assertTrue(path.pointsExtInfo.take(across - 1).all { it == 0f })
            // The turn downward stamps rotated by 90 degrees.
            assertEquals(90f, path.pointsExtInfo.last())
        }
    }

    @Test
    fun popupShowsOverTheWindowAndATapOnTheBackdropDismissesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = Button(activity)
        activity.setContentView(anchor)
        val popup = TestPopup(activity)
        popup.showPopupWindow(anchor)
        // After 400 ms of main looper time the show has settled, with the layout at 0.95 scale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // The backdrop is the parent frame the popup placed around the layout.
        val backdrop = popup.layout.parent as FrameLayout
        assertTrue(popup.isShow && backdrop.isAttachedToWindow)
        assertEquals(0.95f, popup.layout.scaleX)

        // A second show while shown is dropped, so the backdrop still dismisses.
        popup.showPopupWindow(anchor)
        backdrop.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Once the dismissal has run, the popup is no longer marked shown and the backdrop is
        // detached.
        assertFalse(popup.isShow || backdrop.isAttachedToWindow)

        // Shown again after the fade, the backdrop is opaque.
        popup.showPopupWindow(anchor)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(backdrop.isAttachedToWindow)
        // The alpha is back to 1 even though the earlier dismissal had faded the backdrop.
        assertEquals(1f, backdrop.alpha)

        // Without an activity the show fails and leaves the popup not shown.
        val failed = TestPopup(context)
        failed.showPopupWindow(anchor)
        assertFalse(failed.isShow)
    }

    @Test
    fun inkPenStartsEachStrokeAfreshAndKeepsAWidth() {
        val pen = PuppyInkPen(context)
        val canvas = LogCanvas()
        // x is used for both coordinates, so the x ends in the line log are enough to place each
        // segment.
        fun event(action: Int, x: Float, time: Long) = MotionEvent.obtain(0, time, action, x, x, 0)
        // A cancelled stroke, then a new one far from it: no segment joins the two.
        pen.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10f, 0), canvas)
        pen.onTouchEvent(event(MotionEvent.ACTION_MOVE, 20f, 10), canvas)
        pen.onTouchEvent(event(MotionEvent.ACTION_CANCEL, 20f, 20), canvas)
        // Points with one timestamp, as a batch of samples can carry.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 130f,
            MotionEvent.ACTION_MOVE to 160f, MotionEvent.ACTION_UP to 160f)) {
            pen.onTouchEvent(event(action, x, 100), canvas)
        }
        assertTrue(canvas.log.isNotEmpty())
        // Every logged line has both x ends at 100 or more, so no segment reaches back to the
        // cancelled stroke between 10 and 20.
        assertTrue(canvas.log.all { it.split(" ").drop(1).all { x -> x.toFloat() >= 100f } })
        // Even with no time between points, every paint that drew has a width above zero.
        assertTrue(canvas.paints.all { it.strokeWidth > 0f })
    }
}
