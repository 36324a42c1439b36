/*
 * Turns a lambda into a LiveData Observer that passes each value to it, with equality and hash
 * taken from the lambda, so two wrappers of one lambda count as one observer.
 */
package ru.gardetra.sbis.mvp.adapter.sectioned.lifecycle

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class PresenterFragmentBinderObserver<T>(
    val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that exposes an equal function delegate matches, not just instances of this
        // class.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
