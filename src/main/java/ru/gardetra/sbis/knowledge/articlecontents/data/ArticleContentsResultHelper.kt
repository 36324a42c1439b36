/*
 * Tells the paging base how to read a content page. Anchors come from the page's edge items,
 * forward paging depends only on haveMore, and emptiness is judged by the item list. The
 * previous-page and stub checks keep the ResultHelper defaults.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data

import java.util.HashMap

import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.ContentItem
import ru.gardetra.sbis.wiki.generated.ContentItemAnchor

class ArticleContentsResultHelper : ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>> {
    /**
     * The anchor of the last item, or null for an empty page.
     */
    override fun getAnchorForNextPage(result: ListResult<ContentItem, HashMap<String, String>>): ContentItemAnchor? {
        return result.result.lastOrNull()?.anchor
    }

    override fun getAnchorForPreviousPage(result: ListResult<ContentItem, HashMap<String, String>>): ContentItemAnchor? {
        // Mirrors the next-page anchor using the first item; null when the page is empty.
        return result.result.firstOrNull()?.anchor
    }

    /**
     * Only a haveMore of true counts; false or null means no next page.
     */
    override fun hasNext(result: ListResult<ContentItem, HashMap<String, String>>): Boolean {
        return result.haveMore == true
    }

    /**
     * Delegates to the ResultHelper default; haveMore is not consulted here.
     */
    override fun hasPrevious(result: ListResult<ContentItem, HashMap<String, String>>): Boolean {
        return super.hasPrevious(result)
    }

    /**
     * Looks only at the items, so an empty page with haveMore true still counts as empty.
     */
    override fun isEmpty(result: ListResult<ContentItem, HashMap<String, String>>): Boolean {
        return result.result.isEmpty()
    }

    /**
     * Delegates to the ResultHelper default.
     */
    override fun isStub(result: ListResult<ContentItem, HashMap<String, String>>): Boolean {
        return super.isStub(result)
    }
}
