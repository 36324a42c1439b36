package ru.gardetra.sbis.design.decorators

/**
 * Насыщенность шрифта декоратора.
 */
enum class FontWeight {
    NORMAL,
    BOLD
}
