package ru.gardetra.sbis.design.checkbox.models

/**
 * Режим отображения флажка.
 */
enum class SbisCheckboxMode {
    /** Стандартный. */
    DEFAULT,

    /** Акцентный. */
    ACCENT,

    /** Предустановленное значение. */
    PRESET
}
