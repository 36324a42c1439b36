package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Пагинация иерархического списка: страница для каждого раскрытого узла.
 *
 * @param IDENTIFIER node identifier type
 * @param ANCHOR anchor type
 */
@Keep
data class HierarchyPagination<IDENTIFIER, ANCHOR>(
    /** Страницы узлов */
    var units: ArrayList<PaginationUnit<IDENTIFIER, ANCHOR>> = ArrayList()
)
