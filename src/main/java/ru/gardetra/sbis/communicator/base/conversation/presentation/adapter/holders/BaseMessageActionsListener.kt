package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.generated.AttachmentViewModel
import ru.gardetra.sbis.design.cloud_view.content.link.LinkClickListener
import ru.gardetra.sbis.design.cloud_view.content.quote.QuoteClickListener

/**
 * Базовый интерфейс слушателя действий над сообщением.
 *
 * @param MESSAGE тип модели сообщения
 *
 * @see MessageSelectionListener
 * @see MessageClickListener
 * @see MessageAttachmentUploadActionsHandler
 * @see MessageReactionsListener
 */
interface BaseMessageActionsListener<MESSAGE : BaseConversationMessage> :
    MessageSelectionListener<MESSAGE>,
    MessageClickListener<MESSAGE>,
    MessageAttachmentUploadActionsHandler<MESSAGE>,
    MessageReactionsListener<MESSAGE>,
    LinkClickListener,
    QuoteClickListener {

    /** Цитирование сообщения [message] свайпом. */
    fun onMessageQuotedBySwipe(message: MESSAGE) {}

    /**
     * Колбэк нажатия на вложение в сообщении [message].
     *
     * @param message    сообщение, в котором находится кликнутое вложение.
     * @param attachment кликнутое вложение.
     */
    fun onMessageAttachmentClicked(message: Message, attachment: AttachmentViewModel)

    /** Колбэк нажатия на иконку действий с сообщением. */
    fun onActionIconClicked(message: MESSAGE) {}

    /** Колбэк нажатия на получателей сообщения. */
    fun onMessageRecipientsClicked(message: MESSAGE) {}

    /** Колбэк нажатия на индикатор ошибки отправки сообщения. */
    fun onMessageErrorStatusClicked(message: MESSAGE) {}
}
