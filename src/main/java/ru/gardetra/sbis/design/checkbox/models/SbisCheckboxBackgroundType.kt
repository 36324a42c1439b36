package ru.gardetra.sbis.design.checkbox.models

/**
 * Тип фона флажка.
 */
enum class SbisCheckboxBackgroundType {
    /** Фон по умолчанию. */
    DEFAULT,

    /** Контрастный фон. */
    CONTRAST
}
