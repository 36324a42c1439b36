package ru.gardetra.sbis.design.message_view.model

import android.text.Spannable
import java.util.UUID
import ru.gardetra.sbis.communication_decl.theming.ConversationMessagesThemingModel
import ru.gardetra.sbis.design.cloud_view.model.SendingState

/**
 * Базовые данные сообщения, общие для всех типов [MessageViewData].
 */
interface CoreMessageData {

    /** Идентификатор сообщения. */
    val uuid: UUID

    /** Признак исходящего сообщения. */
    val outgoing: Boolean

    /** Состояние отправки сообщения. */
    val sendingState: SendingState

    /** Текст сообщения. */
    val messageText: Spannable?

    /** Оформление сообщений переписки. */
    val themingModel: ConversationMessagesThemingModel?
}
