/*
 * Adapts a plain function into a lifecycle Observer that passes each changed value to it; equality
 * and hashing come from the wrapped function, so separate wrappers around one function act as the
 * same observer.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an [Observer]; instances wrapping the same function are equal.
 */
private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(o: Any?) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter matches when its function delegate is equal,
     * even if it is not this class.
     */
    override fun equals(o: Any?): Boolean {
        return if (o is Observer<*> && o is FunctionAdapter) {
            getFunctionDelegate() == o.getFunctionDelegate()
        } else false
    }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers get equal hash codes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
