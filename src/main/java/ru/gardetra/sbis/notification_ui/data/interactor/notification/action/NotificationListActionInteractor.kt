package ru.gardetra.sbis.notification_ui.data.interactor.notification.action

import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Interactor для операций над оповещениями в списке.
 */
interface NotificationListActionInteractor {

    /**
     * Метод для пометки оповещения как прочитанного.
     *
     * @param uuid uuid анотификациия, которая должна быть отмечена, как прочитанная.
     */
    suspend fun markAsRead(uuid: NotificationUUID)

    /**
     * Метод для пометки всех оповещений как прочитанных.
     */
    suspend fun readAllNotifications()

    /**
     * Метод для пометки всех оповещений, начиная с uuid и до последнего, как прочитанных.
     *
     * @param uuid uuid анотификациия, с которой начиная, все оповещения будут отмечены, как прочитанные.
     */
    suspend fun readEarlierThan(uuid: NotificationUUID)

    /**
     * Удаление оповещения.
     *
     * @param uuid uuid оповещения для удаления.
     */
    suspend fun deleteNotification(uuid: NotificationUUID)

    /**
     * Удаление всех оповещений.
     */
    suspend fun deleteAllNotifications()
}
