/*
 * Declares an asynchronous collection request that takes a filter and pagination and returns a
 * Single.
 */
package ru.gardetra.sbis.crud.durv_collection

import io.reactivex.Single

interface CalendarDurvCommandWrapper<Filter, Pagination, Collection> {
    fun getCollection(filter: Filter, paginationOfDurvAnchor: Pagination): Single<Collection>
}
