package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that passes each value to [function] and is equal to any adapter over the same function
 */
internal class ObserverAdapter85<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()

        // Only the delegate is compared, so adapters of any class over the same function count as
        // equal, whatever else they hold.
        return if (other is Observer<*> && other is FunctionAdapter) {
            thisFunction == other.getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate() = function

    /**
     * Hashes the function, so adapters with the same delegate share a hash.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
