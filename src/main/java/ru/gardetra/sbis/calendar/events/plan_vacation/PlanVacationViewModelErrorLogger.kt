package ru.gardetra.sbis.calendar.events.plan_vacation

import timber.log.Timber

/**
 * Класс, выбрасывающий сообщения об ошибках в логгер.
 */
internal object PlanVacationViewModelErrorLogger: (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Logs at debug priority only; the throwable is not rethrown.
        Timber.d(error)
    }
}
