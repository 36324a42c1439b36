/*
 * Builds ArticleListFilter objects from an ArticleListUiFilter through queryBuilder() and checks
 * which anchor ends up in the query. A pendingQueryAnchor set on the filter takes precedence over
 * the search query's anchor, and after resetSearchQueryAnchor() no anchor is sent. Each filter is
 * made fresh for the same knowledge base with the UNREAD query filter.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.wiki.generated.ArticleAnchor
import ru.gardetra.sbis.wiki.generated.ArticleListFilter

/**
 * Запрос списка статей: отложенный якорь важнее якоря поиска, а сброшенный якорь поиска больше не идёт в запрос.
 */
class ArticleListUiFilterTest {

    private val baseUuid = UUID.randomUUID()
    private val searchAnchor = ArticleAnchor(UUID.randomUUID())

    /**
     * Every filter carries both search text and a search anchor, so any change of anchor in a
     * result comes only from pendingQueryAnchor or from the reset.
     */
    private fun filter() = ArticleListUiFilter(null, baseUuid, ArticleListQueryFilter.UNREAD).apply {
        searchQuery = ArticleListSearchQuery("query", searchAnchor)
    }

    /**
     * The cast throws if queryBuilder() builds some other filter class, which fails the test.
     */
    private fun ArticleListUiFilter.build() = queryBuilder().build() as ArticleListFilter

    @Test
    fun `pending anchor wins over the search anchor`() {
        val pending = ArticleAnchor(UUID.randomUUID())
        val result = filter().apply { pendingQueryAnchor = pending }.build()

        assertEquals(pending, result.anchor)
        // With a pending anchor, the query is expected to load in both directions around that
        // anchor.
        assertEquals(QueryDirection.TO_BOTH, result.direction)
        assertEquals("query", result.searchText)
        assertEquals(baseUuid, result.knowledgeBase)
        // The UNREAD query filter given to the constructor shows up as unread = true in the built
        // filter.
        assertEquals(true, result.unread)
    }

    @Test
    fun `search anchor is used until it is reset`() {
        val filter = filter()
        assertEquals(searchAnchor, filter.build().anchor)

        // The same filter object is built both before and after the reset, so each build must read
        // the current anchor rather than a value kept from an earlier build.
        filter.resetSearchQueryAnchor()
        assertNull(filter.build().anchor)
    }
}
