/*
 * Runs onSuccess only if every mark-as-read status passes handleMailCommandStatus; an empty list
 * does nothing.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.common.generated.CommandStatus

internal inline fun ThemePresenterImpl.applyMailChainsReadResult(
    statuses: List<CommandStatus>,
    crossinline onSuccess: () -> Unit
) {
    if (statuses.isEmpty()) return

    // all stops at the first rejected status, leaving later ones unhandled.
    val allStatusesAreAccepted = statuses.all { status ->
        handleMailCommandStatus(status, "mark as read")
    }
    if (allStatusesAreAccepted) {
        onSuccess()
    }
}
