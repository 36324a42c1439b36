/*
 * Shows a warning to the user: handle emits a ShowPopup label with WARNING style and the given
 * text as is, changing no state and issuing no commands.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

internal data class WarningOccurred(val warning: String) : Intent {

    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        addLabel {
            VacationCardStore.Label.ShowPopup(
                style = SbisPopupNotificationStyle.WARNING,
                text = warning
            )
        }
    }
}
