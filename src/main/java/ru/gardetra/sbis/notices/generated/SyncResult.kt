package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

/**
 * Result of NotificationsService.sync(). Network failures are reported separately from other
 * errors.
 */
@Keep
enum class SyncResult {
    /**
     * Синхронизация прошла успешно.
     */
    SYNC_SUCCESSFUL,
    /**
     * Новых записей нет.
     */
    NOTHING_NEW,
    /**
     * Произошла ошибка.
     */
    SYNC_ERROR,
    /**
     * Ошибка сети.
     */
    NETWORK_ERROR
}
