package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Страница одного узла иерархического списка.
 *
 * @param IDENTIFIER node identifier type
 * @param ANCHOR anchor type
 */
@Keep
data class PaginationUnit<IDENTIFIER, ANCHOR>(
    /** Узел; null - корень */
    var identifier: IDENTIFIER? = null,
    /** Параметры страницы узла */
    var pagination: Pagination<ANCHOR> = Pagination()
)
