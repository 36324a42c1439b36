/*
 * Fills each collage item's bounds with a half-transparent colour, cycling through a fixed palette
 * so items drawn one after another get different colours.
 */
package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.core.graphics.ColorUtils

import ru.gardetra.sbis.design.profile.imageview.PersonImageView

internal class CollageItemBoundsInspectionDrawer {
    private val colors = listOf(
        Color.BLUE,
        Color.CYAN,
        Color.GRAY,
        Color.MAGENTA,
        Color.DKGRAY,
        Color.RED,
        Color.GREEN
    ).map { ColorUtils.setAlphaComponent(it, 127) }

    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    private var colorIndex = 0

    fun drawItemBoundsFill(view: PersonImageView, canvas: Canvas) {
        paint.color = colors[colorIndex]
        // The index wraps, so with seven colours the eighth call reuses the first.
        colorIndex = (colorIndex + 1) % colors.size

        canvas.drawRect(view.bounds, paint)
    }
}
