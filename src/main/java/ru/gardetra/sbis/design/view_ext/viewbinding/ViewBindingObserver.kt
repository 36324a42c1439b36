/*
 * Wraps a lambda as a lifecycle Observer whose equality and hash code follow the wrapped function,
 * so two wrappers of one lambda compare equal.
 */
package ru.gardetra.sbis.design.view_ext.viewbinding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Адаптер функции к интерфейсу [Observer].
 *
 * @param UT тип наблюдаемых данных
 *
 * @param function Наблюдатель.
 */
internal class ViewBindingObserver<UT>(
    private val function: (UT) -> Unit,
) : Observer<UT>, FunctionAdapter {
    override fun onChanged(value: UT) {
        function(value)
    }

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        return when {
            // Any Observer exposing a function delegate, not only this class, compares by that
            // delegate; anything else is unequal.
            other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
