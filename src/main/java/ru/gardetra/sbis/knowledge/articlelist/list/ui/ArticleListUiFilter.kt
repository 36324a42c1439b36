/*
 * Builds the list query for an article list. queryBuilder chooses the anchor and direction to
 * start from, and ArticleListQueryBuilder combines them with the paging values held by its base
 * class into an ArticleListFilter. An explicitly set pendingQueryAnchor takes priority over the
 * anchor of searchQuery. Once resetSearchQueryAnchor has been called, the search anchor is no
 * longer used. When queryBuilder passes no anchor or direction, build falls back to the pagination
 * model's anchor and the base class direction.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.ArticlePaginationVM
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.wiki.generated.ArticleAnchor
import ru.gardetra.sbis.wiki.generated.ArticleListFilter

/**
 * Фильтр для списков статей.
 *
 * @param fileId       идентификатор файла
 * @param baseUuid     идентификатор базы
 * @param queryFilter  параметры фильтра данных
 *
 */
internal class ArticleListUiFilter(
    private val fileId: UUID?,
    private val baseUuid: UUID?,
    val queryFilter: ArticleListQueryFilter
) : ListFilter() {

    /**
     * Takes priority in queryBuilder with TO_BOTH direction; queryBuilder reads it but never
     * clears it, so it stays in effect until set to null from outside.
     */
    var pendingQueryAnchor: ArticleAnchor? = null
    var searchQuery: ArticleListSearchQuery? = null

    /**
     * Set only by resetSearchQueryAnchor and never cleared in this class, so the search anchor is
     * skipped for every later query of this filter.
     */
    private var ignoreSearchQueryAnchor = false


    override fun queryBuilder(): Builder<*, *> {
        val queryAnchor: ArticleAnchor?
        val queryDirection: QueryDirection?

        if (pendingQueryAnchor != null) {
            queryAnchor = pendingQueryAnchor!!
            queryDirection = QueryDirection.TO_BOTH
        } else if (!ignoreSearchQueryAnchor) {
            queryAnchor = searchQuery?.anchor
            // With a search query but no anchor, the direction is TO_BOTH and the anchor is null,
            // so build takes the anchor from the pagination model.
            queryDirection = if (searchQuery != null) QueryDirection.TO_BOTH else null
        } else {
            queryAnchor = null
            queryDirection = null
        }

        // A missing searchQuery and a missing query text both become an empty string.
        return ArticleListQueryBuilder(fileId, baseUuid, queryAnchor, queryDirection,
                queryFilter).searchQuery(searchQuery?.query ?: "")
    }

    fun resetSearchQueryAnchor() {
        ignoreSearchQueryAnchor = true
    }

    class ArticleListQueryBuilder(private val fileId: UUID?,
                                  private val baseUuid: UUID?,
                                  private val queryAnchor: ArticleAnchor?,
                                  private val queryDirection: QueryDirection?,
                                  private val queryFilter: ArticleListQueryFilter) :
            Builder<UniversalBindingItem, ArticleListFilter>() {

        override fun build(): ArticleListFilter {
            // The explicit anchor comes first; otherwise the base class anchor model is used, but
            // only when it is an ArticlePaginationVM, else the anchor is null.
            val currentAnchor =
                    queryAnchor ?: ((mAnchorModel as? ArticlePaginationVM)?.anchor)
            // A direction chosen in queryBuilder wins; null falls back to the base class
            // mDirection.
            val direction = queryDirection ?: mDirection
            return ArticleListFilter(
                baseUuid,
                direction,
                mItemsCount,
                currentAnchor,
                mSearchQuery,
                mInclusive,
                fileId,
                recentCount = null,
                queryFilter == ArticleListQueryFilter.UNREAD,
                deleteNotAllowed = null)
        }

    }
}
