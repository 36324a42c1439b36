package ru.gardetra.sbis.calendar.events.view

import android.graphics.Canvas

import ru.gardetra.sbis.calendar.events.data.DayViewDataEventViewModel
import ru.gardetra.sbis.calendar.generated.Grid

/**
 * Отрисовщик расписания дня по сетке грида.
 */
interface DayScheduleDrawer {

    /**
     * Рисует данные дня [dayData] по сетке [gridData] в [canvas] заданных размеров.
     */
    fun draw(canvas: Canvas, dayData: DayViewDataEventViewModel?, gridData: Grid, height: Float,
             width: Float)
}
