/*
 * Wraps a downstream collector and passes on only non-empty report lists, so an empty emission
 * never reaches it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto

class ExpenseReportsFilterCollector(
    private val collector: FlowCollector<java.util.ArrayList<ExpenseReportViewDto>>,
) : FlowCollector<java.util.ArrayList<ExpenseReportViewDto>> {

    override suspend fun emit(value: java.util.ArrayList<ExpenseReportViewDto>) {
        if (value.isNotEmpty()){
            collector.emit(value)
        }
    }
}
