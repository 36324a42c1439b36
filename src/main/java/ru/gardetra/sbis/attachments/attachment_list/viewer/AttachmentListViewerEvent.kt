package ru.gardetra.sbis.attachments.attachment_list.viewer

import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs

/**
 * События экрана просмотра списка вложений.
 */
sealed interface AttachmentListViewerEvent {
    /**
     * Событие для открытия альтернативного экрана просмотра вложения.
     */
    data class ShowAttachmentDetails(val args: AttachmentDetailsArgs) : AttachmentListViewerEvent

    /**
     * Событие для закрытия экрана.
     */
    data object Finish : AttachmentListViewerEvent
}
