package ru.gardetra.sbis.calendar.schedule.view

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import ru.gardetra.sbis.calendar.schedule.helper.GreedPositionHelper

/**
 * Делегат установки ширины ячейки расписания и числа отображаемых дней при изменении ширины ячейки.
 *
 * @param greedPositionHelper хелпер для установки ширины ячейки
 * @param cellWidth изначальная ширина ячейки для инициализации делегата
 *
 * @return изменяемые свойство для установки ширины ячейки
 */
internal fun cellWidthDelegate(
        greedPositionHelper: GreedPositionHelper,
        cellWidth: Int
): ReadWriteProperty<GreedPositionHelper, Int> {
    return Delegates.observable(cellWidth) { _, oldValue, newValue ->
        if (oldValue != newValue && oldValue > 0) {
            // Rescales the offset so the same point stays at the left edge. Offset 100, header 50,
            // width 100→200 gives 150*200/100-50 = 250. Skipped when oldValue is 0 to avoid
            // division by zero.
            greedPositionHelper.horizontalOffset =
                    (greedPositionHelper.horizontalOffset + greedPositionHelper.rowsHeaderWidth) * newValue / oldValue -
                            greedPositionHelper.rowsHeaderWidth
        }
        // Runs on every assignment, even when the width is unchanged.
        greedPositionHelper.calculateEdgeDatesInScreen()
    }
}
