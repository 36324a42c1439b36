/*
 * A function object that passes every dialog selection result straight to the presenter, so it can
 * be handed over where a plain callback is expected.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.dialog_selection.DialogSelectionResult

internal class DialogSelectionResultHandler(private val presenter: ThemePresenterImpl) : (DialogSelectionResult) -> Unit {
    override fun invoke(result: DialogSelectionResult) {
        presenter.handleDialogSelectionResult(result)
    }
}
