/*
 * Wraps a lambda as a LiveData observer whose equality and hash follow the wrapped function. A
 * second wrapper around the same lambda therefore matches one already registered.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData observer, equality of which is preserved according to the specified [function].
 */
internal class ThemeFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any observer that also exposes a function delegate compares equal when the delegates match.
     * Every other object is unequal.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)
}
