/*
 * Swallows the given Throwable with no effect, just as IgnoreFailure does.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

/**
 * Пустой обработчик ошибки.
 */
internal object IgnoreThrowable : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
