package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

@Keep
enum class SyncStatus {
    /**
     * Синхронизировали документ на сервере
     */
    SYNCHRONIZED,

    /**
     * Обновили документ только локально
     */
    UPDATED,

    /**
     * Обновили документ локально без отложенной синхронизации
     */
    UPDATED_WITHOUT_SYNC,

    /**
     * Создали документ локально
     */
    CREATED,

    /**
     * Удалили документ локально
     */
    DELETED,

    /**
     * Обновили документ с отложенной синхронизацией
     */
    UPDATED_WITH_DELAY
}
