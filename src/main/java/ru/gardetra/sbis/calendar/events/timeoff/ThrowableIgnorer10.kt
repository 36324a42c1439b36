/*
 * Error callback that swallows every Throwable it receives and does nothing.
 */
package ru.gardetra.sbis.calendar.events.timeoff

private object ThrowableIgnorer10 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // NOTE: Ошибка игнорируется.
    }
}
