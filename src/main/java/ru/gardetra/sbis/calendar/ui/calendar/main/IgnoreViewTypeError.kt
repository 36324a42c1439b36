/*
 * Error handler that drops the throwable, with nothing logged or rethrown.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

internal object IgnoreViewTypeError : (Throwable) -> Unit {

    @Suppress("EmptyFunctionBlock") // explicitly ignore error
    override fun invoke(error: Throwable) {}
}
