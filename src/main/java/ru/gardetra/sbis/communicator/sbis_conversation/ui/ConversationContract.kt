/*
 * Pairs one presenter type with one view type for the conversation screen, so a single presenter
 * and a single view cover the shared base behaviour and the message list, message panel and
 * toolbar parts.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts.BaseConversationPresenterContract
import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts.BaseConversationViewContract
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesContract
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messagepanel.ConversationMessagePanelContract
import ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar.ConversationToolbarContract

/** Contract of the conversation screen, combining the message list, message panel and toolbar contracts. */
interface ConversationContract {

    /**
     * Each parent presenter contract takes ConversationView as its type argument, so the presenter
     * works against this one combined view instead of separate per-part views.
     */
    interface ConversationPresenter :
        BaseConversationPresenterContract<ConversationView>,
        ConversationMessagesContract.Presenter<ConversationView>,
        ConversationMessagePanelContract.Presenter<ConversationView>,
        ConversationToolbarContract.Presenter<ConversationView>

    /**
     * The base view contract is bound to ConversationMessage as its message type, and an
     * implementation must provide every member of all four parent view contracts.
     */
    interface ConversationView :
        BaseConversationViewContract<ConversationMessage>,
        ConversationToolbarContract.View,
        ConversationMessagesContract.View,
        ConversationMessagePanelContract.View
}
