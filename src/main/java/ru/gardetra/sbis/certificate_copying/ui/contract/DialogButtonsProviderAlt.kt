/*
 * Function object that hands out a fixed list of dialog buttons typed over Option.
 */
package ru.gardetra.sbis.certificate_copying.ui.contract

import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel

/**
 * Список кнопок для диалогового окна.
 */
@Suppress("UNCHECKED_CAST")
private class DialogButtonsProviderAlt (list: List<ButtonModel<out Option>>) : () -> List<ButtonModel<Option>> {
    /**
     * The unchecked cast changes only the static type. This one list is returned on each invoke.
     */
    private val buttons = list as List<ButtonModel<Option>>
    override fun invoke(): List<ButtonModel<Option>> = buttons
}
