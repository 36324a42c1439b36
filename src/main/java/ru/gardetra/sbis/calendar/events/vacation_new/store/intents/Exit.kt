/*
 * Handles leaving the vacation card. It either asks for confirmation or goes back, and it cancels
 * a new vacation that was never saved.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.models.ViewMode
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.CancelCreation

internal class Exit(private val checkVacationFilled: Boolean = true) : Intent {

    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {
        // If checkVacationFilled is false, the dialog is skipped even when readyToClose() is
        // false.
        if (!state.readyToClose() && checkVacationFilled) {
            addLabel { VacationCardStore.Label.ShowExitDialog }
            return@IntentResult
        }
        addLabel { VacationCardStore.Label.GoBack }
        // CancelCreation is queued only for an unsaved card in CREATE mode.
        if (state.viewMode == ViewMode.CREATE && !state.isVacationSaved) {
            addCommand { CancelCreation }
        }
    }
}
