/*
 * Wraps a Kotlin function as an androidx Observer and passes each changed value straight to it.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Класс-наблюдатель.
 *
 * @property function Функция, которая будет выполнена при событии наблюдаемого объекта.
 */
private class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * An Observer that is also a FunctionAdapter over an equal function counts as equal, so two
     * wrappers of one function are interchangeable.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
