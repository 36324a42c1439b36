package ru.gardetra.sbis.design.message_view.model

import android.text.Spannable
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.theming.ConversationMessagesThemingModel
import ru.gardetra.sbis.design.cloud_view.model.SendingState

/**
 * Реализация базовых данных сообщения [CoreMessageData], без uuid - нулевой идентификатор.
 */
data class CoreMessageDataImpl(
    override val uuid: UUID = UUIDUtils.NIL_UUID,
    override val outgoing: Boolean = false,
    override val sendingState: SendingState = SendingState.SENT,
    override val messageText: Spannable? = null,
    override val themingModel: ConversationMessagesThemingModel? = null
) : CoreMessageData
