/*
 * Reads paging facts from a region list result: the flag for more data, whether the page is empty,
 * and the region ids that anchor the neighbouring pages.
 */
package ru.gardetra.sbis.clients_filters.region_selector.model

import ru.gardetra.sbis.dictionaries.generated.ListResultOfRegionMapOfStringString
import ru.gardetra.sbis.list.base.data.ResultHelper

/**
 * Помощник по информации об очередных частях данных.
 */
internal class RegionSelectorResultHelper : ResultHelper<Pair<String, Boolean>, ListResultOfRegionMapOfStringString> {
    override fun hasNext(data: ListResultOfRegionMapOfStringString): Boolean = data.haveMore

    /**
     * For ids a, b, c the next anchor is ("c", true). On an empty result last() throws, as first()
     * does below.
     */
    override fun getAnchorForNextPage(data: ListResultOfRegionMapOfStringString): Pair<String, Boolean> =
        data.result.last().id to true

    override fun getAnchorForPreviousPage(data: ListResultOfRegionMapOfStringString): Pair<String, Boolean> =
        data.result.first().id to false

    override fun isEmpty(data: ListResultOfRegionMapOfStringString): Boolean = data.result.isEmpty()
}
