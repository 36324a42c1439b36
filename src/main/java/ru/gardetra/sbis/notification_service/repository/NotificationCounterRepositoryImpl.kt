/*
 * Reads notification counters from a lazily obtained counter controller and turns them into
 * unread/total models, optionally narrowed to a set of notification types. Change notifications
 * are not handled here: callers get a subscription to the controller's refresh event.
 */
package ru.gardetra.sbis.notification_service.repository

import dagger.Lazy
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notices.generated.NotificationsCount
import ru.gardetra.sbis.notices.generated.NotificationsCounterController
import ru.gardetra.sbis.notification_api.data.callback.NotificationCounterRefreshedCallback
import ru.gardetra.sbis.notification_api.data.repository.NotificationCounterRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Имплементация интерфейса [NotificationCounterRepository] для работы в рамках уведомлений.
 * @property controller контроллер счетчика
 *
 */
internal class NotificationCounterRepositoryImpl(private val controller: Lazy<NotificationsCounterController>) :
        NotificationCounterRepository {

    /**
     * Shared by both getCounter overloads, so the filtered and unfiltered paths build the model
     * from the controller's unread and total values in the same way.
     */
    private fun NotificationsCount.toUnreadAndTotal(): UnreadAndTotalCounterModel =
            UnreadAndTotalCounterModel(unread.toInt(), total.toInt())

    override fun getCounter(): UnreadAndTotalCounterModel = controller.get().getCount().toUnreadAndTotal()

    /**
     * The controller's Subscription is returned as is; unlike the flows in
     * NotificationEventManagerImpl, this method does not call enable() on it.
     */
    override fun subscribe(callback: NotificationCounterRefreshedCallback): Subscription =
            controller.get().dataCounterRefreshEvent().subscribe(callback.toControllerCallback())

    /**
     * An empty filter means no narrowing. It delegates to the parameterless overload rather than
     * asking the controller for counts over zero types.
     */
    override fun getCounter(typesFilter: Set<NotificationType>): UnreadAndTotalCounterModel {
        // A non-empty filter is mapped to raw type values in a HashSet sized to the filter. For
        // example, two types give a set of two values, or one if both values are equal.
        return if (typesFilter.isEmpty()) getCounter()
        else controller.get().getCountByTypes(typesFilter.mapTo(HashSet(typesFilter.size)) { it.value }).toUnreadAndTotal()
    }
}
