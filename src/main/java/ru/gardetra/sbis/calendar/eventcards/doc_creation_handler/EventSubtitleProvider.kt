package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Провайдер подзаголовка сообщения в [DocCreationEventsHandlerImpl.processEventActionComplete].
 *
 * Предоставляет текст подзаголовка для EventAction.CREATE и EventAction.EDIT, для прочих случаев - пустую строку.
 */
internal class EventSubtitleProvider(
    private val event: EventDto,
    private val handler: DocCreationEventsHandlerImpl,
) : () -> String {

    /**
     * Strings are resolved from the application context at call time. Any action other than CREATE
     * or EDIT gives an empty subtitle, never null.
     */
    override fun invoke(): String = when (event.actionPending) {
        EventAction.CREATE -> handler.applicationContext.getString(R.string.calendar_design_document_successfully_created)
        EventAction.EDIT -> handler.applicationContext.getString(R.string.calendar_design_document_successfully_edited)
        else -> ""
    }
}
