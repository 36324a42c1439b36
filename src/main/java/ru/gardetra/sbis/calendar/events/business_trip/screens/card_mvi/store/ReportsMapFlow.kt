/*
 * Maps a flow of expense report DTO lists to a flow of trip report lists. The mapping of each
 * emission is delegated to ReportsMapCollector, which also receives the participant map.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto

/**
 * Flow для применения маппинга авансовых отчётов с картой участников.
 */
class ReportsMapFlow(
    private val sourceFlow: Flow<ArrayList<ExpenseReportViewDto>>,
    private val expenseReportsMap: Map<Long, BtParticipantDtoUi>
) : Flow<ArrayList<BusinessTripReportData>> {
    /**
     * Work starts only when collect is called, and each call starts a new collection of
     * sourceFlow.
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<BusinessTripReportData>>) {
        sourceFlow.collect(ReportsMapCollector(collector, expenseReportsMap))
    }
}
