/*
 * Converts one Message into a CRMConversationMessage that holds either a regular message model or
 * a service-message model. apply first scans the root content items for a service item. If it
 * finds one and the message has no audio-message item, it builds a CRMServiceMessage from that
 * item's text. Otherwise it builds a full regular message with rich text, sender avatar and
 * optional audio data. All calls share one lazily created JSON rich-text converter. The
 * group-consultation flag is copied from the shared helper.
 */
package ru.gardetra.sbis.communicator.crm.conversation.data.mapper

import android.content.Context
import android.graphics.Color
import android.text.Spannable

import java.util.Date

import javax.inject.Inject

import org.json.JSONObject

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communicator.common.quote_span_config.CommunicatorBlockQuoteSpanConfiguration
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMMediaMessageData
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMServiceMessage
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageContentItemType
import ru.gardetra.sbis.communicator.generated.ServiceType
import ru.gardetra.sbis.design.audio_player_view.view.message.contract.AudioMessageEmotion
import ru.gardetra.sbis.design.audio_player_view.view.message.contract.AudioMessageViewData
import ru.gardetra.sbis.design.audio_player_view.view.player.contract.AudioPlayerViewData
import ru.gardetra.sbis.design.media_player.utils.getServiceObject
import ru.gardetra.sbis.design.media_player.utils.getWaveform
import ru.gardetra.sbis.design.media_player.utils.isAudioMessage
import ru.gardetra.sbis.design.text_span.span.SbisSpannableString
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewInitialsStubData
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

import timber.log.Timber

/**
 * Маппер сообщений взаимодействия
 */
class CRMMessageMapper @Inject constructor(context: Context, private val helper: CRMMessageMapperHelper) :
    BaseModelMapper<Message, CRMConversationMessage>(context) {

    /**
     * A single Date instance reused across calls; apply overwrites its time with each message's
     * send timestamp.
     */
    private val helperDate = Date()

    /**
     * Created on first use and then reused; links are drawn decorated and block quotes use the
     * communicator quote style.
     */
    private val converter: RichTextConverter by lazy {
        val converterConfig = Configuration.Builder(
                RenderOptions().drawLinkAsDecorated(true)
            )
            .blockQuoteConfiguration(
                CommunicatorBlockQuoteSpanConfiguration()
            )
            .build()

        JsonRichTextConverter(
            context = mContext,
            configuration = converterConfig
        )
    }

    /**
     * Visits content items in root-element order, so every root element must be a valid index into
     * content. Returns the first match, or null when the message should be treated as regular.
     * Chat-start items of either kind get their text filled in before being returned. Any other
     * SERVICE or SERVICE_MESSAGE_GROUP item is returned unchanged.
     */
    private fun findServiceMessageContentItem(message: Message): MessageContentItem? {
        message.rootElements.forEach { index ->
            val messageContentItem = (message.content[index])
            // Текущий способ отрисовки для сервисных сообщений начала чата
            if (messageContentItem.itemType == MessageContentItemType.SERVICE &&
                    messageContentItem.text.isEmpty() &&
                    (messageContentItem.serviceType == ServiceType.CONSULTATION_STARTED) &&
                    message.textModel.isNotEmpty()) {
                // The rendered text is written into the shared content item. On a later pass its
                // text is no longer empty, so the generic SERVICE branch below returns it without
                // rendering again.
                messageContentItem.text = converter.convert(message.textModel).toString()
                return messageContentItem
            }

            when {
                // Новый способ отрисовки для сервисных сообщений начала чата
                messageContentItem.serviceType == ServiceType.CRM_CONSULTATION_START && messageContentItem.serviceMessage?.text.isNullOrEmpty().not() -> {
                    // The service message text is copied into the item so that serviceMessage can
                    // wrap it the same way as legacy chat-start text.
                    messageContentItem.text = messageContentItem.serviceMessage?.text ?: ""
                    return messageContentItem
                }

                (messageContentItem.itemType == MessageContentItemType.SERVICE) ||
                        (messageContentItem.itemType == MessageContentItemType.SERVICE_MESSAGE_GROUP) -> {
                    return messageContentItem
                }
            } // ищем контент-айтем

        }
        return null
    }

    /**
     * Получить специфичную для чата взаимодействия часть аудиосообщения.
     */
    private fun getMediaData(message: Message, sourceJson: JSONObject?): CRMMediaMessageData? {
        // Returns null when the service object is absent, does not describe an audio message, or
        // the content has no ATTACHMENT item with an attachment. The first such item supplies the
        // attach id for the audio source.
        if (sourceJson == null || !sourceJson.isAudioMessage()) return null
        val attachId = message.content.firstOrNull { content ->
            content.itemType == MessageContentItemType.ATTACHMENT && content.attachment != null
        }?.attachment?.let { it.fileInfoViewModel.attachId } ?: return null

        // A missing duration becomes 0 seconds. The recognition flag stays null when its key is
        // absent, which keeps "unknown" apart from false.
        val duration = sourceJson.optInt("duration", 0)
        val recognized =
            if (sourceJson.has("recognized")) sourceJson.optBoolean(
                "recognized"
            ) else null
        // The message's rich text is rendered here again and passed as the audio message text.
        val text = converter.convert(message.textModel)

        return AudioMessageViewData(
            playerData = AudioPlayerViewData(
                mediaSource = MediaSource.AudioSource(message.uuid, attachDocId = attachId),
                durationInSeconds = duration,
                waveform = sourceJson.getWaveform()
            ),
            emotion = AudioMessageEmotion.getAudioMessageEmotion(sourceJson),
            text = text,
            isRecognized = recognized
        ).let { CRMMediaMessageData.CRMAudioMessageData(it) }
    }

    /**
     * With a photo decoration, builds a person avatar whose initials background comes from the hex
     * string with "#" prepended, so "FF8800" becomes "#FF8800". Color.parseColor throws
     * IllegalArgumentException on a malformed value. Without a decoration, it falls back to
     * company avatar data from the sender's uuid and photo URL.
     */
    private fun getPersonViewData(message: Message): SbisPersonViewData {
        return message.sender.photoDecoration
            ?.let { photoDecoration ->
                SbisPersonViewData(
                    uuid = message.sender.uuid,
                    photoUrl = message.sender.photoUrl,
                    photo = null,
                    initialsStubData = SbisPersonViewInitialsStubData(
                        initials = photoDecoration.initials,
                        color = Color.parseColor("#${photoDecoration.backgroundColorHex}")
                    )
                )
            }
            ?: SbisPersonViewData.createCompanyData(message.sender.uuid, message.sender.photoUrl)
    }

    /**
     * Метод возвращает текст сообщения нормально отформатированным и распарсенным.
     */
    private fun getRichTextMessage(message: Message): Spannable {
        // The exception is thrown and caught locally only so that Timber logs it with a stack
        // trace. The possibly empty spannable is still returned. An empty text model, or one equal
        // to "[]", is not logged even when it renders empty.
        val textModel = message.textModel
        val result = converter.convert(message.textModel)
        try {
            if (textModel.isNotEmpty() && textModel != "[]" && result.toString().isEmpty()) {
                throw IllegalStateException("Message text isn't empty, but RichTextConverter return empty spannable.")
            }
        } catch (e: IllegalStateException) {
            Timber.e(e, "Message text: %s", textModel)
        }
        return result
    }

    /**
     * The parameter goes to timestampSent while timestamp keeps the message's own value. The
     * read-by-me mark is always off. Audio data is derived from the parsed service object.
     */
    private fun message(
        message: Message,
        timestamp: Long,
    ) = ru.gardetra.sbis.communicator.common.conversation.data.Message(
        uuid = message.uuid,
        timestamp = message.timestamp,
        timestampSent = timestamp,
        syncStatus = message.syncStatus,
        isOutgoing = message.outgoing,
        isForMe = message.forMe,
        removableType = message.removableType,
        isEditable = message.editable,
        isQuotable = message.quotable,
        isEdited = message.edited,
        isRead = message.read,
        receiverCount = message.receiverCount,
        receiverPhotoData = getPersonViewData(message),
        senderName = message.sender.name,
        receiverName = message.receiverName,
        receiverLastName = message.receiverLastName,
        content = message.content,
        rootElements = message.rootElements,
        attachmentCount = message.attachmentCount,
        isEsrSignature = message.isFinishedSignRequest,
        isShowReadByMeMark = false,
        isPinnable = message.pinnable,
        readTimestamp = message.readTimestamp,
        readTimestampMe = message.readTimestampMe,
        richMessage = getRichTextMessage(message),
        isReadByMe = message.readByMe,
        isReadByReceiver = message.readByReceiver,
        mediaMessageData = getMediaData(message, message.serviceObject.getServiceObject())
    )

    /**
     * Wraps the item's text, already filled for chat-start items, in a spannable. The icon type is
     * set only when the item carries a service message.
     */
    private fun serviceMessage(
        message: Message,
        timestamp: Long,
        contentItem: MessageContentItem
    ): CRMServiceMessage {
        return CRMServiceMessage(
            /*iMessageUUID = */message.uuid,
            /*iTimestamp = */timestamp,
            /*forMe = */message.forMe,
            /*outgoing = */message.outgoing,
            /*read = */message.read,
            /*text = */SbisSpannableString(contentItem.text),
            /*iconType = */contentItem.serviceMessage?.getCrmConsultationIconType(),
            /*messageServiceGroup = */contentItem.serviceMessageGroup
        )
    }

    /**
     * Exactly one of message and serviceMessage is non-null. For example, a message with a SERVICE
     * root item and an AUDIO_MESSAGE item becomes a regular message with audio data.
     */
    override fun apply(message: Message): CRMConversationMessage {
        val timestamp = message.timestampSent
        helperDate.time = timestamp

        val contentItem = findServiceMessageContentItem(message)
        // Scans all content items, not only root ones, so any audio-message item forces the
        // regular path.
        val hasAudioMessage = message.content.find { contentItem -> contentItem.serviceType == ServiceType.AUDIO_MESSAGE } != null

        // Разделяем на message и serviceMessage
        val messageModel = if (contentItem == null || hasAudioMessage) {
            message(message, timestamp)
        } else {
            null
        }

        val serviceMessageModel: CRMServiceMessage? = if (contentItem != null && !hasAudioMessage) {
            serviceMessage(message, timestamp, contentItem)
        } else {
            null
        }

        return CRMConversationMessage(
            message = messageModel,
            serviceMessage = serviceMessageModel,
            isGroupConsultation = helper.isGroupConsultation
        )
    }

    /**
     * Maps every element in order. The loop covers indices 0 to size-2 and the last element is
     * added separately. A list of 3 maps 0 and 1, then 2; an empty list yields an empty result.
     */
    fun apply(list: List<Message>): ArrayList<CRMConversationMessage> {
        val size = list.size
        val res = ArrayList<CRMConversationMessage>()
        for(i in 0 until size - 1) {
            res.add(list[i].let(::apply))
        }
        if (size > 0) {
            res.add(list[size - 1].let(::apply))
        }
        return res
    }
}
