package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

/**
 * Выравнивание окна по горизонтали относительно якоря.
 */
enum class AnchorGravity {
    /** Начало окна совпадает с началом якоря. */
    START,

    /** Конец окна совпадает с концом якоря. */
    END
}
