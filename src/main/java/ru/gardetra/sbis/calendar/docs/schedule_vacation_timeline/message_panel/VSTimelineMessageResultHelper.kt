/*
 * Reads message results and send results for the panel, checking the mode provider again on every
 * call. In SEND_MESSAGE mode each method delegates to the wrapped communicator helper. In
 * SEND_APPROVAL mode, content and sender fall back to the SimpleMessageResultHelper base
 * implementations. Error flags, error texts and the sent UUID come straight from the result's
 * status and fields.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel

import java.util.UUID

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.decl.SimpleMessageResultHelper
import ru.gardetra.sbis.persons.IPersonModel

/**
 * Class for extract data from [MessageResult] and [SendMessageResult].
 */
internal class VSTimelineMessageResultHelper(
        private val communicatorMessageResultHelper: MessageResultHelper<in MessageResult, in SendMessageResult>,
        private val provideMessagePanelMode: () -> VSTimelineMessagePanelMode,
) : SimpleMessageResultHelper<MessageResult, SendMessageResult>() {

    /**
     * Approval mode uses the base class's content extraction instead of the communicator helper's.
     */
    override fun getMessageContent(message: MessageResult): List<MessageContentItem> {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorMessageResultHelper.getMessageContent(message)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> super.getMessageContent(message)
        }
    }

    /**
     * In approval mode the status's errorMessage is returned as it is, whether or not the status
     * reports an error, so read it together with isResultError.
     */
    override fun getResultError(message: MessageResult): String {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorMessageResultHelper.getResultError(message)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> message.status.errorMessage
        }
    }

    override fun getSender(message: MessageResult): IPersonModel {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorMessageResultHelper.getSender(message)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> super.getSender(message)
        }
    }

    /**
     * Approval mode returns the result's messageUuid directly, without first checking the status
     * for an error.
     */
    override fun getSentMessageUuid(message: SendMessageResult): UUID? {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorMessageResultHelper.getSentMessageUuid(message)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> message.messageUuid
        }
    }

    override fun getSentResultError(message: SendMessageResult): String {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorMessageResultHelper.getSentResultError(message)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> message.status.errorMessage
        }
    }

    /**
     * Approval mode treats any error code other than ErrorCode.SUCCESS as a failure, so an
     * unrecognised code counts as an error rather than as success.
     */
    override fun isResultError(message: MessageResult): Boolean {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorMessageResultHelper.isResultError(message)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> message.status.errorCode != ErrorCode.SUCCESS
        }
    }

    /**
     * Uses the same success-only rule as isResultError, applied to the send result's status.
     */
    override fun isSentResultError(message: SendMessageResult): Boolean {
        return when (provideMessagePanelMode()) {
            VSTimelineMessagePanelMode.SEND_MESSAGE -> communicatorMessageResultHelper.isSentResultError(message)
            VSTimelineMessagePanelMode.SEND_APPROVAL -> message.status.errorCode != ErrorCode.SUCCESS
        }
    }
}
