/*
 * Turns the presenter into a callback that passes each signing CommandStatus unchanged to its
 * result handler.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Ссылка на [ConversationMessagesPresenter.handleSigningResult].
 */
private class SigningResultHandler(
    private val presenter: ConversationMessagesPresenter
) : Function1<CommandStatus, Unit> {
    override fun invoke(result: CommandStatus) {
        presenter.handleSigningResult(result)
    }
}
