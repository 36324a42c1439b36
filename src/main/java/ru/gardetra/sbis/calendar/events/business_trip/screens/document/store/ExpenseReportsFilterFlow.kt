/*
 * Decorates a report-list flow so that each collection sends upstream values through
 * ExpenseReportsFilterCollector, which drops empty lists before they reach the caller's collector.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewDto

class ExpenseReportsFilterFlow(
    private val flow: Flow<java.util.ArrayList<ExpenseReportViewDto>>,
) : Flow<java.util.ArrayList<ExpenseReportViewDto>> {
    override suspend fun collect(collector: FlowCollector<java.util.ArrayList<ExpenseReportViewDto>>) {
        flow.collect(
            ExpenseReportsFilterCollector(collector)
        )
    }
}
