package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler

/**
 * Заглушка для обработки сохраненных данных.
 */
internal object ResumeDataIgnorer : (DocCreationEventsHandler.DocCreationData) -> Unit {

    /**
     * Saved creation data is received and discarded, so nothing is restored from it.
     */
    override fun invoke(data: DocCreationEventsHandler.DocCreationData) {
        // NOTE: Сохраненные данные не используются.
    }
}
