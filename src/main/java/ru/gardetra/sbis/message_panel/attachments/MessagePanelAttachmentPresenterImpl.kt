package ru.gardetra.sbis.message_panel.attachments

import ru.gardetra.sbis.attachments.generated.FileInfo

/**
 * Вложения черновика панели; на время отправки их обновление приостанавливается ([isUpdatePaused]).
 */
class MessagePanelAttachmentPresenterImpl {

    /** Вложения черновика. */
    var attachments: List<FileInfo> = emptyList()
        private set

    /** Обновление вложений приостановлено. */
    var isUpdatePaused = false
        private set

    fun clearAttachments() {
        attachments = emptyList()
    }

    fun pauseAttachmentsUpdate() {
        isUpdatePaused = true
    }

    fun resumeAttachmentsUpdate() {
        isUpdatePaused = false
    }
}
