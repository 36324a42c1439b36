package ru.gardetra.sbis.motivation.feature.common

/**
 * Перечисление для представления типа изменения,
 * будь то изменёнаная папка или поисковой запрос
 */
enum class ChangedQuery {
    /**
     * Stored in FilterStubHelper.lastChanged, which is nullable.
     */
    FILTER,
    SEARCH_FIELD,
    FOLDER
}
