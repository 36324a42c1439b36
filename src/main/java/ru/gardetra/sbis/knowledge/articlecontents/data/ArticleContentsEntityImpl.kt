/*
 * Builds the paging filters for the article contents list on top of AbstractPaginationEntity,
 * which receives the mapper, result helper, stub provider and fixed Long.MAX_VALUE and
 * Int.MAX_VALUE arguments. The newer and older builders produce the same filter except for
 * QueryDirection. Each filter carries baseUuid, relevantArticleUuid and the current screenId. Both
 * builders ignore includeAnchor and pageSize and pass a fixed Int.MAX_VALUE instead. screenId is
 * mutable state set through setScreenId, so call it before paging starts; filters built earlier
 * carry 0.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data

import java.util.UUID

import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.knowledge.util.pagination.entity.AbstractPaginationEntity
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.ContentItem
import ru.gardetra.sbis.wiki.generated.ContentItemAnchor
import ru.gardetra.sbis.wiki.generated.ContentItemListFilter

class ArticleContentsEntityImpl(
    mapper: Mapper<ListResult<ContentItem, HashMap<String, String>>>,
    helper: ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>>,
    stubContentProvider: StubContentProvider<in ListResult<ContentItem, HashMap<String, String>>>,
    private val relevantArticleUuid: UUID?,
    private val baseUuid: UUID,
) : AbstractPaginationEntity<ArticleContentsEntity, ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>, ContentItemListFilter>(
    mapper,
    helper,
    stubContentProvider,
    Long.MAX_VALUE,
    Int.MAX_VALUE
), ArticleContentsEntity {

    /**
     * Read each time a filter is built, so a later setScreenId affects only filters created after
     * it.
     */
    private var screenId: Int = 0

    override fun setScreenId(id: Int) {
        screenId = id
    }

    /**
     * The anchor is passed through as given, including null, and the last argument is always null.
     */
    override fun createNewerFilter(anchor: ContentItemAnchor?, includeAnchor: Boolean, pageSize: Int) =
        ContentItemListFilter(
            baseUuid,
            QueryDirection.TO_NEWER,
            anchor,
            screenId,
            Int.MAX_VALUE,
            relevantArticleUuid,
            null
        )

    /**
     * Identical to createNewerFilter apart from TO_OLDER, so any change to one filter's arguments
     * should be mirrored here.
     */
    override fun createOlderFilter(anchor: ContentItemAnchor?, includeAnchor: Boolean, pageSize: Int) =
        ContentItemListFilter(
            baseUuid,
            QueryDirection.TO_OLDER,
            anchor,
            screenId,
            Int.MAX_VALUE,
            relevantArticleUuid,
            null
        )
}
