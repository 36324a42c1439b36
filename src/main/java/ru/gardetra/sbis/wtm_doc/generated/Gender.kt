package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Пол.
 */
@Keep
enum class Gender {
    /**
     * Не указан.
     */
    UNKNOWN,
    /**
     * Мужской.
     */
    MALE,
    /**
     * Женский.
     */
    FEMALE
}
