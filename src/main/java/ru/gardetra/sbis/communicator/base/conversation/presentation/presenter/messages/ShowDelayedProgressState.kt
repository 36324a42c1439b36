/*
 * Empties the presenter's list and, when the view is a BaseConversationMessagesView, shows loading
 * with an empty list.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts.BaseConversationMessagesView

private fun BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>.showDelayedProgressState() {
    swapDataList(emptyList())
    (mView as? BaseConversationMessagesView)?.apply {
        showLoading()
        updateDataList(emptyList(), 0)
    }
}
