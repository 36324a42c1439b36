/*
 * Exposes a "buttonModel" data binding attribute on SbisButton, which hands a nullable
 * SbisButtonModel straight to setButtonModel.
 */
@file:JvmName("BindingAttributesKt")

package ru.gardetra.sbis.meetings_common.ui

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.meetings_common.ui.invitation_button.setButtonModel

@BindingAdapter("buttonModel")
fun SbisButton.setModel(model: SbisButtonModel?) {
    setButtonModel(model)
}
