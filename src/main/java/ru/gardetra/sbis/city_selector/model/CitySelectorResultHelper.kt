/*
 * Tells the paging list how to read a loaded page of cities. Emptiness and hasNext come straight
 * from the result, and each anchor pairs a boundary city's id with a direction flag.
 */
package ru.gardetra.sbis.city_selector.model

import java.util.HashMap

import ru.gardetra.sbis.dictionaries.generated.City
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Реализация [ResultHelper] для выборки городов.
 */
internal class CitySelectorResultHelper : ResultHelper<Pair<Long, Boolean>, ListResult<City, HashMap<String, String>>> {

    override fun isEmpty(result: ListResult<City, HashMap<String, String>>): Boolean {
        return result.result.isEmpty()
    }

    override fun getAnchorForNextPage(result: ListResult<City, HashMap<String, String>>): Pair<Long, Boolean> {
        // The next page is anchored on the last city's id with true, the previous page on the
        // first city's id with false. Both calls throw on an empty page.
        return result.result.last().id to true
    }

    override fun getAnchorForPreviousPage(result: ListResult<City, HashMap<String, String>>): Pair<Long, Boolean> {
        return result.result.first().id to false
    }

    override fun hasNext(result: ListResult<City, HashMap<String, String>>): Boolean {
        return result.haveMore
    }
}
