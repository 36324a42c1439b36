/*
 * Filters a flow of expense report lists by collecting upstream through ReportsFilterCollector.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto

/**
 * Fork of [filter] operator for Flow<ArrayList<ExpenseReportViewDto>>
 *
 */
class ReportsFilterFlow(
    private val upstream: Flow<ArrayList<ExpenseReportViewDto>>,
) : Flow<ArrayList<ExpenseReportViewDto>> {

    /**
     * Each collection gets its own filtering collector, which wraps the given collector.
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<ExpenseReportViewDto>>) {
        upstream.collect(ReportsFilterCollector(collector))
    }
}
