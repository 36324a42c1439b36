/*
 * Tells the paged list how to move between pages of channels. Page anchors come from the items at
 * the edges of the latest result, while the has-more flag and emptiness are read straight from it.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.data

import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelAnchor
import ru.gardetra.sbis.socnet.generated.ChannelItem

/**
 * Реализация [ResultHelper] для списка групп при выборе получателей репоста
 */
class RepostGroupSelectionResultHelper : ResultHelper<ChannelAnchor, ListResult<ChannelItem, HashMap<String, String>>> {
    /**
     * The anchor of the last item asks for the next page. An empty page yields a new
     * ChannelAnchor, so the result is never null.
     */
    override fun getAnchorForNextPage(result: ListResult<ChannelItem, HashMap<String, String>>): ChannelAnchor? =
        result.result.lastOrNull()?.anchor ?: ChannelAnchor()

    /**
     * Mirrors the next-page rule, using the anchor of the first item.
     */
    override fun getAnchorForPreviousPage(result: ListResult<ChannelItem, HashMap<String, String>>): ChannelAnchor? =
        result.result.firstOrNull()?.anchor ?: ChannelAnchor()

    /**
     * Uses the service's haveMore flag, not the size of the page.
     */
    override fun hasNext(result: ListResult<ChannelItem, HashMap<String, String>>): Boolean =
        result.haveMore

    override fun isEmpty(result: ListResult<ChannelItem, HashMap<String, String>>): Boolean =
        result.result.isEmpty()
}
