/*
 * Shows the older-messages progress on a BaseConversationMessagesView, then drops the reference to
 * olderLoadingDelayJob.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts.BaseConversationMessagesView

private fun BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>.showOlderThrobberAndClearJob() {
    (mView as? BaseConversationMessagesView)?.showOlderLoadingProgress(true)
    olderLoadingDelayJob = null
}
