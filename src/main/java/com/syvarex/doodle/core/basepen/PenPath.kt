package com.syvarex.doodle.core.basepen

import android.graphics.PointF
import android.view.MotionEvent
import com.syvarex.doodle.core.PuppyPenType

/**
 * One stroke: the pen type, colour and width it was started with, and its points in order.
 * The pen feeds it points through onAddPoint, or whole events through onTouchEvent when
 * handleTouchEvent is true.
 */
open class PenPath(val penType: PuppyPenType?, val penColor: Int, val penWidth: Float) {

    val points = ArrayList<PointF>()

    /** When true the pen hands every touch event to onTouchEvent instead of adding points itself. */
    open val handleTouchEvent: Boolean = false

    /** When true the pen also adds the batched samples of each MOVE, oldest first. */
    open val isDrawHistoryPoints: Boolean = true

    /** Adds the event's batched samples, oldest first, then its current point. */
    open fun onTouchEvent(event: MotionEvent) {
        for (i in 0 until event.historySize) {
            onAddPoint(event.getHistoricalX(i), event.getHistoricalY(i))
        }
        onAddPoint(event.x, event.y)
    }

    open fun onAddPoint(x: Float, y: Float) {
        points.add(PointF(x, y))
    }

    companion object {
        fun gen(penType: PuppyPenType?, color: Int, width: Float): PenPath = PenPath(penType, color, width)
    }
}
