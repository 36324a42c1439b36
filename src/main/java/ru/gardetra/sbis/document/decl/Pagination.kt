package ru.gardetra.sbis.document.decl

/**
 * Параметры пагинации.
 */
object Pagination {

    /** Размер страницы по умолчанию. */
    const val DEFAULT_PAGE_SIZE = 10
}
