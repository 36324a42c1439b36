/*
 * Exposes the presenter's link check as a no-argument Boolean supplier that is evaluated again on
 * every call.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

/**
 * Ссылка на [ConversationMessagesPresenter.checkLinkAvailability].
 */
private class LinkAvailabilityCheck(
    private val presenter: ConversationMessagesPresenter
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return presenter.checkLinkAvailability()
    }
}
