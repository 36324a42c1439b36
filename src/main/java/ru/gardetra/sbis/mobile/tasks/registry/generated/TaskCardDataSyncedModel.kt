package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Данные события синхронизации
 */
@Keep
data class TaskCardDataSyncedModel(
    /**
     * Возможная ошибка синхронизации
     */
    var error: TaskCardSyncError? = null
)
