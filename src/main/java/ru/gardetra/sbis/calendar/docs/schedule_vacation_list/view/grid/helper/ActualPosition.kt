package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import android.graphics.Rect

/**
 * Информация о границах и [zIndex] элемента, который нужно отрисовать.
 *
 * @property bounds границы элемента.
 * @property zIndex z-индекс элемента.
 *
 */
internal data class ActualPosition(
        var bounds: Rect,
        var zIndex: Int
)
