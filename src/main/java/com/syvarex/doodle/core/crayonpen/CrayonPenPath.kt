package com.syvarex.doodle.core.crayonpen

import android.graphics.PointF
import com.syvarex.doodle.core.PuppyPenType
import com.syvarex.doodle.core.basepen.PenPath
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * A stroke of brush stamps: a stamp every brushDistance pixels along the finger's track, each point
 * being the top-left corner of its stamp (the finger point less halfBrushBitmapWidth), so the stamp
 * is centred on the finger. pointsExtInfo holds, for every point after the first, the direction in
 * degrees in which the finger moved to reach it; the pen rotates that stamp by it.
 */
class CrayonPenPath(
    penType: PuppyPenType?,
    penColor: Int,
    penWidth: Float,
    brushDistance: Int,
    private val halfBrushBitmapWidth: Int
) : PenPath(penType, penColor, penWidth) {

    val pointsExtInfo = ArrayList<Float>()

    // A distance under 1 px would never advance along the track.
    private val step = brushDistance.coerceAtLeast(1).toFloat()

    // Finger position of the last stamp.
    private var lastX = 0f
    private var lastY = 0f

    /**
     * The first point is always stamped. Later points stamp at every whole step from the last stamp
     * toward (x, y); the remainder under one step waits for the next point. E.g. with step 8, a
     * point 20 px away gives stamps at 8 and 16 px, and the next count starts from the second.
     */
    override fun onAddPoint(x: Float, y: Float) {
        if (points.isEmpty()) {
            stamp(x, y)
            return
        }
        val dx = x - lastX
        val dy = y - lastY
        val distance = hypot(dx, dy)
        if (distance < step) return
        val rotation = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
        val startX = lastX
        val startY = lastY
        val count = (distance / step).toInt()
        for (i in 1..count) {
            stamp(startX + dx * step * i / distance, startY + dy * step * i / distance)
            pointsExtInfo.add(rotation)
        }
    }

    private fun stamp(x: Float, y: Float) {
        points.add(PointF(x - halfBrushBitmapWidth, y - halfBrushBitmapWidth))
        lastX = x
        lastY = y
    }

    companion object {
        fun gen(
            penType: PuppyPenType?,
            color: Int,
            width: Float,
            brushDistance: Int,
            halfBrushBitmapWidth: Int
        ): CrayonPenPath = CrayonPenPath(penType, color, width, brushDistance, halfBrushBitmapWidth)
    }
}
