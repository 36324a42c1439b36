/*
 * One-off events the store publishes for the view: an error message with a string resource and an
 * optional icon, showing the content, or closing the screen.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store

import androidx.annotation.StringRes
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

internal sealed interface Label {

    data class ShowErrorMessage(
        @StringRes val messageRes: Int,
        val icon: SabyFontIcon?
    ) : Label

    object ShowContent : Label

    object CloseScreen : Label
}
