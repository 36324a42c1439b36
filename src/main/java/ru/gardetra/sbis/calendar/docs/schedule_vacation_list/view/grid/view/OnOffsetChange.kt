package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view

import androidx.annotation.MainThread

/**
 * Слушатель изменения смещения по вертикали и горизонтали из [FreePositionGreedView.greedPositionHelper].
 */
internal interface OnOffsetChange {

    /**
     * Задает  [greedPositionHelper]  новое значение [horizontalOffset] и [verticalOffset]. Должен быть вызван на главном
     * потоке.
     */
    @MainThread
    fun updateOffsets(horizontalOffset: Int, verticalOffset: Int)
}
