package ru.gardetra.sbis.calendar.events.timeoff

/**
 * Ничего не делает при ошибке сохранения.
 */
internal object NoOpSaveErrorHandler : (Throwable) -> Unit {

    /**
     * Swallows every throwable, so save errors give the user no feedback.
     */
    override fun invoke(e: Throwable) = Unit
}
