package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Тип медиа файла
 */
@Keep
enum class DescriptionFileType {
    /**
     * Undefined
     */
    UNDEFINED,
    /**
     * Аудио файл
     */
    AUDIO,
    /**
     * Видео файл
     */
    VIDEO
}
