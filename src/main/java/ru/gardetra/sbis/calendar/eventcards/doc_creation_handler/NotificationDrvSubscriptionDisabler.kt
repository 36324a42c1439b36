/*
 * Wraps one Subscription as a () -> Unit, so a caller can disable it by invoking a plain lambda.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Отписчик от оповещений в notificationDrv.
 */
internal class NotificationDrvSubscriptionDisabler(private val subscription: Subscription) : () -> Unit {
    override fun invoke() {
        subscription.disable()
    }
}
