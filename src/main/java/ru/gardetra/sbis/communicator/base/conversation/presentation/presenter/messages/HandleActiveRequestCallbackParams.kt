/*
 * Handles the parameters of an active request's callback, choosing a branch by which MessagesEvent
 * they contain, then refreshes the loading state in every case.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts.BaseConversationMessagesView
import ru.gardetra.sbis.communicator.core.data.events.MessagesEvent
import ru.gardetra.sbis.communicator.design.R

private fun BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>.handleActiveRequestCallbackParams(params: HashMap<Any, Any>) {
    when {
        // The two error events are checked first; either one clears the target and shows its own
        // toast.
        MessagesEvent.QUOTED_MESSAGE_REMOVED.isExistsIn(params) -> {
            collectionHelper.clearTarget()
            (mView as? BaseConversationMessagesView)?.showToast(R.string.communicator_quoted_message_was_deleted)
        }
        MessagesEvent.NETWORK_ERROR.isExistsIn(params) -> {
            collectionHelper.clearTarget()
            (mView as? BaseConversationMessagesView)?.showToast(R.string.communicator_signing_network_error)
        }
        else -> {
            // Any other parameters drop the active request id, and pagination then moves to the
            // target message uuid.
            collectionHelper.cancelActiveRequestId()
            changeCollectionPagination(collectionHelper.targetMessageUuid)
        }
    }
    changeMessagesLoadingState()
}
