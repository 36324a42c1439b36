package ru.gardetra.sbis.calendar.events.create_event_common

/**
 * Слушатель события о необходимости обновить высоту контента.
 */
interface UpdateContentHeightListener {
    /**
     * Обновить высоту контента до [height]
     */
    fun updateContentHeight(height: Int)
}
