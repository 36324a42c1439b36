/*
 * Passes the value selected from each model to onChanged only on the first render and whenever
 * isEqual says it differs from the previous one.
 */
package com.arkivanov.mvikotlin.core.utils

import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class DiffRenderer<in Model : Any, out T : Any>(
    private val valueSelector: (Model) -> T,
    private val isEqual: (T, T) -> Boolean,
    private val onChanged: (T) -> Unit
) : ViewRenderer<Model> {

    private var previousValue: T? = null

    override fun render(model: Model) {
        val value = valueSelector(model)
        val prevValue = previousValue

        // This is updated before the callback, so a render call made from inside onChanged already
        // compares against the new value.
        previousValue = value

        if ((prevValue == null) || !isEqual(value, prevValue)) {
            onChanged(value)
        }
    }
}
