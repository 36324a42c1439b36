/*
 * Binds the SbisButtonBind_title layout attribute to the text of an SbisButton's title.
 */
package utils

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle

@BindingAdapter("SbisButtonBind_title")
fun SbisButton.bindTitle(text: CharSequence?) {
    // Keeps the other title fields by copying the existing title, or builds a new title when there
    // is none.
    model = model.copy(title = model.title?.copy(text = text) ?: SbisButtonTitle(text))
}
