/*
 * Turns a loaded list of report data into a navigation label that is published through the
 * executor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStoreFactory.ExecutorImpl

internal class LoadReportsCollector(private val executor: ExecutorImpl) :
    FlowCollector<List<BusinessTripReportData>> {

    override suspend fun emit(value: List<BusinessTripReportData>) {
        // With exactly one report, that report's own open request is published as OpenDocument;
        // any other size, zero or several, sends the whole list to OpenReportsSummary.
        if (value.size == 1) {
            val openRequest = value.first().createDocOpenRequest()
            executor.publish(
                Label.OpenDocument(openRequest)
            )
        } else {
            executor.publish(
                Label.OpenReportsSummary(value)
            )
        }
    }
}
