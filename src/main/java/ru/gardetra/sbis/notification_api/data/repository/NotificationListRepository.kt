package ru.gardetra.sbis.notification_api.data.repository

import java.util.Date

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.notification_api.data.callback.NotificationDataRefreshedCallback
import ru.gardetra.sbis.notification_api.model.ChangeType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.model.NotificationListFilter
import ru.gardetra.sbis.notification_api.model.NotificationListResult
import ru.gardetra.sbis.notification_api.model.NotificationsActionResult

/**
 * Репозиторий с фильтром списком уведомлений.
 */
interface NotificationListRepository : NotificationRepository,
    BaseListRepository<NotificationListResult, NotificationListFilter, NotificationDataRefreshedCallback> {
    /**
     * Обновление загруженного уведомления.
     *
     * @param [notification] уведомление, которому следует присвоить новое значение.
     * @param [changeType] тип изменения уведомления.
     */
    fun update(notification: Notification, changeType: ChangeType)

    /**
     * Обновляет вью-модель указанного уведомления.
     *
     * @param notificationUuid [NotificationUUID] уведомления, для которого нужно изменить вью-модель.
     * @param viewModel Новая модель отображения уведомления.
     */
    fun updateViewModel(notificationUuid: NotificationUUID, viewModel: String)

    /**
     * Отмечает прочитанным уведомление с указанным [NotificationUUID].
     */
    fun markAsRead(uuid: NotificationUUID)

    /**
     * Отметить уведомления прочитанными, начиная с [uuid] (включительно).
     *
     * @param uuid UUID уведомления, начиная с которого (включительно) нужно отметить уведомления прочитанными.
     *
     * @return Результат выполнения действия.
     */
    fun readAllFromUuid(uuid: NotificationUUID): NotificationsActionResult

    /**
     * Отметить все уведомления прочитанными с даты [from].
     *
     * @param from Дата, С которой нужно отметить прочитанным все уведомления или null, чтобы отметить все прочитанными.
     *
     * @return Результат выполнения действия.
     */
    fun readAll(from: Date?): NotificationsActionResult

    /**
     * Удалить все уведомления с даты [from].
     *
     * @param from дата, С которой нужно удалить все уведомления или null, чтобы полностью очистить список уведомлений.
     *
     * @return Результат выполнения действия.
     */
    fun deleteAll(from: Date?): NotificationsActionResult
}
