/*
 * Error callback that accepts any throwable, or null, and does nothing.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

object EmptyErrorHandler : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
    }
}
