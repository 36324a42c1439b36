package ru.gardetra.sbis.design_selection.ui.content.vm.search

/**
 * Состояние поиска экрана содержимого.
 */
interface SelectionSearchViewModel {

    /** Последний поисковый запрос. */
    val query: String

    /** true, если идёт поиск. */
    val isSearching: Boolean get() = query.isNotBlank()

    /** Изменение поискового запроса. */
    fun onQueryChanged(query: String)
}
