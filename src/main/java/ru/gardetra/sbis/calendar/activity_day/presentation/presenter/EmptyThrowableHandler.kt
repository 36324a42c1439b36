/*
 * A function object that takes a Throwable and swallows it silently.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

private object EmptyThrowableHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
