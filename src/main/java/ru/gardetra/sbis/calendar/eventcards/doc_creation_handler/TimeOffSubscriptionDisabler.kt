package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

/**
 * Отписчик от оповещений из [DocCreationEventsHandlerImpl] по отгулам.
 */
internal class TimeOffSubscriptionDisabler(private val handler: DocCreationEventsHandlerImpl) : () -> Unit {
    override fun invoke() {
        // Does nothing while the handler holds no time off subscription.
        handler.timeOffSubscription?.disable()
    }
}
