/*
 * Pagination entity contract for the article contents list: pages of ContentItem results requested
 * with ContentItemListFilter, plus a screen id that goes into every filter.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data

import ru.gardetra.sbis.knowledge.util.pagination.entity.PaginationEntity
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.ContentItem
import ru.gardetra.sbis.wiki.generated.ContentItemListFilter

interface ArticleContentsEntity : PaginationEntity<ArticleContentsEntity, ListResult<ContentItem, HashMap<String, String>>, ContentItemListFilter> {

    /**
     * Stores the id used by later filter builds; in ArticleContentsEntityImpl it stays 0 until
     * this is called.
     */
    fun setScreenId(id: Int)
}
