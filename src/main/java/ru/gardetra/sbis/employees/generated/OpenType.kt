package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Enum for describing variants of opening person card
 */
@Keep
enum class OpenType {
    /**
     * 0
     */
    PROFILE,

    /**
     * 1
     */
    PERSON_CARD
}
