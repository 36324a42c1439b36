/*
 * Replaces a schedule command result with the doc info flow read for that result's document id.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.gardetra.sbis.calendar.generated.CreateScheduleResult
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

/**
 * Map doc command result for fetching flow for requested doc.
 */
internal class DocInfoFlowMapper(private val presenter: CalendarWeekPresenter): suspend (FlowCollector<DocInfoDto?>, CreateScheduleResult) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DocInfoDto?>, result: CreateScheduleResult) {
        val flow = presenter.interactor.docInfoWrapper.read(result.docId)
        // This suspends until the read flow completes, forwarding each of its values, including
        // nulls, downstream.
        collector.emitAll(flow)
    }
}
