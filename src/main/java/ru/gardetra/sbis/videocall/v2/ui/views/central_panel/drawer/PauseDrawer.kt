/*
 * Draws the paused-broadcast state on a square canvas: a ring followed by two vertical bars. Both
 * are stroked with the base drawer's filler paint.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.central_panel.drawer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path

/**
 * Отрисовщик состояния, которое соответствует паузе трансляции.
 */
internal class PauseDrawer(context: Context) : PanelStateDrawer(context) {

    override fun drawState(canvas: Canvas?, width: Int) {
        val center = (width / 2).toFloat()
        // The ring call sets the stroke width on paintFiller, so it must come before the bars.
        drawRing(canvas, width, center)
        drawPause(canvas, width, center)
    }

    private fun drawPause(canvas: Canvas?, width: Int, center: Float) {
        // For width 100: verticalOffset 20, so the bars span y 30 to 70; horizontalOffset 10
        // places them at x 40 and 60.
        val verticalOffset = width / 2.5F / 2
        val startY = center - verticalOffset
        val endY = center + verticalOffset

        val horizontalOffset = verticalOffset / 2
        val leftX = center - horizontalOffset
        val rightX = center + horizontalOffset

        val path = Path()
        path.moveTo(leftX, startY)
        path.lineTo(leftX, endY)
        path.moveTo(rightX, startY)
        path.lineTo(rightX, endY)
        path.close()
        canvas?.drawPath(path, paintFiller)
    }

}
