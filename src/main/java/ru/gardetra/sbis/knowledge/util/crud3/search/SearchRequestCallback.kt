package ru.gardetra.sbis.knowledge.util.crud3.search

/** Интерфейс обратного вызова для информирования о поисковом запросе. */
fun interface SearchRequestCallback {
    /**
     * Изменение строки поискового запроса.
     *
     * @param query - текущий запрос
     */
    fun onSearchRequestChanged(query: String)
}
