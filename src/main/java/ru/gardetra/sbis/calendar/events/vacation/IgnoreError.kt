package ru.gardetra.sbis.calendar.events.vacation

/**
 * Drops every throwable without logging or rethrowing it.
 */
internal object IgnoreError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // errors are deliberately ignored
    }
}
