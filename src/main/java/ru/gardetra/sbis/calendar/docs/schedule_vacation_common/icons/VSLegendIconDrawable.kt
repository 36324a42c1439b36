/*
 * Wraps an icon drawer as an Android Drawable and hands it this drawable's own bounds on each
 * draw. Alpha and color filter calls are ignored, so fading or tinting through the Drawable API
 * has no effect.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Дрэейбл с иконкой для таймлайна.
 *
 * @property iconDrawer отрисовщик иконки.
 *
 * @see VSLegendIconDrawer
 *
 */
internal class VSLegendIconDrawable(private val iconDrawer: VSLegendIconDrawer) : Drawable() {

    override fun draw(canvas: Canvas) {
        iconDrawer.draw(canvas, bounds)
    }

    override fun setAlpha(alpha: Int) {
        // nop
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // nop
    }

    @Suppress("OverridingDeprecatedMember")
    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.UNKNOWN", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        // UNKNOWN makes no opacity promise to callers.
        return PixelFormat.UNKNOWN
    }
}
