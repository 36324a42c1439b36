package ru.gardetra.sbis.design.cloud_view.content.attachments

import android.content.Context
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment

/**
 * Слушатель нажатий по вложению облака сообщения.
 */
interface AttachmentClickListener {

    /**
     * Нажатие на вложение [attachment] из списка вложений сообщения [attachments].
     */
    fun onAttachmentClicked(
        context: Context,
        attachment: MessageAttachment,
        attachments: List<MessageAttachment>
    )
}
