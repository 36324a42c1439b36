/*
 * Parcelable provider that gives the filter framework a fresh data source built from the stored
 * filter data; the bridge argument is ignored.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource

@Parcelize
class TimeRecordsDocFilterProvider(private val timeRecordsDocumentFilterItems: TimeRecordsDocumentFilterData) :
    SbisFilterDataSource.Provider {

    override fun provideDataSource(bridge: HandlerComponentBridge): SbisFilterDataSource =
        TimeRecordsDocumentsDataSource(timeRecordsDocumentFilterItems)
}
