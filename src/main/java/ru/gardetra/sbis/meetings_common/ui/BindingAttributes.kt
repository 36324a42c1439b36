/*
 * Binds the data-binding attribute "buttonModel" on SbisButton to setButtonModel, so a null model
 * hides the button.
 */
package ru.gardetra.sbis.meetings_common.ui

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.meetings_common.ui.invitation_button.setButtonModel

@BindingAdapter("buttonModel")
internal fun SbisButton.setModel(model: SbisButtonModel?) = setButtonModel(model)
