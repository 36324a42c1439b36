/*
 * Discards any Throwable it is given and does nothing else.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

/**
 * Пустой обработчик ошибки.
 */
internal object IgnoreFailure : (Throwable) -> Unit {
    override fun invoke(item: Throwable) = Unit
}
