/*
 * Defines two fixed sets of attachment actions behind one allowedActions property, so a caller
 * holding an AttachmentsKit reads its permitted actions without checking the variant. Extended
 * adds, among others, renaming, moving, deleting, signing and discussion to the viewing and
 * download actions.
 */
package ru.gardetra.sbis.client_details.ui.options.data

import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * Набор действий с документами.
 */
internal sealed interface AttachmentsKit {

    /**
     * Набор всех допустимых действий.
     */
    val allowedActions: EnumSet<AttachmentActionType>

    /**
     * Все допустимые действия.
     */
    object Extended : AttachmentsKit {
        // The getter builds a new EnumSet on every read, so changing a returned set leaves later
        // reads unaffected.
        override val allowedActions: EnumSet<AttachmentActionType>
            get() = EnumSet.of(
                AttachmentActionType.VIEW_DETAILS,
                AttachmentActionType.VIEW_REDACTIONS,
                AttachmentActionType.VIEW_ACCESS_RIGHTS,
                AttachmentActionType.OPEN,
                AttachmentActionType.DISCUSS,
                AttachmentActionType.RENAME,
                AttachmentActionType.MOVE,
                AttachmentActionType.DELETE,
                AttachmentActionType.SIGN,
                AttachmentActionType.SHARE,
                AttachmentActionType.VIEW_LINK,
                AttachmentActionType.DOWNLOAD,
                AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP
            )
    }

    /**
     * Набор компактных действий.
     */
    object Compact : AttachmentsKit {
        /**
         * All five actions also appear in Extended, so Compact is a strict subset of it.
         */
        override val allowedActions: EnumSet<AttachmentActionType>
            get() = EnumSet.of(
                AttachmentActionType.VIEW_DETAILS,
                AttachmentActionType.OPEN,
                AttachmentActionType.SHARE,
                AttachmentActionType.VIEW_LINK,
                AttachmentActionType.DOWNLOAD,
            )
    }
}
