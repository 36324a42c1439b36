package ru.gardetra.sbis.design.cloud_view.model

import ru.gardetra.sbis.design.cloud_view.content.attachments.AttachmentClickListener
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment

/**
 * Контент облака сообщения с вложением.
 *
 * @param messageAttachment вложение
 * @property isDownscaledImages признак показа уменьшенных изображений
 * @param attachmentClickListener слушатель нажатий на вложение
 */
class AttachmentCloudContent(
    messageAttachment: MessageAttachment,
    val isDownscaledImages: Boolean = false,
    attachmentClickListener: AttachmentClickListener? = null
) : CloudContent {

    /** Вложение. */
    val attachment: MessageAttachment = messageAttachment

    /** Слушатель нажатий на вложение, без него используется слушатель по умолчанию. */
    var listener: AttachmentClickListener? = attachmentClickListener
}
