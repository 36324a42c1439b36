package ru.gardetra.sbis.design.utils.insets

/**
 * Тип отступа view, к которому добавляется инсет.
 */
enum class IndentType {
    /** Внешний отступ. */
    MARGIN,

    /** Внутренний отступ. */
    PADDING
}
