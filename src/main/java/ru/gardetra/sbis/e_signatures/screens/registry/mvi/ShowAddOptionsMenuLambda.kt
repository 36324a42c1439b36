package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle

/**
 * Lambda that restores the button's initial icon and style.
 *
 * @param button button.
 * @param initialIcon initial icon.
 * @param initialStyle initial style.

 */
internal class ShowAddOptionsMenuLambda(
    private val button: SbisRoundButton,
    private val initialIcon: SbisButtonIcon,
    private val initialStyle: SbisButtonStyle
) : () -> Unit {

    override fun invoke() {
        // Reapplies the icon and style captured at construction, so repeated calls always give the
        // same result.
        with(button) {
            icon = initialIcon
            style = initialStyle
        }
    }
}
