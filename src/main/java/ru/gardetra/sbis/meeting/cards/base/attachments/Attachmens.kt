package ru.gardetra.sbis.meeting.cards.base.attachments

import java.util.EnumSet

import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudFolder
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * An empty sbisDiskFolder gives a null root folder instead of a CloudFolder with an empty uuid.
 */
fun DocParams.createDocumentParams(): DocumentParams {
    return DocumentParams(
        blObjectName = "FileSD",
        id = this.referenceId,
        cloudDataSource = if (this.sbisDiskFolder.isNotEmpty()) CloudFolder(id = this.sbisDiskFolder) else null//Корень каталога СБИС Диска, с которого начинается отображение
    )
}

val attachmentsAllowedActions: EnumSet<AttachmentActionType>
    get() = EnumSet.of(
        AttachmentActionType.VIEW_DETAILS,
        AttachmentActionType.VIEW_REDACTIONS,
        AttachmentActionType.VIEW_ACCESS_RIGHTS,
        AttachmentActionType.DISCUSS,
        AttachmentActionType.SHARE,
        AttachmentActionType.VIEW_LINK,
        AttachmentActionType.DOWNLOAD,
        AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP,
    )

/**
 * EnumSet.of builds a new set on every call, so adding RENAME and DELETE here never changes later
 * results of attachmentsAllowedActions.
 */
val attachmentsEditAllowedActions: EnumSet<AttachmentActionType>
    get() = attachmentsAllowedActions.apply {
        add(AttachmentActionType.RENAME)
        add(AttachmentActionType.DELETE)
    }
