/*
 * Predicate over recipient selection results that is true exactly when isSuccess() reports
 * success.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

private object IsSuccessfulSelection : (RecipientSelectionResult) -> Boolean {

    override fun invoke(result: RecipientSelectionResult) = result.isSuccess()
}
