package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Enum for describing ways of editing edit fields
 */
@Keep
enum class InputField {
    /**
     * 0
     */
    MAIN,

    /**
     * 1
     */
    ADDITIONAL,

    /**
     * 2
     */
    BOTH
}
