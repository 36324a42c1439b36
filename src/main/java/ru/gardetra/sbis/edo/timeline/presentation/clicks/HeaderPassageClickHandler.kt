package ru.gardetra.sbis.edo.timeline.presentation.clicks

import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent

/**
 * Обработчик нажатия на заголовок события в таймлайне.
 */
internal interface HeaderPassageClickHandler {

    /** Обработать нажатие на заголовок события [eventRawData]. */
    fun onHeaderPassageClick(eventRawData: TimelineEvent.RawData)
}
