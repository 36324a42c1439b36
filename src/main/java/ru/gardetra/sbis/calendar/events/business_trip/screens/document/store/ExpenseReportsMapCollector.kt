/*
 * Turns each emitted list of report view DTOs into BusinessTripReportData by pairing each DTO with
 * the participant stored under its docId, then passes the result on.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto

class ExpenseReportsMapCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards List<BusinessTripReportData>>,
    private val expenseReportsMap: Map<Long, BtParticipantDtoUi>,
) : FlowCollector<java.util.ArrayList<ExpenseReportViewDto>> {
    override suspend fun emit(value: java.util.ArrayList<ExpenseReportViewDto>) {
        // DTOs with no map entry are skipped, so the output keeps the input order but may be
        // shorter or empty; for example, three DTOs with two known ids give two items.
        val mapped: List<BusinessTripReportData> = value.mapNotNull { dto ->
            expenseReportsMap[dto.docId]?.let { expenseReport ->
                BusinessTripReportData(expenseReport, dto)
            }
        }
        // Emits even an empty result.
        collector.emit(mapped)
    }
}
