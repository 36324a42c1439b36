/*
 * Adapts a plain function into an Observer whose equality follows the wrapped function, so two
 * adapters around the same function match.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate;
     * hashCode hashes the same delegate, keeping both consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            this.functionDelegate == (other as FunctionAdapter).functionDelegate else false

    override fun hashCode(): Int = this.functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = function
}
