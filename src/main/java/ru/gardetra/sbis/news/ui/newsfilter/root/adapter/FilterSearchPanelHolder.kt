package ru.gardetra.sbis.news.ui.newsfilter.root.adapter

/**
 * Держатель панели поиска фильтра ленты новостей.
 */
interface FilterSearchPanelHolder {

    /** Очистить строку поиска. */
    fun clearSearchText()

    /** Освободить ресурсы панели. */
    fun dispose()

    /** Скрыть курсор в строке поиска. */
    fun hideCursorFromSearch()

    /** Скрыть клавиатуру. */
    fun hideKeyboard()

    /** Показать курсор в строке поиска. */
    fun showCursorInSearch()

    /** Показать клавиатуру. */
    fun showKeyboard()
}
