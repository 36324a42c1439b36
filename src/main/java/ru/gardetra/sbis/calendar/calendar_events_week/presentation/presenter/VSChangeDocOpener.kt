/*
 * Collects `createVSChange` results and asks the week view to open the created document. Nothing
 * happens if there is no document or the view is not a `WeekView`.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekViewContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/** Открывает документ из результата createVSChange, если он есть. */
private class VSChangeDocOpener(
    private val presenter: CalendarWeekPresenter
) : FlowCollector<CreateVSChangeResult> {
    override suspend fun emit(value: CreateVSChangeResult) {
        // Inside `apply`, `uuid` is read from `docInfo`. A null `docInfo` skips the call.
        value.docInfo?.apply {
            (presenter.mView as? CalendarWeekViewContract.WeekView)
                ?.openEvent(EventOpenerRequest.OpenDoc(uuid, "PlanVacationScheduleChange"))
        }
    }
}
