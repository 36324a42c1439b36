/*
 * Interprets the results produced by MessagePanelMessageService for the panel. A send or read
 * result counts as an error whenever its status errorCode differs from ErrorCode.SUCCESS. The
 * error text is taken straight from the status errorMessage, which may be null.
 */
package ru.gardetra.sbis.communicator.common.message_panel

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper

/** Класс с вспомогательными методами для работы с [MessagePanelMessageService]. */
class MessagePanelMessageServiceHelper : MessageServiceHelper<MessageResult, SendMessageResult> {

    override suspend fun isResultError(result: SendMessageResult): Boolean =
        result.status.errorCode != ErrorCode.SUCCESS

    override suspend fun isMessageError(result: MessageResult): Boolean =
        result.status.errorCode != ErrorCode.SUCCESS

    override suspend fun getResultError(result: SendMessageResult): String? = result.status.errorMessage

    override suspend fun getMessageError(result: MessageResult): String? = result.status.errorMessage
}
