package ru.gardetra.sbis.design.selection.ui.model

/**
 * Направление загрузки страницы списка выбора относительно якоря.
 */
enum class PageDirection {
    /** Следующая страница. */
    NEXT,

    /** Предыдущая страница. */
    PREVIOUS
}
