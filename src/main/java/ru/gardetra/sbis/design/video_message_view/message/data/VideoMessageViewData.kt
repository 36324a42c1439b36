package ru.gardetra.sbis.design.video_message_view.message.data

import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaMessageData
import ru.gardetra.sbis.design.video_message_view.player.contract.VideoPlayerViewData
import java.util.Objects

/**
 * Данные для отображения видео сообщения.
 *
 * @property playerData            настройки для настройки отображения плеера видео сообщения.
 * @property recognizedText        распознанный в видео сообщении текст, если null - текст не распознан или распознание недоступно.
 * @property recognized            текст распознан или нет, если null - распознание недоступно.
 * @property isOutcome             отправляется или нет.
 * @property attachmentPreviewVM   модель для отображения превью с возможностью открытия онлайн.
 * @property isEdited              признак отредактированного сообщения.
 *
 */
data class VideoMessageViewData(
    val playerData: VideoPlayerViewData,
    val recognizedText: CharSequence?,
    val recognized: Boolean?,
    val isOutcome: Boolean,
    val attachmentPreviewVM: AttachmentPreviewVM,
    val isEdited: Boolean = false,
) : MediaMessageData {
    /** Признак, указывающий, развернуто ли сообщение. */
    var isExpanded: Boolean = false

    /**
     * Two previews count as equal when their primary and secondary ids, sources, autoPlayGif and
     * aspectRatio match. Any other state of the view model is ignored.
     */
    private fun AttachmentPreviewVM.equalsOther(other: AttachmentPreviewVM): Boolean {
        return attachmentPrimaryId == other.attachmentPrimaryId
                && attachmentSecondaryId == other.attachmentSecondaryId
                && sources == other.sources
                && autoPlayGif == other.autoPlayGif
                && aspectRatio == other.aspectRatio
    }

    /**
     * Equality never looks at isExpanded, so two instances that differ only in expansion compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoMessageViewData

        if (playerData != other.playerData) return false
        if (recognizedText != other.recognizedText) return false
        if (recognized != other.recognized) return false
        if (isOutcome != other.isOutcome) return false
        // Previews are compared by the selected fields in equalsOther, not by the view model's own
        // equals.
        if (!attachmentPreviewVM.equalsOther(other.attachmentPreviewVM)) return false
        if (isEdited != other.isEdited) return false

        return true
    }

    override fun hashCode(): Int {
        var result = playerData.hashCode()
        // A null recognizedText or recognized adds 0 to the hash.
        result = 31 * result + (recognizedText?.hashCode() ?: 0)
        result = 31 * result + (recognized?.hashCode() ?: 0)
        result = 31 * result + isOutcome.hashCode()
        result = 31 * result + Objects.hash(
            attachmentPreviewVM.attachmentPrimaryId,
            attachmentPreviewVM.attachmentSecondaryId,
            attachmentPreviewVM.sources,
            attachmentPreviewVM.autoPlayGif,
            attachmentPreviewVM.aspectRatio,
        )
        result = 31 * result + isEdited.hashCode()
        return result
    }
}
