package ru.gardetra.sbis.notification_api.helper

/**
 * Результат операции синхронизации списка уведомлений.
 */
enum class SyncResult {
    /**
     * Успешно синхронизировано
     */
    SYNC_SUCCESSFUL,
    /**
     * Успешно, новых записей нет
     */
    NOTHING_NEW,
    /**
     * Ошибка синхронизации
     */
    SYNC_ERROR,
    /**
     * Ошибка сети
     */
    NETWORK_ERROR
}
