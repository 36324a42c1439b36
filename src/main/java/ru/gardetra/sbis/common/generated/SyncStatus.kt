/*
 * Sync states of controller data; their ordinals follow declaration order.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Статус синхронизации данных контроллера.
 */
@Keep
enum class SyncStatus {
    SUCCEEDED,
    OUT_OF_SYNC,
    IN_PROGRESS,
    SENDING,
    NOT_REQUIRED,
    SYNC_REQUIRED,
    SEARCH_RESULT,
    ERROR,
    /**
     * Declared last, so its ordinal, 8, equals the number of entries before it.
     */
    SYNC_STATUS_COUNT
}
