/*
 * A flow decorator that runs every upstream emission through ExpenseReportsMapCollector, turning
 * report view DTO lists into BusinessTripReportData lists with the given docId map.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto

class ExpenseReportsMapFlow(
    private val flow: Flow<java.util.ArrayList<ExpenseReportViewDto>>,
    private val expenseReportsMap: Map<Long, BtParticipantDtoUi>,
) : Flow<@JvmSuppressWildcards List<BusinessTripReportData>> {

    /**
     * Nothing runs until collect is called, and each call collects the wrapped flow again with a
     * new mapping collector that uses the same map.
     */
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards List<BusinessTripReportData>>) {
        flow.collect(
            ExpenseReportsMapCollector(collector, expenseReportsMap)
        )
    }

}
