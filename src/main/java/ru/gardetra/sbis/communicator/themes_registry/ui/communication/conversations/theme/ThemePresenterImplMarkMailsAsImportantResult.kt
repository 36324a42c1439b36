/*
 * Passes a mark-as-important command status to handleMailCommandStatus and runs onSuccess only
 * when that call returns true.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.common.generated.CommandStatus

internal inline fun ThemePresenterImpl.applyMarkAsImportantResult(
    status: CommandStatus,
    crossinline onSuccess: () -> Unit
) {
    if (handleMailCommandStatus(status, "mark as important")) {
        onSuccess()
    }
}
