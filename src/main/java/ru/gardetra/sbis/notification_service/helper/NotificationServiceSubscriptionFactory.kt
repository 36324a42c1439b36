/*
 * Maps an event name to a subscription on one of the notification service's controller events and
 * forwards each callback's payload to the caller's action as EventData. The service is resolved
 * through Lazy on each call, so the first subscription may be what creates it and applies the
 * configured filter. Names that are not in the table are rejected with an exception.
 */
package ru.gardetra.sbis.notification_service.helper

import dagger.Lazy
import java.util.HashMap
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory
import ru.gardetra.sbis.notices.generated.DataCounterRefreshEventCallback
import ru.gardetra.sbis.notices.generated.DataErrorEventCallback
import ru.gardetra.sbis.notices.generated.DataFilterRefreshEventCallback
import ru.gardetra.sbis.notices.generated.DataNetworkErrorEventCallback
import ru.gardetra.sbis.notices.generated.DataRefreshedCallback
import ru.gardetra.sbis.notices.generated.DataUpdateEventCallback
import ru.gardetra.sbis.notices.generated.NotificationsService
import ru.gardetra.sbis.platform.generated.Subscription

/** Фабрика подписок на события сервиса уведомлений. */
internal class NotificationServiceSubscriptionFactory(
    private val service: Lazy<NotificationsService>
) : ServiceSubscriptionFactory {

    /**
     * Returns the Subscription produced by the matched event's subscribe call. onEventAction is
     * invoked directly inside the service callback, with no thread switch.
     */
    override fun createSubscription(
        eventName: String,
        onEventAction: (EventData) -> Unit
    ): Subscription {
        // Matching is exact and case-sensitive. Four names use the list controller, while the
        // filter and counter events come from their own controllers.
        return when (eventName) {
            "NotificationUpdate" -> {
                // EventData carries the name the caller subscribed with, not the controller's
                // event name, so receivers tell events apart by that name.
                service.get().getNotificationsController().dataUpdateEvent().subscribe(object : DataUpdateEventCallback() {
                    override fun onEvent(eventData: HashMap<String, String>) {
                        onEventAction.invoke(EventData(eventName, eventData))
                    }
                })
            }
            "NotificationFeedUpdate" -> {
                // The feed update maps to dataRefreshed, not to the dataUpdateEvent used for
                // NotificationUpdate.
                service.get().getNotificationsController().dataRefreshed().subscribe(object : DataRefreshedCallback() {
                    override fun onEvent(eventData: HashMap<String, String>) {
                        onEventAction.invoke(EventData(eventName, eventData))
                    }
                })
            }
            "NotificationFilterUpdate" -> {
                service.get().getNotificationsFilterController().dataFilterRefreshEvent().subscribe(object : DataFilterRefreshEventCallback() {
                    override fun onEvent(eventData: HashMap<String, String>) {
                        onEventAction.invoke(EventData(eventName, eventData))
                    }
                })
            }
            "NotificationCounterUpdated" -> {
                service.get().getNotificationsCounterController().dataCounterRefreshEvent().subscribe(object : DataCounterRefreshEventCallback() {
                    override fun onEvent(eventData: HashMap<String, String>) {
                        onEventAction.invoke(EventData(eventName, eventData))
                    }
                })
            }
            "NotificationError" -> {
                service.get().getNotificationsController().dataErrorEvent().subscribe(object : DataErrorEventCallback() {
                    override fun onEvent(eventData: HashMap<String, String>) {
                        onEventAction.invoke(EventData(eventName, eventData))
                    }
                })
            }
            "NotificationNetworkError" -> {
                service.get().getNotificationsController().dataNetworkErrorEvent().subscribe(object : DataNetworkErrorEventCallback() {
                    override fun onEvent(eventData: HashMap<String, String>) {
                        onEventAction.invoke(EventData(eventName, eventData))
                    }
                })
            }
            else -> {
                // For example, "notificationupdate" or "NotificationDeleted" ends here, and
                // nothing is subscribed.
                throw IllegalArgumentException("Not supported event $eventName")
            }
        }
    }

}
