/*
 * Callback for the vacation controller's close-card action: when built with saveAndExit true, each
 * event closes the producer scope with CloseCardException, ending the flow with an error;
 * otherwise events are ignored.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CloseCardException
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController

internal class AddVacationCloseCardCallback(
    private val saveAndExit: Boolean,
    private val scope: ProducerScope<VacActionResult>
) : VacationController.CloseCardActionCallback() {
    override fun onEvent() {
        if (saveAndExit)
            scope.close(CloseCardException())
    }

}
