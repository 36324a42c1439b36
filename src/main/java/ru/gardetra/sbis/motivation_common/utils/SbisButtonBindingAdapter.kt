/*
 * Lets layouts set the title of an SbisButton through the SbisButtonBind_title data-binding
 * attribute by replacing the button's model.
 */
package ru.gardetra.sbis.motivation_common.utils

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel

@BindingAdapter("SbisButtonBind_title")
fun SbisButton.bindTitle(title: CharSequence?) {
    // Only the title text changes: an existing title is copied with its other settings, and a new
    // title is created when the model has none.
    model = model.copy(
        title = model.title?.copy(text = title) ?: SbisButtonTitle(text = title)
    )
}
