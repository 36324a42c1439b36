package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Handles the statuses of a delete command for mails or mail chains
 * and reports success when every status was handled successfully.
 *
 * @property statuses command statuses. If empty, nothing is reported.
 */
internal class DeleteMailsOrChainsAction(
    private val statuses: List<CommandStatus>,
    private val onSuccess: (isConversation: Boolean) -> Unit,
    private val isTrash: Boolean,
    private val presenter: ThemePresenterImpl,
) : () -> Unit {

    override fun invoke() {
        if (statuses.isEmpty()) {
            return
        }
        statuses.forEach {
            // Stops at the first status the presenter reports as not handled: remaining statuses
            // are skipped and onSuccess is not called.
            if (!presenter.handleMailCommandStatus(it, "delete")) {
                return
            }
        }
        onSuccess(isTrash)
    }
}
