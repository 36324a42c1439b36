/*
 * Logs a completed vacation action at warning level through Timber, using its string form.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionComplete
import timber.log.Timber

internal object LogActionComplete : (VacationActionComplete) -> Unit {
    override fun invoke(complete: VacationActionComplete) {
        Timber.w("$complete")
    }
}
