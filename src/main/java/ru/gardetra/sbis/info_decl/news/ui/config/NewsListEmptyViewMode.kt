/*
 * Five cases that NewsListEmptyParamsFactory.create maps to empty-state stub parameters.
 */
package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Случаи пустого списка новостей.
 */
enum class NewsListEmptyViewMode {
    JUST_EMPTY,
    EMPTY_CAUSE_FILTER,
    EMPTY_BY_SEARCH_REQUEST,
    CHECK_NETWORK_CONNECTION,
    DEFAULT_ERROR
}
