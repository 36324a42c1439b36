package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts

import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts.BaseConversationMessagesView
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage

/**
 * UI-контракт для отображения экрана переписки CRM.
 */
interface CRMConversationMessagesView : BaseConversationMessagesView<CRMConversationMessage> {

    /**
     * Показать лог посещения клиента
     */
    fun showHistoryView()

    /**
     * Показать экран с регистрацией жалобы
     */
    fun showComplainDialogFragment(complainUseCase: ComplainUseCase)
}
