/*
 * Shows a schedule result's error message in the informer, except for results that need a
 * signature or carry no sync error.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.generated.CreateScheduleResult
import ru.gardetra.sbis.calendar.generated.SyncErrorCode

/**
 * Notify informer about common error.
 */
internal class InformerErrorNotifier(private val presenter: CalendarWeekPresenter) : (CreateScheduleResult) -> Unit {
    override fun invoke(result: CreateScheduleResult) {
        // A message is posted only if all three checks hold. For example, NEED_SIGN with a message
        // posts nothing, and an error code with a null message also posts nothing.
        if (result.errorMessage != null
            && result.syncErrorCode != SyncErrorCode.NEED_SIGN
            && result.syncErrorCode != SyncErrorCode.NONE
        ) {
            presenter.hostViewModel.informerError.postValue(result.errorMessage)
        }
    }
}
