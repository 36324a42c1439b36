package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

/**
 * NO_ZEN is the default for every BaseNewsListVM until it is set.
 */
enum class NewsZenAppearance {
    /** Темная тема */
    DARK,
    /** Светлая тема */
    LIGHT,
    /** Отключение оформления */
    NO_ZEN
}
