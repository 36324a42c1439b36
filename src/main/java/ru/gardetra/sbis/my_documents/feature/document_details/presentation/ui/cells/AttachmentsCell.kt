/*
 * Wraps an attachment card list viewer as a list item, so the list can tell whether a new cell
 * matches an earlier one.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class AttachmentsCell(
    val viewer: AttachmentCardListViewer
) : ComparableItem<AttachmentsCell> {
    override fun areTheSame(cell: AttachmentsCell): Boolean {
        // Matches cells by the viewers' attachment sections, while data-class equals compares the
        // viewer objects themselves.
        return viewer.asAttachmentSection() == cell.viewer.asAttachmentSection()
    }
}
