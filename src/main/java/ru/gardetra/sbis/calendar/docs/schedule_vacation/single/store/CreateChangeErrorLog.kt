package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import timber.log.Timber

/**
 * Логирование ошибки при создании изменения графика отпусков
 *
 * @param e ошибка потока создания изменения
 */
private fun logCreateChangeError(e: Throwable) {
    // Debug-level log only; nothing is shown to the user here.
    Timber.d(e)
}
