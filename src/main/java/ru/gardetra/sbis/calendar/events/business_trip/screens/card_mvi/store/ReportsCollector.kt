/*
 * Turns each list of report data into a navigation label published through the executor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData

/**
 * Collector for Flow<ArrayList<BusinessTripReportData>>: opens the single report directly,
 * otherwise opens the reports summary
 *
 */
internal class ReportsCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<ArrayList<BusinessTripReportData>> {

    override suspend fun emit(value: ArrayList<BusinessTripReportData>) {
        // singleOrNull yields a value only when the list has exactly one element, so one report
        // opens its document directly, while zero, two or more reports open the summary with the
        // whole list.
        value.singleOrNull()?.let {
            executor.publish(BusinessTripCardStore.Label.OpenDocument(it.createDocOpenRequest()))
        } ?: executor.publish(BusinessTripCardStore.Label.OpenReportsSummary(value))
    }
}
