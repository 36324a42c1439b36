/*
 * Converts generated pinned-message and message records into the PinnedMessage UI model. For a
 * pinned record, toUIModel calls getContent, which parses the service object and chooses audio,
 * video or photo content from helpers that read waveform, duration and attachment data. Errors
 * while parsing the service object or building audio or video data are logged with Timber and
 * produce no content instead of an exception. The lazily created preview builder is shared by all
 * photo previews from one mapper instance.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data

import android.net.Uri
import org.json.JSONObject

import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.canonicalViewUri
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.preview.preview.Builder
import ru.gardetra.sbis.attachments.ui.preview.preview.buildOrNull
import ru.gardetra.sbis.communication_decl.communicator.media.getComment
import ru.gardetra.sbis.communication_decl.communicator.media.getDuration
import ru.gardetra.sbis.communication_decl.communicator.media.getServiceObject
import ru.gardetra.sbis.communication_decl.communicator.media.isAudioMessage
import ru.gardetra.sbis.communication_decl.communicator.media.isVideoMessage
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.communication_decl.communicator.media.waveform.WaveformUtils
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.design.audio_player_view.view.preview.data.AudioPreviewData
import ru.gardetra.sbis.design.video_message_view.preview.data.VideoPreviewData

import timber.log.Timber

/**
 *  Преобразователь данных для отображения закрепленных сообщений.
 *
 */
internal class PinnedMessageMapper {
    /** Билдер контента вложений для отображения. */
    private val previewContentBuilder: AttachmentPreviewContentBuilder by lazy {
        // Created on first use and then reused for every attachment preview built by this mapper.
        AttachmentPreviewContent.Builder()
    }

    /**
     * Возвращает данные для отображения контента представления аудио-сообщения.
     *
     * @param jsonObject сервисный объект сообщения.
     */
    private fun getAudioPreviewData(jsonObject: JSONObject?): AudioPreviewData? {
        return try {
            // A null service object makes the non-null assertion throw, and the catch below turns
            // that into a null result.
            val waveform = WaveformUtils.getWaveform(jsonObject!!)
            val duration = jsonObject.getDuration()
            return AudioPreviewData(waveform, duration)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    /**
     *  Возвращает данные для отображения закрепленного сообщения.
     *
     *  @param pinnedMessage закрепленное сообщение.
     *
     **/
    private fun getContent(
        pinnedMessage: ru.gardetra.sbis.communicator.generated.PinnedMessage
    ): PinnedMessageContent? {
        // Stays null when no branch matches: the message is not an audio or video message and has
        // no attachment.
        var content: PinnedMessageContent? = null
        // A service object that cannot be parsed is logged as a warning, and classification
        // continues with null.
        val jsonObject = try {
            getServiceObject(pinnedMessage.serviceObject)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
        when {
            // Branch order matters: audio is checked first, then video, then a plain attachment. A
            // video message with an attachment therefore yields VideoContent, not PhotoContent.
            jsonObject.isAudioMessage() -> {
                // If the audio data cannot be built, the whole method returns null and does not
                // fall back to the attachment branch.
                val previewData = getAudioPreviewData(jsonObject) ?: return null
                // A blank comment becomes null so that toUIModel falls back to the message title.
                val title = jsonObject?.getComment()?.takeIf { commentText -> commentText.isNotBlank() }
                content = PinnedMessageContent.AudioContent(title, previewData)
            }

            jsonObject.isVideoMessage() -> {
                val previewData = getVideoPreviewData(pinnedMessage, jsonObject) ?: return null
                // Video content needs both a playable source and a frame preview, and both depend
                // on the attachment. If either is missing, content is dropped.
                val previewModel = getPhotoPreviewData(pinnedMessage) ?: return null
                val title = jsonObject?.getComment()?.takeIf { commentText -> commentText.isNotBlank() }
                content = PinnedMessageContent.VideoContent(title, previewData, previewModel)
            }

            // Any other message with an attachment is shown as a photo preview.
            pinnedMessage.attachment != null -> {
                val previewData = getPhotoPreviewData(pinnedMessage) ?: return null
                content = PinnedMessageContent.PhotoContent(previewData)
            }
        }
        return content
    }

    /**
     * Возвращает данные для отображения фото закрепленного сообщения.
     *
     * @param pinnedMessage закрепленное сообщение.
     *
     */
    private fun getPhotoPreviewData(
        pinnedMessage: ru.gardetra.sbis.communicator.generated.PinnedMessage
    ) = pinnedMessage
        .attachment
        ?.let {
            // The id is built from the attachment's local id and disk uuid as strings. Content is
            // null when buildOrNull cannot build a preview from previewInfo.
            AttachmentPreviewViewModel(
                id = AttachmentPreviewId(
                    primaryId = it.attachmentId.localId.toString(),
                    secondaryId = it.attachmentId.diskUuid.toString(),
                ),
                content = previewContentBuilder.buildOrNull(it.previewInfo()),
            )
        }

    /**
     * Возвращает данные для отображения контента представления видео-сообщения.
     *
     * @param pinnedMessage закрепленное сообщение.
     * @param jsonObject сервисный объект сообщения.
     */
    private fun getVideoPreviewData(
        pinnedMessage: ru.gardetra.sbis.communicator.generated.PinnedMessage,
        jsonObject: JSONObject?
    ): VideoPreviewData? {
        return try {
            // Without an attachment there is no URI to play, so null is returned before the
            // duration is read.
            val attachment = pinnedMessage.attachment ?: return null
            val duration = jsonObject!!.getDuration()
            // A missing canonicalViewUri is replaced with an empty string before Uri.parse is
            // called.
            val source = MediaSource.VideoSource(SourceData.UriData(Uri.parse(attachment.canonicalViewUri.orEmpty())))
            return VideoPreviewData(source, duration)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    /**
     * Возвращает UI представление следующего этапа обработки входных данных [PinnedMessage].
     *
     * @param message закрепленное сообщение.
     *
     */
    fun toUIModel(message: ru.gardetra.sbis.communicator.generated.PinnedMessage): PinnedMessage {
        val content = getContent(message)
        // Only audio and video content carry a title. For photo content, null content or a null
        // comment, message.title is used. For example, an audio message with comment "  " gets
        // null from getContent's filter and then shows message.title.
        val title = when (content) {
            is PinnedMessageContent.AudioContent -> content.title
            is PinnedMessageContent.VideoContent -> content.title
            else -> null
        } ?: message.title

        // Photo content keeps the original message title as the preview text, while the content
        // field carries the attachment preview.
        return PinnedMessage(
            uuid = message.id,
            authorName = message.authorName,
            text = title,
            timestamp = message.sendTimestamp,
            content = content
        )
    }

    /**
     * Возвращает UI представление сообщения.
     *
     * @param message сообщение.
     *
     */
    fun toUIModel(message: Message) = PinnedMessage(
        uuid = message.uuid,
        authorName = with(message.sender.name) { listOf(last, first).filter(String::isNotEmpty).joinToString(" ") },
        text = message.textModel,
        timestamp = message.timestampSent
    )
}
