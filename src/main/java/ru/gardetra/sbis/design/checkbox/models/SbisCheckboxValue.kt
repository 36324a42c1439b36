package ru.gardetra.sbis.design.checkbox.models

/**
 * Значение флажка.
 */
enum class SbisCheckboxValue {
    /** Флажок не выбран. */
    UNCHECKED,

    /** Флажок выбран. */
    CHECKED,

    /** Неопределённое значение (частично выбрано). */
    UNDEFINED
}
