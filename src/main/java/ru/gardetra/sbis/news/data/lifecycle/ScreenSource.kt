package ru.gardetra.sbis.news.data.lifecycle

/**
 * Экраны модуля новостей, прикрепление которых отслеживается.
 */
enum class ScreenSource {
    NEWS_LIST,
    MAIN_FILTER,
    GROUP_FILTER,
    HUMAN_FILTER
}
