/*
 * Answers the paging list's questions about one page of regions: is it empty, are there more
 * pages, and what anchor to use for the next or previous page. Each anchor pairs the id of a
 * region at the edge of the page with true for forward or false for backward.
 */
package ru.gardetra.sbis.clients_selection_region.model

import java.util.HashMap
import kotlin.Pair
import ru.gardetra.sbis.dictionaries.generated.Region
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Реализация [ResultHelper] для фрагмента-справочника "Регионы"
 */
internal class RegionSelectorResultHelper : ResultHelper<Pair<String, Boolean>, ListResult<Region, HashMap<String, String>>> {

    override fun isEmpty(result: ListResult<Region, HashMap<String, String>>) = result.result.isEmpty()

    override fun hasNext(result: ListResult<Region, HashMap<String, String>>) = result.haveMore

    /**
     * last() and first() throw NoSuchElementException when the result list is empty.
     */
    override fun getAnchorForNextPage(result: ListResult<Region, HashMap<String, String>>) =
        result.result.last().id to true

    override fun getAnchorForPreviousPage(result: ListResult<Region, HashMap<String, String>>) =
        result.result.first().id to false
}
