/*
 * Maps a Message to ServiceMessageViewData or MessageCloudViewData. map first builds a
 * CoreMessageDataImpl from the uuid, a direction flag, a sending state derived from syncStatus and
 * the text from text(). It then picks the result type from the service fields. The converter is
 * created on the first conversion, and with optimize set the texts map keeps one converted
 * Spannable per message uuid.
 */
package ru.gardetra.sbis.design.message_view.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.message_view.model.CoreMessageDataImpl
import ru.gardetra.sbis.design.message_view.model.MessageCloudViewData
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.model.ServiceMessageViewData
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Преобразователь сообщения в данные MessageView: сервисные сообщения - в строку текста, остальные - в облако.
 *
 * @param isChannel сообщения канала: все показываются входящими.
 * @param optimize текст сообщения преобразуется один раз и берётся из кэша при повторном преобразовании.
 */
internal class MessageViewDataMapperImpl(
    context: Context,
    private val isChannel: Boolean,
    private val optimize: Boolean
) : MessageViewDataMapper {

    private val converter: RichTextConverter by lazy { JsonRichTextConverter(context) }
    /**
     * Keyed by message uuid. The stored source string lets text() reuse the Spannable only while
     * the message text is unchanged.
     */
    private val texts = HashMap<UUID, Pair<String, Spannable>>()

    override fun map(
        model: Message,
        allowCopy: Boolean,
        isPublic: Boolean,
        previousMessageTimestamp: Long?
    ): MessageViewData {
        // For a channel mapper outgoing is always false, so every message is shown as incoming.
        val core = CoreMessageDataImpl(
            uuid = model.uuid,
            outgoing = model.outgoing && !isChannel,
            sendingState = when (model.syncStatus) {
                // SENDING and ERROR map to their own states. Every other syncStatus value falls
                // through to SENT.
                SyncStatus.SENDING -> SendingState.SENDING
                SyncStatus.ERROR -> SendingState.NEEDS_MANUAL_SEND
                else -> SendingState.SENT
            },
            messageText = text(model)
        )
        // Either a non-empty serviceObject or a non-null serviceMessageGroup is enough to treat
        // the message as a service one.
        return if (model.serviceObject.isNotEmpty() || model.serviceMessageGroup != null) {
            ServiceMessageViewData(
                messageData = core,
                serviceMessageGroup = model.serviceMessageGroup,
                text = core.messageText ?: SpannableString(""),
                consultationIconType = null,
                isOperator = false
            )
        } else {
            MessageCloudViewData(core)
        }
    }

    private fun text(model: Message): Spannable? {
        if (model.textModel.isEmpty()) return null
        if (!optimize) return converter.convert(model.textModel)
        // A cache hit needs the same uuid and an identical textModel. For example, an edited
        // message with new text is converted again and overwrites its entry.
        texts[model.uuid]?.takeIf { it.first == model.textModel }?.let { return it.second }
        return converter.convert(model.textModel)?.also { texts[model.uuid] = model.textModel to it }
    }
}
