/*
 * Combines the chat screen's view and presenter interfaces into one contract. The view side merges
 * the base conversation view for CRMConversationMessage with the message panel, messages and
 * toolbar views. The presenter side merges the matching base, messages, message panel and toolbar
 * presenter contracts.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts.BaseConversationPresenterContract
import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts.BaseConversationViewContract
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationMessagePanelPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationToolbarPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesView
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts.CRMConversationMessagePanelView
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts.CRMConversationToolbarView

/**
 * Контракт между View и Presenter экрана чата.
 */
internal interface CRMConversationContract {

    /**
     * Declares no members of its own. An implementing view must satisfy all four parent interfaces
     * at once, so one screen object serves every part.
     */
    interface CRMConversationViewContract :
        BaseConversationViewContract<CRMConversationMessage>,
        CRMConversationMessagePanelView,
        CRMConversationMessagesView,
        CRMConversationToolbarView

    /**
     * Each parent presenter contract is bound to CRMConversationViewContract. A single presenter
     * can therefore drive the base, messages, panel and toolbar logic through one view reference.
     */
    interface CRMConversationPresenterContract :
        BaseConversationPresenterContract<CRMConversationViewContract>,
        CRMConversationMessagesPresenterContract<CRMConversationViewContract>,
        CRMConversationMessagePanelPresenterContract<CRMConversationViewContract>,
        CRMConversationToolbarPresenterContract<CRMConversationViewContract>
}
