package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.DocAction

/**
 * Провайдер подзаголовка сообщения в [DocCreationEventsHandlerImpl.subscribeBusinessTripSync].
 *
 * Предоставляет текст подзаголовка для DocAction.CREATE и DocAction.EDIT, для прочих случаев - пустую строку.
 */
internal class BusinessTripSubtitleProvider(
    private val businessTrip: BusinessTripDto,
    private val handler: DocCreationEventsHandlerImpl,
) : () -> String {

    /**
     * Keyed on syncAction of the DTO. Any action other than CREATE or EDIT gives an empty subtitle
     * rather than null.
     */
    override fun invoke(): String = when (businessTrip.syncAction) {
        DocAction.CREATE -> handler.applicationContext.getString(R.string.calendar_design_document_successfully_created)
        DocAction.EDIT -> handler.applicationContext.getString(R.string.calendar_design_document_successfully_edited)
        else -> ""
    }
}
