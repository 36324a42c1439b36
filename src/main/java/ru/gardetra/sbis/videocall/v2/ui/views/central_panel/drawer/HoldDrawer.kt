/*
 * Draws the "on hold" state on a square canvas: a ring followed by a left-pointing arrow. Both are
 * stroked with the shared filler paint from the base drawer.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.central_panel.drawer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path

/**
 * Отрисовщик состояния на удержании.
 */
internal class HoldDrawer(context: Context) : PanelStateDrawer(context) {

    override fun drawState(canvas: Canvas?, width: Int) {
        val center = (width / 2).toFloat()
        // drawRing also sets paintFiller's stroke width, so it has to run before the arrow is
        // drawn.
        drawRing(canvas, width, center)
        drawHold(canvas, width, center)
    }

    private fun drawHold(canvas: Canvas?, width: Int, center: Float) {
        // For width 100: size 40, offset 20 and rounding ≈ 18.18. The shaft runs from x 30 to 70
        // at y 50, and the two barbs run from (30, 50) to ≈ (48.2, 31.8) and ≈ (48.2, 68.2).
        val size = width / 2.5F
        val rounding = size / 2.2F
        val offset = size / 2
        val startX = center - offset

        val path = Path()
        path.moveTo(startX, center)
        path.lineTo(center + offset, center)
        path.moveTo(startX, center)
        path.lineTo(startX + rounding, center - rounding)
        path.moveTo(startX, center)
        path.lineTo(startX + rounding, center + rounding)
        path.close()
        canvas?.drawPath(path, paintFiller)
    }

}
