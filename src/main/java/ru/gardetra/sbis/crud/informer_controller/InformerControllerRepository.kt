/*
 * Contract for subscribing a callback to informer notification events. The caller keeps the
 * returned Subscription for that callback.
 */
package ru.gardetra.sbis.crud.informer_controller

import ru.gardetra.sbis.calendar.generated.InformerController
import ru.gardetra.sbis.platform.generated.Subscription

interface InformerControllerRepository {
    fun subscribeNotificationEvent(callback: InformerController.NotificationCallback): Subscription
}
