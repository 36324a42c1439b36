/*
 * Binds a layout's onAttachClick callback to clicks on a MultilineInputView's right icon.
 */
package ru.gardetra.sbis.tasks.create.draft

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.view.input.text.MultilineInputView

@BindingAdapter("onAttachClick")
fun MultilineInputView.setOnAttachClick(callback: () -> Unit) {
    setOnRightIconViewClickListener { callback() }
}
