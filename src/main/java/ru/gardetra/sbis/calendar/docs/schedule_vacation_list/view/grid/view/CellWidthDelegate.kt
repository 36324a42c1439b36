/*
 * Provides an observable cell-width property for GreedPositionHelper that rescales its horizontal
 * offset and recomputes edge dates on every assignment.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper.GreedPositionHelper
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * В момент изменения ширины ячейки подстраиваем [GreedPositionHelper.horizontalOffset] с учетом новой ширины.
 */
internal inline fun GreedPositionHelper.cellWidthDelegate(initialValue: Int): ReadWriteProperty<GreedPositionHelper, Int> =
    Delegates.observable(initialValue) { _, old, new ->
        if (old != new && old > 0) {
            // Multiplying before dividing keeps integer precision: offset 300 at width 30 becomes
            // 600 at width 60.
            horizontalOffset = horizontalOffset * new / old
        }
        calculateEdgeDatesInScreen()
    }
