package ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar

import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo

/**
 * Проверяет включение доступности создания задачи из переписки если это не чат.
 *
 * @param coreConversationInfo информация о переписке.
 */
private suspend fun ConversationToolbarPresenterImpl.checkTaskCreation(coreConversationInfo: CoreConversationInfo) {
    // Only non-chat conversations ask the delegate whether task creation is enabled; chats skip
    // the check.
    if (!coreConversationInfo.isChat) {
        taskCreationDelegate.checkTaskCreationEnabled()
    }
}
