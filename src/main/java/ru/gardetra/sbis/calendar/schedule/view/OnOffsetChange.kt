package ru.gardetra.sbis.calendar.schedule.view

import androidx.annotation.MainThread

/**
 * Обработчик изменения отступов свободной сетки расписания.
 */
internal interface OnOffsetChange {
    /**
     * Вызывается когда рассчитываются новые отступы контента сетки.
     * @param horizontal отступ по горизонтали
     * @param vertical отступ по вертикали
     */
    @MainThread
    fun updateOffsets(
            @Offset horizontal: Int,
            @Offset vertical: Int
    )
}
