package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Data class: equals compares the viewer, while areTheSame always reports the same item.
 */
internal data class AttachmentsCell(
    val viewer: AttachmentCardListViewer
) : ComparableItem<AttachmentsCell> {

    override fun areTheSame(otherItem: AttachmentsCell): Boolean {
        // Любые две ячейки вложений считаются одним и тем же элементом списка.
        return true
    }

}
