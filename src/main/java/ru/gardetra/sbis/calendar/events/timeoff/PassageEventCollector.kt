/*
 * Turns passage flow events into card UI actions. Success closes the card as created. Failed shows
 * an error popup, whose text depends on the failure reason. Every other event is ignored.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason

internal class PassageEventCollector(
  private val fragment: TimeOffCardFragment
) : FlowCollector<PassageEvent> {

  override suspend fun emit(event: PassageEvent) {
    when (event) {
      is PassageEvent.Success -> fragment.closeCard(isCreated = true)
      is PassageEvent.Failed -> fragment.showInformer(
        textResId = when (val reason = event.reason) {
          is PassageFailReason.AdditionalFieldsValidationFail ->
            if (reason.validationFailures.isNotEmpty()) {
              // This field-specific message is used only for an additional-fields validation
              // failure that lists at least one failure.
              R.string.calendar_design_additional_field_required
            } else {
              // An additional-fields failure with an empty list falls back to the generic server
              // error, like any other reason.
              R.string.calendar_design_server_response_other_error
            }
          else -> R.string.calendar_design_server_response_other_error
        },
        style = SbisPopupNotificationStyle.ERROR
      )
      else -> Unit
    }
  }
}
