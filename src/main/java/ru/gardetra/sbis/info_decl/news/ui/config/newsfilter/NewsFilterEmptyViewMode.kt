package ru.gardetra.sbis.info_decl.news.ui.config.newsfilter

/**
 * Случаи пустого результата в фильтре новостей.
 */
enum class NewsFilterEmptyViewMode {
    JUST_EMPTY,
    EMPTY_BY_SEARCH_REQUEST,
    CHECK_NETWORK_CONNECTION
}
