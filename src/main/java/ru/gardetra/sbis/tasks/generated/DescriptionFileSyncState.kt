package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Статус синхронизации файла из описания формы задачи.
 */
@Keep
enum class DescriptionFileSyncState {
    /**
     * Синхронизация не требуется
     */
    SYNCED,
    /**
     * Ожидаемая загрузка файла.
     */
    EXPECTED,
    /**
     * Ошибока загрузи файла
     */
    ERROR,
    /**
     * Фатальная ошибка
     */
    FATAL_ERROR
}
