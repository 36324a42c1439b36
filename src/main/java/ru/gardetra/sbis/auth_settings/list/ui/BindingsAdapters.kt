package ru.gardetra.sbis.auth_settings.list.ui

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode

/**
 * BindingsAdapter для обработки смены состояния у SbisCutButton
 */
@BindingAdapter("cutMode")
fun SbisCutButton.setState(newMode: SbisCutButtonMode) {
    // Lets layouts set the button mode through the cutMode binding attribute.
    mode = newMode
}
