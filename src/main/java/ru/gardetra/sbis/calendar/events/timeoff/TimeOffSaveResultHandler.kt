/*
 * Turns a save result's sync code into UI effects on the view model. These effects are the done
 * icon state, an error message, a scroll event on the host bus, a review event, and either opening
 * a passage document or closing the card.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.design.R as sbis_calendar_design_R
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.calendar_decl.calendar.data.ScrollAfterEventCreationEvent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSyncCode
import ru.gardetra.sbis.wtm_doc.generated.ToActionResult

/**
 * Обрабатывает результат запроса на сохранение данных события отгула.
 */
@Suppress("ComplexMethod")
internal class TimeOffSaveResultHandler(private val viewModel: TimeOffViewModel) : (ToActionResult?) -> Unit {

    override fun invoke(result: ToActionResult?) {
        // Only WARNING_NEED_TO_CHOOSE_EXECUTOR resets the icon to NONE, and every other code sets
        // DONE. This runs before the branch on the code.
        if (result?.syncCode != TimeOffSyncCode.WARNING_NEED_TO_CHOOSE_EXECUTOR) {
            viewModel.doneIconState.onNext(DoneIconState.DONE)
        } else {
            viewModel.doneIconState.onNext(DoneIconState.NONE)
        }

        // From here on the result must be non-null, because the !! throws otherwise.
        when (result!!.syncCode) {
            TimeOffSyncCode.NONE -> {
                // NONE is the success path. timeOff must be present, and the calendar is asked to
                // scroll to its start time.
                viewModel.host.rxBus.post(ScrollAfterEventCreationEvent(result.timeOff!!.timeStart))
                // Notifies the review feature, when there is one, that an event was created.
                viewModel.host.interactor.reviewFeature?.onEvent(CalendarReviewEvent.EVENT_CREATED, 300L)
                // When a related document is loaded, a PassageConfig is published with its uuid,
                // type and active event, and the card stays open. Only when rpDocument holds null
                // does the card close.
                viewModel.rpDocument.value?.run {
                    viewModel.passageConfig.value = PassageConfig(
                        viewModel.passageDI,
                        PassageDocumentIds(doc.uuid, doc.type, doc.activeEvent),
                        PassageDataProvider.Default
                    )
                } ?: viewModel.onCloseCard.onNext(true)
            }
            // The same handling is used for WARNING_NEED_SIGN and the next four codes. Each shows
            // the server's message, or the generic offline-creation string when that message is
            // null.
            TimeOffSyncCode.WARNING_NEED_SIGN -> viewModel.errorInformerMessage.onNext(result.errorMessage
                ?: viewModel.host.resourceProvider.getString(sbis_calendar_design_R.string.calendar_design_server_response_cannot_create_in_offline))
            TimeOffSyncCode.WARNING_NEED_TO_CHOOSE_EXECUTOR -> viewModel.errorInformerMessage.onNext(result.errorMessage
                ?: viewModel.host.resourceProvider.getString(sbis_calendar_design_R.string.calendar_design_server_response_cannot_create_in_offline))
            TimeOffSyncCode.WARNING_NEED_TO_CONTINUE_DOCFLOW -> viewModel.errorInformerMessage.onNext(result.errorMessage
                ?: viewModel.host.resourceProvider.getString(sbis_calendar_design_R.string.calendar_design_server_response_cannot_create_in_offline))
            TimeOffSyncCode.ERROR_LOGIC -> viewModel.errorInformerMessage.onNext(result.errorMessage
                ?: viewModel.host.resourceProvider.getString(sbis_calendar_design_R.string.calendar_design_server_response_cannot_create_in_offline))
            TimeOffSyncCode.ERROR_OTHER -> viewModel.errorInformerMessage.onNext(result.errorMessage
                ?: viewModel.host.resourceProvider.getString(sbis_calendar_design_R.string.calendar_design_server_response_cannot_create_in_offline))
            // This code has no fallback text, so nothing is shown without a server message.
            TimeOffSyncCode.ERROR_ALLDAY_TIME_OFF_WITHOUT_PAY ->
                result.errorMessage?.let { viewModel.errorInformerMessage.onNext(it) }
            else -> {
                // Any other code gets the same scroll and review steps as NONE, and timeOff must
                // again be present. The card is always closed here, without looking for a
                // document.
                viewModel.host.rxBus.post(ScrollAfterEventCreationEvent(result.timeOff!!.timeStart))
                viewModel.host.interactor.reviewFeature?.onEvent(CalendarReviewEvent.EVENT_CREATED, 300L)
                viewModel.onCloseCard.onNext(true)
            }
        }
    }
}
