package ru.gardetra.sbis.info_decl.notification

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Объект, хранящий в себе методы для взаимодействие с уведомлениями во всех асинхронных потоках приложения
 *
 */
interface NotificationAsyncUpdateHelper : Feature {

    /**
     * Обновляет поля уведомления на основе предоставленной карты параметров.
     *
     * @param notificationUuid UUID уведомления для обновления
     * @param params           карта параметров, содержащая обновляемые параметры для операции
     */
    fun update(notificationUuid: NotificationUUID, params: Map<String, Any>)


    /**
     * @see .update
     * @param notFoundAction действие, исполняемое если уведомление для обновления не найдено
     */
    fun update(notificationUuid: NotificationUUID, params: Map<String, Any>, notFoundAction: Runnable?)


    /**
     * Обновляет или создает уведомление
     *
     * @param transferModel NotificationTransferModel с информацией для создания уведомления
     * @param newParams     карта параметров, содержащая обновляемые параметры для операции
     */
    fun updateOrCreate(transferModel: NotificationTransferModel, newParams: Map<String, Any>)


    /**
     * Помечает уведомление как прочитанное.
     *
     * @param notificationUuid UUID уведомления
     */
    fun markAsRead(notificationUuid: NotificationUUID)

    /**
     * @param finallyAction действие, выполняемое по завершении запроса
     * @see .markAsRead
     */
    fun markAsRead(notificationUuid: NotificationUUID, finallyAction: Runnable?)

    /**
     * Помечает уведомление как прочитанное.
     * В отличие от [.markAsRead] исполняется синхронно.
     *
     * @param notificationUuid UUID уведомления для пометки
     */
    fun markAsReadSync(notificationUuid: NotificationUUID)


    /**
     * Удаляет уведомление.
     *
     * @param notificationUuid uuid удаляемого уведомления
     */
    fun delete(notificationUuid: NotificationUUID)

    /**
     * @see .delete
     */
    fun delete(notificationUuid: NotificationUUID, finallyAction: Runnable?)


    /**
     * Удаляет уведомление.
     * В отличие от [.delete] исполняется синхронно.
     *
     * @param notificationUuid uuid удаляемого уведомления
     */
    fun deleteSync(notificationUuid: NotificationUUID)


    /**
     * Синхронизирует список непрочитанных сообщений.
     */
    fun sync()


    /**
     * Очищает кэш.
     */
    fun clearCache()
}
