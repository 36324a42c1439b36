package ru.gardetra.sbis.design.buttons.cut

/**
 * Тип кнопки-разреза.
 */
enum class SbisCutButtonType {
    /** Неакцентная кнопка. */
    Default,
    /** Акцентная кнопка. */
    Accented
}
