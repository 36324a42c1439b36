/*
 * Describes the actions a selection toolbar can show, each either a text button or a round icon
 * button, and each exposing an enabled flag and a click handler.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

internal sealed interface SelectionToolbarActionModel {
    val isEnabled: Boolean
    val handler: () -> Unit

    /**
     * A text action has no style or size of its own and is enabled by default.
     */
    data class Text(
        val title: PlatformSbisString,
        override val isEnabled: Boolean = true,
        override val handler: () -> Unit
    ) : SelectionToolbarActionModel

    data class Icon(
        val icon: PlatformSbisString.FontIcon,
        val style: SbisButtonStyle = primaryButtonStyle,
        val size: SbisRoundButtonSize = SbisRoundButtonSize.S,
        val state: SbisButtonState = SbisButtonState.ENABLED,
        override val handler: () -> Unit
    ) : SelectionToolbarActionModel {
        /**
         * This value is derived from the button state, so only SbisButtonState.ENABLED counts as
         * enabled and any other state reports false.
         */
        override val isEnabled: Boolean
            get() = state == SbisButtonState.ENABLED
    }
}
