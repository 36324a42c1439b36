package ru.gardetra.sbis.knowledge.util.crud3.stub

import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * With this default, a query such as "ab" (2 < 3) is treated as too short.
 */
private const val MINIMAL_QUERY_LIMIT = 3

/**
 * Абстрактная фабрика для создания заглушек searchable списков.
 *
 * @param queryLimit минимальная длина запроса.
 */
abstract class SearchStubFactory(private val queryLimit: Int = MINIMAL_QUERY_LIMIT) :
    Crud3StubFactory() {

    /**
     * Starts empty, so before any query notFoundContent returns shortQueryContent (0 < limit).
     */
    var searchQuery: String = ""
        private set

    private fun isQueryTooShort(query: String): Boolean = query.length < queryLimit

    /**
     * BAD_FILTER also goes through notFoundContent, so empty filtered results depend on the query
     * length too.
     */
    override fun create(type: StubType): StubViewContent {
        return if (type == StubType.BAD_FILTER) notFoundContent else super.create(type)
    }

    /**
     * Вызывается при смене поискового запроса.
     */
    fun dispatchOnSearchQueryChanged(query: String) {
        // This must be called before the stub is created, because notFoundContent reads the query
        // at that moment.
        searchQuery = query
    }

    /**
     * Переопределение заглушки при отсутствии результатов поиска.
     */
    open val noSearchResultsContent: StubViewContent
        get() = StubViewCase.NO_SEARCH_RESULTS.content

    /**
     * Переопределение заглушки при отсутствии результатов.
     */
    override val notFoundContent: StubViewContent
        get() = when (isQueryTooShort(searchQuery)) {
            true -> shortQueryContent
            false -> noSearchResultsContent
        }

    abstract val shortQueryContent: StubViewContent
}
