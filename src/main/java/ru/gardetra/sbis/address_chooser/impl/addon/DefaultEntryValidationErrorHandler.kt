/*
 * Turns entry validation errors into one warning popup: each non-empty error message becomes a
 * line, and the joined text is pushed as a single notification.
 */
package ru.gardetra.sbis.address_chooser.impl.addon

import android.content.Context
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryValidationError
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryValidationErrorHandler
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

internal class DefaultEntryValidationErrorHandler : EntryValidationErrorHandler {
    /**
     * Errors with empty messages are dropped, so messages "A", "" and "B" give "A\nB" with no
     * blank line between them.
     */
    private fun buildErrorMessage(errors: List<EntryValidationError>): String = errors
        .mapNotNull { it.errorMessage.takeIf(CharSequence::isNotEmpty) }
        .joinToString("\n")

    override fun handleValidationErrors(
        context: Context,
        errors: List<EntryValidationError>
    ) {
        if (errors.isEmpty()) return
        SbisPopupNotification.push(
            SbisInfoNotificationFactory(SbisPopupNotificationStyle.WARNING, buildErrorMessage(errors), null)
        )
    }
}
