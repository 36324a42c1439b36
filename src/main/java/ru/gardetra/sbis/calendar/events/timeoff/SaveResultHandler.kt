/*
 * Routes a time-off save result by its sync code. NONE, and any code not listed, scroll the
 * timeline to the saved time-off's start, notify the review feature, send analytics and close the
 * card. ERROR_OTHER and ERROR_LOGIC reset the done icon and show the server message or a generic
 * text. The longer-than-workday error opens the all-day dialog. The three warning codes either go
 * straight to startPassage when ignoreRules is set or run the rules check first.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.calendar_decl.calendar.data.ScrollAfterEventCreationEvent
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSyncCode
import ru.gardetra.sbis.wtm_doc.generated.ToActionResult

/**
 * Обрабатывает результат сохранения отсутствия.
 */
internal class SaveResultHandler(
    private val model: TimeOffViewModel,
    private val ignoreRules: Boolean
) : (ToActionResult) -> Unit {

    override fun invoke(result: ToActionResult) {
        // For the executor-choice warning, the icon is cleared to NONE before the warning branch
        // below runs.
        if (result?.syncCode == TimeOffSyncCode.WARNING_NEED_TO_CHOOSE_EXECUTOR) {
            model.doneIconState.onNext(DoneIconState.NONE)
        }
        when (result.syncCode) {
            TimeOffSyncCode.NONE -> {
                // The saved time-off's start time is posted so the calendar scrolls to the new
                // event before the card closes.
                model.host.rxBus.post(ScrollAfterEventCreationEvent(result.timeOff!!.timeStart))
                model.host.interactor.reviewFeature?.onEvent(CalendarReviewEvent.EVENT_CREATED, 300L)
                model.sendAnalyticsEvent()
                model.onCloseCard.onNext(true)
            }
            TimeOffSyncCode.ERROR_OTHER -> {
                model.doneIconState.onNext(DoneIconState.DONE)
                model.errorInformerMessage.onNext(
                    result.errorMessage ?: model.host.resourceProvider.getString(
                        R.string.calendar_design_server_response_other_error
                    )
                )
            }
            TimeOffSyncCode.ERROR_LOGIC -> {
                model.doneIconState.onNext(DoneIconState.DONE)
                model.errorInformerMessage.onNext(
                    result.errorMessage
                        ?: model.host.resourceProvider.getString(R.string.calendar_design_server_response_other_error)
                )
            }
            TimeOffSyncCode.ERROR_TIME_OFF_GREATER_THAN_WORKDAY -> {
                model.doneIconState.onNext(DoneIconState.DONE)
                model.dialogAllDay.onNext(Unit)
            }
            TimeOffSyncCode.WARNING_NEED_TO_CONTINUE_DOCFLOW,
            TimeOffSyncCode.WARNING_NEED_TO_CHOOSE_EXECUTOR,
            TimeOffSyncCode.WARNING_NEED_SIGN -> if (ignoreRules) {
                model.startPassage()
            } else {
                model.saveClickCheckRules()
            }
            else -> {
                model.host.rxBus.post(ScrollAfterEventCreationEvent(result.timeOff!!.timeStart))
                model.host.interactor.reviewFeature?.onEvent(CalendarReviewEvent.EVENT_CREATED, 300L)
                model.sendAnalyticsEvent()
                model.onCloseCard.onNext(true)
            }
        }
    }

}
