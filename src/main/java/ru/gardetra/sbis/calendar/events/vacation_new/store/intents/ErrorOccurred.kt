/*
 * Turns a caught throwable into store effects for the vacation card. It logs the error, queues an
 * error popup and a message that switches loading off, and for screen-closing exceptions queues a
 * return. Cancellation produces an empty result.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import java.util.concurrent.CancellationException

import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.calendar.events.vacation_new.data.CloseScreenException
import ru.gardetra.sbis.calendar.events.vacation_new.data.CloseScreenPopUpException
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.utils.ResourceException
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

internal data class ErrorOccurred(
    val throwable: Throwable
) : Intent {

    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        // A CancellationException skips everything below, so the result has no log, popup, message
        // or label.
        if (throwable !is CancellationException) {
            // The message is logged when it exists; otherwise the throwable itself is logged.
            throwable.message?.let {
                vacationLog(it)
            } ?: vacationLog(throwable)

            throwable.printStackTrace()

            addLabel {
                // A ResourceException supplies textRes, an RpcException supplies its errorMessage,
                // and forcePopUp is true only for CloseScreenPopUpException.
                VacationCardStore.Label.ShowPopup(
                    style = SbisPopupNotificationStyle.ERROR,
                    textRes = (throwable as? ResourceException)?.textRes,
                    text = if (throwable is RpcException) throwable.errorMessage else throwable.message,
                    forcePopUp = throwable is CloseScreenPopUpException
                )
            }

            addMessage { Message.UpdateLoading(false) }

            // GoBack is added after ShowPopup, so in the labels list the popup comes first.
            if (throwable is CloseScreenException) {
                addLabel { VacationCardStore.Label.GoBack }
            }

            if (throwable is CloseScreenPopUpException) {
                addLabel { VacationCardStore.Label.GoBack }
            }
        }
    }
}
