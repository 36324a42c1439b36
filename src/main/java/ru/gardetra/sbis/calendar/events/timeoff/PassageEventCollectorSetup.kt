package ru.gardetra.sbis.calendar.events.timeoff

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason

/**
 * Коллектор ивентов [PassageEvent], поступивших от модуля пропусков.
 *
 * @property fragment [TimeOffCardFragment], в котором обрабатывается событие.
 */
private class PassageEventCollectorSetup(
    private val fragment: TimeOffCardFragment
) : FlowCollector<PassageEvent> {

    override suspend fun emit(eventValue: PassageEvent) {
        // Success and Cancelled both close the card and request a documents update. Failed leaves
        // the card open and shows an error informer.
        when (eventValue) {
            is PassageEvent.Success -> fragment.closeCard(isNeedToUpdateDocuments = true)
            is PassageEvent.Failed -> {
                fragment.showInformer(
                    when (val reason = eventValue.reason) {
                        // В момент отправки заявления на сервер у пользователя было не заполнено одно из дополнительных полей.
                        is PassageFailReason.AdditionalFieldsValidationFail -> {
                            // The specific text needs at least one failure in the list. Otherwise,
                            // and for other reasons, the generic server error is shown.
                            if (reason.validationFailures.isNotEmpty()) {
                                R.string.calendar_design_additional_field_required // Вывести информирование, что поле является обязательным
                            } else {
                                R.string.calendar_design_server_response_other_error
                            }
                        }
                        else -> R.string.calendar_design_server_response_other_error
                    },
                    SbisPopupNotificationStyle.ERROR
                )
            }
            is PassageEvent.Cancelled -> fragment.closeCard(isNeedToUpdateDocuments = true)
        }
    }
}
