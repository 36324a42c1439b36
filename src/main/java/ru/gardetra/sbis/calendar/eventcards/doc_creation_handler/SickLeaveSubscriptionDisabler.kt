package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

/**
 * Отписчик от оповещений из [DocCreationEventsHandlerImpl] по больничным листам.
 */
internal class SickLeaveSubscriptionDisabler(private val handler: DocCreationEventsHandlerImpl) : () -> Unit {
    override fun invoke() {
        // Does nothing while the handler holds no sick leave subscription.
        handler.sickLeaveSubscription?.disable()
    }
}
