/*
 * Strokes a rounded frame around the area under the tab strip, leaving the top edge open between
 * the active tab's start and end so the tab's filled background and the frame read as one shape.
 * draw turns the tab's horizontal bounds into the ends of that gap and remembers them for frames
 * where the tab view is absent. drawBorderPath builds one open path counterclockwise from the
 * gap's left end: left along the top, down the left side, across the bottom, up the right side,
 * then back left to the gap's right end.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.tab

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.min

class TabBorderDrawer(@ColorInt borderColor: Int, private val radius: Float, borderWidth: Float) {
    /**
     * Gap ends from the previous frame; when the tab view is missing they decide which edge the
     * gap collapses to.
     */
    private var lastStartX = 0f
    private var lastEndX = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = borderColor
    }
    /**
     * Half the stroke width; edges are pulled in by it so the outer half of the stroke is not
     * clipped at the bounds.
     */
    private val inset = paint.strokeWidth * 0.5f
    private val path = Path()

    private fun drawBorderPath(canvas: Canvas, paddingLeft: Float, paddingTop: Float,
                               paddingTop2: Float, paddingRight: Float, paddingBottom: Float,
                               startX: Float, endX: Float) {
        val radius = radius
        val path = path

        val rTop: Float
        val x: Float
        // When the tab starts right of the frame, the top-left corner radius is capped by the room
        // left of the tab. With radius 16 and 10 px of room, rTop is 10 and the arc starts at the
        // tab. With 40 px of room, rTop is 16 and a 24 px line comes first.
        if (startX > paddingLeft) {
            path.moveTo(startX, paddingTop)
            rTop = min(startX - paddingLeft, radius) // radius to align with left border
            val offset = paddingLeft + rTop - startX
            if (offset < 0f) {
                // line from the tab start to the beginning of the arc
                path.rLineTo(offset, 0f)
            }
            path.arcTo(paddingLeft, paddingTop, paddingLeft + rTop * 2, paddingTop + rTop * 2, 270f, -90f, false)
            // x is where the left side begins before its corner, so the downward line below ends
            // exactly where the bottom-left arc starts.
            x = paddingTop
        } else {
            // A tab at or past the left edge leaves no top-left corner, so the side starts at the
            // strip's bottom.
            path.moveTo(paddingLeft, paddingTop2)
            rTop = 0f
            x = paddingTop2
        }

        // left bottom
        path.rLineTo(0f, paddingBottom - x - radius - rTop)
        // Each arc sweeps -90 degrees, turning counterclockwise; forceMoveTo false joins it to the
        // current point.
        path.arcTo(paddingLeft, paddingBottom - radius * 2, paddingLeft + radius * 2, paddingBottom, 180f, -90f, false)

        // right bottom
        path.rLineTo(paddingRight - paddingLeft - radius - radius, 0f)
        path.arcTo(paddingRight - radius * 2, paddingBottom - radius * 2, paddingRight, paddingBottom, 90f, -90f, false)

        // right
        val endY: Float
        var rRight = 0f
        val y = paddingTop
        // This mirrors the left side. The top-right radius is capped by the room right of the tab,
        // and a tab touching the right edge leaves no corner.
        if (endX < paddingRight) {
            rRight = min(paddingRight - endX, radius)
            endY = paddingTop //align with border
        } else {
            endY = paddingTop2
        }
        // This moves up from the bottom-right arc's end at paddingBottom - radius to endY +
        // rRight, where the top-right arc or the open end begins.
        path.rLineTo(0f, -(paddingBottom - endY - radius - rRight))
        if (rRight > 0f) {
            path.arcTo(paddingRight - rRight * 2, y, paddingRight, y + rRight * 2, 0f, -90f, false)
            val offset = endX - paddingRight + rRight
            if (offset < 0f) {
                // line from the end of the arc to the tab end
                path.rLineTo(offset, 0f)
            }
        }

        canvas.drawPath(path, paint)
        // rewind empties the reused path but keeps its storage for the next frame.
        path.rewind()
    }

    fun draw(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, activeTab: View?) {

        // With no tab view, the start snaps to left if the last start was at or left of it,
        // otherwise to right. Storing that choice keeps the same side on later frames; a tab last
        // seen starting at -50 gives left.
        val tabStartX = activeTab?.left?.toFloat() ?: if (lastStartX <= left) left else right
        lastStartX = tabStartX

        val tabEndX = activeTab?.right?.toFloat() ?: if (lastEndX >= right) right else left
        lastEndX = tabEndX

        // Left, right and bottom are pulled in by inset and the top is raised by it. paddingTop2
        // stays at top for sides that meet the strip with no corner.
        drawBorderPath(
                canvas,
                left + inset, top - inset,
                top, right - inset,
                bottom - inset, tabStartX, tabEndX
        )
    }
}
