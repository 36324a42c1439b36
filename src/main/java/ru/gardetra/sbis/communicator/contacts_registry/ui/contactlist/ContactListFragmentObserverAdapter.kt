/*
 * Wraps a one-argument function as an androidx Observer that forwards each onChanged value to it;
 * equality and hash code follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ContactListFragmentObserverAdapter(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter{

    override fun equals(other: Any?): Boolean{
        // Anything that is not both an Observer and a FunctionAdapter is never equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }

        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
