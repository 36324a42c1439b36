package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

/**
 * Отписчик от оповещений из [DocCreationEventsHandlerImpl] по командировке.
 */
internal class BusinessTripSubscriptionDisabler(private val handler: DocCreationEventsHandlerImpl) : () -> Unit {
    override fun invoke() {
        // Does nothing while the handler holds no business trip subscription.
        handler.businessTripSubscription?.disable()
    }
}
