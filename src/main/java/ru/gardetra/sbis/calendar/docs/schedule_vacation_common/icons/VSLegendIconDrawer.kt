package ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons

import android.graphics.Canvas
import android.graphics.Rect

/**
 * Интерфейс отрисовщика иконок для таймлайна.
 *
 */
internal interface VSLegendIconDrawer {

    /**
     * Метод рисования иконки
     *
     * @param canvas канвас для рисования
     * @param bounds границы рисования на канвасе
     */
    fun draw(canvas: Canvas, bounds: Rect)
}
