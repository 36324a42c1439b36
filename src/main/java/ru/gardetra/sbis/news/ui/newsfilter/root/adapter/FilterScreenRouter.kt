package ru.gardetra.sbis.news.ui.newsfilter.root.adapter

/**
 * Маршрутизатор экранов фильтра ленты новостей.
 */
interface FilterScreenRouter {

    /** Открыть выбор персон. */
    fun openPeopleFilter()

    /** Открыть выбор групп. */
    fun openGroupFilter()

    /** Фильтр выбран: закрыть экран фильтра. */
    fun onFilterSelected()
}
