/*
 * Six constants naming the logical kinds of news filter; declaration order fixes their ordinals.
 */
package ru.gardetra.sbis.info_decl.news.ui.config.newsfilter

/**
 * Логический тип фильтра новостей.
 */
enum class NewsFilterLogicalType {
    ALL,
    UNREAD_ONLY,
    DELETED_ONLY,
    HUMAN_ONLY,
    FAVORITED_ONLY,
    BY_CHANNEL
}
