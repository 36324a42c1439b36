/*
 * Fills its whole bounds with one solid colour, resolved once from the theme colour when the
 * drawable is built. It also carries a flag about non-working days in a selected range; the flag
 * does not change what draw paints.
 */
package ru.gardetra.sbis.calendar.date.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Заливка выбранного дня цветом [color].
 */
class FillSelectedDayDrawable(context: Context, color: SbisColor) : Drawable() {

    /**
     * The colour is read once here, so a later theme change takes effect only in a newly built
     * drawable.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color.getColor(context)
        style = Paint.Style.FILL
    }

    /** Заливаются ли нерабочие дни выбранного промежутка (отпуск с праздниками). */
    var useHolidayVacation: Boolean = false
        /**
         * Writes go through setUseHolidayVacationFlag, which also requests a redraw.
         */
        private set

    /** Назначает, заливать ли нерабочие дни выбранного промежутка. */
    fun setUseHolidayVacationFlag(useHolidayVacation: Boolean) {
        this.useHolidayVacation = useHolidayVacation
        // Asks the drawable's callback, usually its host view, to redraw it with the new flag.
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reports TRANSLUCENT whatever the colour's alpha, so nothing beneath it is treated as hidden.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
