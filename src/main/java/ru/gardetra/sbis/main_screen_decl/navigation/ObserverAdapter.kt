/*
 * Adapts a callback that takes a nullable value to the androidx Observer interface.
 */
package ru.gardetra.sbis.main_screen_decl.navigation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Обёртка функции в [Observer], сравниваемая по оборачиваемой функции.
 */
internal class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, even of another
     * class; hashCode uses the same delegate, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (
            (other is Observer<*>) &&
            (other is FunctionAdapter)
        ) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
