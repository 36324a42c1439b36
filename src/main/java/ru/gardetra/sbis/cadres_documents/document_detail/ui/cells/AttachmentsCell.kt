package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка, содержащая список вложений
 *
 * @property viewer содержимое для отображения списка вложений
 */
data class AttachmentsCell(
    val viewer: AttachmentCardListViewer
) : ComparableItem<AttachmentsCell> {

    /**
     * Always true, so any two attachments cells are the same item. Only equals on viewer tells
     * their content apart.
     */
    override fun areTheSame(otherItem: AttachmentsCell): Boolean {
        return true
    }
}
