package ru.gardetra.sbis.calendar.events.timeoff

import androidx.lifecycle.Observer

/**
 * Wrapper around Observer lambda expression.
 */
private class TimeOffObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Observers wrapping the same function are equal.
    override fun equals(other: Any?): Boolean {
        // Lets a new wrapper around the same function match an already registered observer.
        return other is TimeOffObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
