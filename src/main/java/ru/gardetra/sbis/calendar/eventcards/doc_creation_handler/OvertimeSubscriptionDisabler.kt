package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

/**
 * Отписчик от оповещений из [DocCreationEventsHandlerImpl] по сверхурочным работам.
 */
internal class OvertimeSubscriptionDisabler(private val handler: DocCreationEventsHandlerImpl) : () -> Unit {
    override fun invoke() {
        handler.overtimeSubscription?.disable()
    }
}
