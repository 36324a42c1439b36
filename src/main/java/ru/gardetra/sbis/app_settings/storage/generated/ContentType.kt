package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep

/**
 * Тип контента для агрегированной информации о расходовании кэша.
 */
@Keep
enum class ContentType {
    /** Видеозаписи. */
    VIDEO,
    /** Документы. */
    DOCUMENTS,
    /** Изображения. */
    IMAGE,
    /** Аудиосообщения. */
    AUDIO_MESSAGES,
    /** Видеосообщения. */
    VIDEO_MESSAGES,
    /** Аудиозаписи. */
    AUDIO_FILES,
    /**
     * An exhaustive when over this enum must handle UNKNOWN and OTHER separately.
     */
    UNKNOWN,
    /** Прочее. */
    OTHER
}
