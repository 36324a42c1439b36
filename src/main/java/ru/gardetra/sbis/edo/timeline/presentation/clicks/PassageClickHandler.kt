package ru.gardetra.sbis.edo.timeline.presentation.clicks

import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage

/**
 * Обработчик нажатия на прохождение в таймлайне.
 */
internal interface PassageClickHandler {

    /** Обработать нажатие на прохождение [passageRawData] события [eventRawData]. */
    fun onPassageClick(eventRawData: TimelineEvent.RawData, passageRawData: TimelinePassage.RawData)
}
