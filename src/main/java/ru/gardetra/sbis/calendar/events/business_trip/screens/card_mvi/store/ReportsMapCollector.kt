/*
 * Pairs each expense report with its participant from expenseReportsMap and emits the resulting
 * BusinessTripReportData list.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto

/**
 * Fork of [map] operator for Flow<ArrayList<ExpenseReportViewDto>>
 *
 */
class ReportsMapCollector(
    private val collector: FlowCollector<ArrayList<BusinessTripReportData>>,
    private val expenseReportsMap: Map<Long, BtParticipantDtoUi>,
) : FlowCollector<ArrayList<ExpenseReportViewDto>> {

    override suspend fun emit(value: ArrayList<ExpenseReportViewDto>) {
        // Order is kept: reports with docIds 5 and 7 yield two entries in that order, and a
        // missing docId makes the non-null assertion throw.
        collector.emit(value.map {
            BusinessTripReportData(expenseReportsMap[it.docId]!!, it)
        }.toCollection(ArrayList(value.size)))
    }
}
