package ru.gardetra.sbis.notification_api.helper

/**
 * Фасад для синхронизации списка уведомлений.
 */
interface NotificationSyncHelper {

    /**
     * Очистить кэш уведомлений.
     */
    fun clearCache()

    /**
     * Синхронизировать список уведомлений.
     *
     * @return результат синхронизации.
     */
    fun sync(): SyncResult
}
