/*
 * Adapts a plain function into an Observer so it can receive changed values.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.Observer

/**
 * [Observer], передающий значения в функцию.
 */
internal class CalendarMainObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Two wrappers around the same function are equal and hash alike, so they count as one
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is CalendarMainObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
