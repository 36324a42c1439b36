/*
 * A paged source that is also a change observer: reset restarts it with a filter, and either page
 * anchor may be null.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.collection

import ru.gardetra.sbis.crud.durv_collection.PageListFilter

interface DataSource<ViewModel, PAGINATION>: CallbackObserver<ViewModel> {

    fun filter(): PageListFilter<PAGINATION>?

    fun reset(filter: PageListFilter<PAGINATION>)

    fun prevPageAnchor(): Int?

    fun nextPageAnchor(): Int?

    fun prevPage()

    fun nextPage()
}
