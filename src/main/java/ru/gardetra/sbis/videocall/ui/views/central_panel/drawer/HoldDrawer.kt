/*
 * Renders the hold state: first the inherited drawRing, then a left-pointing arrow centred in the
 * square, built from three segments that each start at the arrow's tip.
 */
package ru.gardetra.sbis.videocall.ui.views.central_panel.drawer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path

class HoldDrawer(context: Context) : PanelStateDrawer(context) {

    private fun drawHold(canvas: Canvas?, size: Int, center: Float) {
        // For size 100: triangleWidth 40, borderRange about 18.2, tip at (30, 50), shaft ending at
        // x 70, barbs ending near (48.2, 31.8) and (48.2, 68.2).
        val triangleWidth = size / 2.5f
        val borderRange = triangleWidth / 2.2f

        val startPointY = center
        val startPointX = center - triangleWidth / 2

        val path = Path().apply {
            moveTo(startPointX, startPointY)
            lineTo(startPointX + triangleWidth, startPointY)
            moveTo(startPointX, startPointY)
            lineTo(startPointX + borderRange, startPointY - borderRange)
            moveTo(startPointX, startPointY)
            lineTo(startPointX + borderRange, startPointY + borderRange)
            close()
        }

        canvas?.drawPath(path, paintFiller)
    }

    override fun drawState(canvas: Canvas?, size: Int) {
        val center = (size / 2).toFloat()
        drawRing(canvas, size, center)
        drawHold(canvas, size, center)
    }
}
