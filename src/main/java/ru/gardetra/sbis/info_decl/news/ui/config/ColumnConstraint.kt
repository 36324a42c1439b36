package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Ограничение числа колонок списка новостей.
 */
sealed class ColumnConstraint {

    /** Фиксированное число колонок [count]. */
    class Fixed(val count: Int) : ColumnConstraint()

    /** Столько колонок, сколько помещается по ширине экрана. */
    object Auto : ColumnConstraint()
}
