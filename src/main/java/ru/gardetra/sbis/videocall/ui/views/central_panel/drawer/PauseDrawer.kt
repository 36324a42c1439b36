/*
 * Draws the pause state: first the inherited drawRing, then two parallel vertical bars centred in
 * the square, each its own moveTo/lineTo segment.
 */
package ru.gardetra.sbis.videocall.ui.views.central_panel.drawer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path

class PauseDrawer(context: Context) : PanelStateDrawer(context) {

    private fun drawPause(canvas: Canvas?, size: Int, center: Float) {
        // For size 100: lineHeight 20, and the bars run from y 30 to 70 at x 40 and 60.
        val lineHeight = size / 2.5f / 2
        val topY = center - lineHeight
        val bottomY = center + lineHeight
        val padding = lineHeight / 2
        val leftX = center - padding
        val rightX = center + padding

        val path = Path().apply {
            moveTo(leftX, topY)
            lineTo(leftX, bottomY)
            moveTo(rightX, topY)
            lineTo(rightX, bottomY)
            close()
        }

        canvas?.drawPath(path, paintFiller)
    }

    override fun drawState(canvas: Canvas?, size: Int) {
        // Integer division runs before the conversion, so size 101 also gives centre 50.
        val center = (size / 2).toFloat()
        drawRing(canvas, size, center)
        drawPause(canvas, size, center)
    }
}
