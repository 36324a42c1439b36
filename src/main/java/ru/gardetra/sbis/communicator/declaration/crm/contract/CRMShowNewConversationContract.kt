package ru.gardetra.sbis.communicator.declaration.crm.contract

import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatParams

/**
 * Контракт для запроса и ожидания результата создания переписки в CRM.
 */
interface CRMShowNewConversationContract {
    /**
     * Takes any CRMChatParams, such as CRMChatCreationParams or CRMChatOpenParams.
     */
    fun showNewConversation(chatParams: CRMChatParams)
}
