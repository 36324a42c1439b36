package ru.gardetra.sbis.design.view.input.searchinput.util

/**
 * Общее состояние поисковых строк, сбрасываемое при выходе из учётной записи.
 */
object SearchStateRepository {

    /** Сохранённые поисковые запросы по ключу экрана. */
    private val searchQueries = HashMap<String, CharSequence>()

    /**
     * Сбросить состояние поиска.
     */
    @Synchronized
    fun reset() {
        searchQueries.clear()
    }
}
