/*
 * Wraps a one-argument Kotlin function as an androidx Observer that passes each changed value to
 * it. Equality and hash code depend only on the wrapped function, so adapters around the same
 * function match.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Переходник между Observer и Function1
 *
 * То же, что анонимная SAM функция
 */
internal class ObserverFunctionAdapter(
    private val function: Function1<@JvmSuppressWildcards Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not
        // only this class.
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == (other as FunctionAdapter)
            .functionDelegate
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
