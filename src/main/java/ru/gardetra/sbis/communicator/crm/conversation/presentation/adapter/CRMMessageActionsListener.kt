package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter

import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.BaseMessageActionsListener
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage

/**
 * Обработчик действий с сообщением для CRM диалога.
 */
interface CRMMessageActionsListener : BaseMessageActionsListener<CRMConversationMessage>
