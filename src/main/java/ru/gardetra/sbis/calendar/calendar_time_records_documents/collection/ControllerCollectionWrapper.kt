/*
 * Loads a collection for a filter and page, streams changes to the observer and emits a page
 * wrapper.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.collection

import io.reactivex.Single

interface ControllerCollectionWrapper<Filter, Pagination, Model> {
    fun getCollection(filter: Filter, pageWrapper: Pagination, observer: AdapterCollectionObserver<Model>): Single<ControllerPageWrapper<Filter>>
    fun clear()
}
