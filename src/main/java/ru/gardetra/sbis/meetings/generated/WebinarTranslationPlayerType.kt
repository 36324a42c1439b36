package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Тип плеера трансляции
 */
@Keep
enum class WebinarTranslationPlayerType {
    /** текст, камера, аудио */
    VIDEO,

    /** демонстрация экрана */
    SCREEN
}
