/*
 * Wraps a BaseInputViewApi as a one-argument function that assigns each passed text to its
 * placeholder.
 */
package ru.gardetra.sbis.address_chooser.impl.applied_view.ui

import kotlin.jvm.internal.Lambda

import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewApi

internal class PlaceholderSetter(private val api: BaseInputViewApi) :
    Lambda<Unit>(1), (CharSequence) -> Unit {

    override fun invoke(placeholder: CharSequence) {
        api.placeholder = placeholder
    }
}
