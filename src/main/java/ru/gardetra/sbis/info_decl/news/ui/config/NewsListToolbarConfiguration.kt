package ru.gardetra.sbis.info_decl.news.ui.config

import android.content.Context
import android.view.View
import io.reactivex.Observable

/**
 * Настройка тулбара списка новостей, который предоставляет приложение.
 */
interface NewsListToolbarConfiguration {

    /** Создать view тулбара. */
    fun inflateToolbar(context: Context): View

    /** Создать поведение поиска для тулбара [toolbar], созданного [inflateToolbar]. */
    fun createToolbarBehavior(toolbar: View): ToolbarBehavior

    /**
     * Поведение строки поиска тулбара.
     */
    interface ToolbarBehavior {
        fun searchQueryChangedObservable(): Observable<String>
        fun searchFocusChangeObservable(): Observable<Boolean>
        fun showCursorInSearch()
        fun hideCursorFromSearch()
        fun showKeyboard()
        fun hideKeyboard()
        fun getSearchText(): String
        fun setSearchText(query: String)
        fun cancelSearchObservable(): Observable<Any>
        fun setSelectedFilters(filterTitles: MutableList<String>)
        fun filterClickObservable(): Observable<Any>
        fun searchFieldEditorActionsObservable(): Observable<Int>
        fun showSearchPanel()
        fun hideSearchPanel()
    }
}
