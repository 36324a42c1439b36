/*
 * Wraps a lambda as a LiveData Observer whose equality and hashing follow the wrapped function
 * rather than the wrapper instance.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CalendarMapFragmentObserver constructor(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function.invoke(value)

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Any Observer that also implements FunctionAdapter with the same delegate counts as equal.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
