/*
 * Turns an event name into a live subscription on the generated notifications service. Each
 * supported name selects one controller event and one callback class. The callback receives that
 * same name, so the EventData delivered to onEventAction carries the name it was requested with.
 */
package ru.gardetra.sbis.notification.data

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory
import ru.gardetra.sbis.notices.generated.NotificationsService
import ru.gardetra.sbis.platform.generated.Subscription

class NotificationServiceSubscriptionFactory(private val service: DependencyProvider<NotificationsService>) : ServiceSubscriptionFactory {

    override fun createSubscription(eventName: String, onEventAction: (EventData) -> Unit): Subscription {

        // service.get() is called anew for every subscription. Counter and filter events come from
        // their own controllers, and the rest come from the notifications controller; the feed
        // update subscribes to dataRefreshed. Any other name, including one that differs only in
        // letter case, throws IllegalArgumentException.
        return when (eventName) {
            "NotificationError" -> service.get().getNotificationsController().dataErrorEvent().subscribe(ErrorCallback(onEventAction, eventName))
            "NotificationNetworkError" -> service.get().getNotificationsController().dataNetworkErrorEvent().subscribe(NetworkErrorCallback(onEventAction, eventName))
            "NotificationUpdate" -> service.get().getNotificationsController().dataUpdateEvent().subscribe(UpdateCallback(onEventAction, eventName))
            "NotificationCounterUpdated" -> service.get().getNotificationsCounterController().dataCounterRefreshEvent().subscribe(CounterUpdatedCallback(onEventAction, eventName))
            "NotificationFilterUpdate" -> service.get().getNotificationsFilterController().dataFilterRefreshEvent().subscribe(FilterUpdateCallback(onEventAction, eventName))
            "NotificationFeedUpdate" -> service.get().getNotificationsController().dataRefreshed().subscribe(FeedUpdateCallback(onEventAction, eventName))
            else -> throw IllegalArgumentException("Not supported event $eventName")
        }
    }
}
