/*
 * Wraps a function as an Observer whose equality and hash come from the wrapped function, so two
 * wrappers of one function match.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Обертка функции в виде [Observer], сравниваемая по оборачиваемой функции
 */
internal class StatusFragmentObserver<T>(private val function: (T?) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Matches any FunctionAdapter Observer with an equal delegate, not only this class.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }


}
