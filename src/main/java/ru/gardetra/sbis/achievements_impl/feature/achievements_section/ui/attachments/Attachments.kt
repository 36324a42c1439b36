/*
 * Defines two getters that return attachment action sets. The first is a read set of viewing,
 * discussion, sharing, download and signing actions. The second is an edit set that also permits
 * rename and delete.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments

import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/** Набор разрешённых действий для вложений в документе. */
val attachmentsAllowedActions get() = EnumSet.of(
    AttachmentActionType.VIEW_DETAILS,
    AttachmentActionType.VIEW_REDACTIONS,
    AttachmentActionType.VIEW_ACCESS_RIGHTS,
    AttachmentActionType.DISCUSS,
    AttachmentActionType.SHARE,
    AttachmentActionType.VIEW_LINK,
    AttachmentActionType.DOWNLOAD,
    AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP,
    AttachmentActionType.SIGN,
)

/** Набор разрешённых действий для вложений в редактируемом документе. */
val attachmentsEditAllowedActions get() =
    attachmentsAllowedActions.apply {
        // Each read of attachmentsAllowedActions builds a new EnumSet, so these adds change only
        // this copy and never the read set that other callers get.
        add(AttachmentActionType.RENAME)
        add(AttachmentActionType.DELETE)
    }
