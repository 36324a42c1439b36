/*
 * Adapts the notification list controller to the list repository interface. Filters and models are
 * converted on the way in and results on the way out of each call. Operations on one notification
 * pass both uuid and syncType from NotificationUUID, except the view-model update, which passes a
 * string as well. Single read and single delete catch any Exception and return null or false.
 * Other calls let controller exceptions reach the caller, and create always throws.
 */
package ru.gardetra.sbis.notification_service.repository

import dagger.Lazy
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification_api.data.callback.NotificationDataRefreshedCallback
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.model.ChangeType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.model.NotificationListFilter
import ru.gardetra.sbis.notification_api.model.NotificationListResult
import ru.gardetra.sbis.notification_api.model.NotificationsActionResult
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.Date

/**
 * Имплементация интерфейса [NotificationListRepository] для работы в рамках уведомлений.
 * @property controller контроллер списка уведомлений
 *
 */
internal class NotificationListRepositoryImpl(private val controller: Lazy<NotificationsController>) : NotificationListRepository {

    /**
     * Converts the filter, calls the controller's list and converts its result. refresh below
     * differs only in the controller method it calls.
     */
    override fun list(filter: NotificationListFilter): NotificationListResult =
        controller.get().list(filter.toControllerFilter()).toUiListResult()

    override fun refresh(filter: NotificationListFilter): NotificationListResult =
        controller.get().refresh(filter.toControllerFilter()).toUiListResult()

    /**
     * Any Exception gives null, the same result as a missing notification, so callers cannot tell
     * a failure from an absent item.
     */
    override fun read(uuid: NotificationUUID): Notification? =
        try {
            controller.get().readT(uuid.uuid, uuid.syncType)?.toUiModel()
        } catch (e: Exception) {
            null
        }

    /**
     * Has no try/catch, unlike read, so controller exceptions reach the caller here.
     */
    override fun readFromCache(uuid: NotificationUUID): Notification? =
        controller.get().readRefreshT(uuid.uuid, uuid.syncType)?.toUiModel()

    /**
     * Ошибка: контроллер не поддерживает создание - используем методы [update] или [update].
     */
    override fun create(): Notification {
        // Always throws, whatever the repository state.
        throw UnsupportedOperationException("Controller does not support the create operation")
    }

    /**
     * Returns the controller's converted result. The overload below also passes a converted change
     * type and returns nothing.
     */
    override fun update(notification: Notification): Notification =
        controller.get().update(notification.toControllerModel()).toUiModel()

    override fun update(notification: Notification, changeType: ChangeType) {
        controller.get().updateNotification(notification.toControllerModel(), changeType.toControllerType())
    }

    /**
     * from is forwarded unchanged, null included, and the controller's result is converted for the
     * caller.
     */
    override fun readAll(from: Date?): NotificationsActionResult =
        controller.get().markAsReadAll(from).toUiActionResult()

    /**
     * Uses the uuid and syncType pair, the same as the other single-item calls.
     */
    override fun readAllFromUuid(uuid: NotificationUUID): NotificationsActionResult =
        controller.get().markAsReadAllByGuidT(uuid.uuid, uuid.syncType).toUiActionResult()

    /**
     * Returns nothing; any outcome the controller reports is not passed back to the caller.
     */
    override fun markAsRead(uuid: NotificationUUID) {
        controller.get().markAsReadT(uuid.uuid, uuid.syncType)
    }

    /**
     * false covers both a controller result of false and any Exception thrown during the call.
     */
    override fun delete(uuid: NotificationUUID): Boolean =
        try {
            controller.get().deleteT(uuid.uuid, uuid.syncType)
        } catch (e: Exception) {
            false
        }

    override fun deleteAll(from: Date?): NotificationsActionResult {
        // Mirrors readAll: from is passed as is, and the result is converted to the UI action
        // result.
        return controller.get().deleteAll(from).toUiActionResult()
    }

    override fun updateViewModel(notificationUuid: NotificationUUID, viewModel: String) {
        // The viewModel string is forwarded without any check or conversion.
        controller.get().updateViewModel(notificationUuid.uuid, notificationUuid.syncType, viewModel)
    }

    /**
     * Returns the Subscription without enabling it, so the caller decides when events start.
     */
    override fun subscribeDataRefreshedEvent(callback: NotificationDataRefreshedCallback): Subscription =
        controller.get().dataRefreshed().subscribe(callback.toControllerCallback())

}
