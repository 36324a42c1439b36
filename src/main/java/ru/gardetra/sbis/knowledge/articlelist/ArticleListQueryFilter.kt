package ru.gardetra.sbis.knowledge.articlelist

/**
 * Описывает конфигурацию поискового фильтра списка статей
 */
enum class ArticleListQueryFilter {

    /**
     * Список всех доступных статей
     */
    ALL,

    /**
     * Статьи, которые пользователь ещё не прочитал
     */
    UNREAD
}
