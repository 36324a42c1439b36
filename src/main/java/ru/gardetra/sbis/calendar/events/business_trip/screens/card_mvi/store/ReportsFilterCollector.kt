/*
 * Drops empty report lists and passes non-empty ones on unchanged.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto

/**
 * Fork of [filter] operator for Flow<ArrayList<ExpenseReportViewDto>>
 *
 */
class ReportsFilterCollector(
    private val collector: FlowCollector<ArrayList<ExpenseReportViewDto>>,
) : FlowCollector<ArrayList<ExpenseReportViewDto>> {

    override suspend fun emit(value: ArrayList<ExpenseReportViewDto>) {
        // An empty list produces no emission, so downstream never sees an empty report list.
        if (value.isNotEmpty()) collector.emit(value)
    }
}
