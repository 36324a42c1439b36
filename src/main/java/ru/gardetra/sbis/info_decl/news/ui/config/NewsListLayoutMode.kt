package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Режим отображения списка новостей
 */
sealed class NewsListLayoutMode(val columnConstraint: ColumnConstraint) {

    /** Одноколоночная раскладка. */
    object Linear : NewsListLayoutMode(ColumnConstraint.Fixed(1))

    /** Многоколоночная раскладка. */
    class Grid(columnConstraint: ColumnConstraint) : NewsListLayoutMode(columnConstraint)
}
