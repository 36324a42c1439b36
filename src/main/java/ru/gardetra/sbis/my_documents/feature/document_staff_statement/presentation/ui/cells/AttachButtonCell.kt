/*
 * Describes one list row that shows an attachment viewer and an add-attachment button, with
 * observable flags for read-only state, attachment visibility and add permission. areTheSame
 * matches rows by viewer and config, hasTheSameContent compares the current flag values and the
 * click handler, and mergeFrom copies a newer cell's values into this cell's own observables.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

internal data class AttachButtonCell(
    val attachmentsViewer: AttachmentCardListViewer,
    val isAttachmentVisible: ObservableBoolean,
    override val readOnly: ObservableField<Boolean>,
    var onAttachDocClick: () -> Unit = {},
    val canAddAttachments: ObservableBoolean,
    val isAddButtonVisible: ObservableBoolean,
    override val config: SimpleCellConfig = SimpleCellConfig(Paddings.getWithDefault(Paddings.PADDING_20))
) : StatementBaseCell(R.layout.my_documents_statements_cell_attach_button), ComparableItem<AttachButtonCell>,
    MergeableItem<AttachButtonCell> {

    // Identity rests only on the viewer and config, so changed flags or handlers still count as
    // the same row.
    override fun areTheSame(cell: AttachButtonCell): Boolean {
        if (this.attachmentsViewer != cell.attachmentsViewer) return false
        if (this.config != cell.config) return false
        return true
    }

    override fun hasTheSameContent(cell: AttachButtonCell): Boolean {
        if (this.readOnly.get() != cell.readOnly.get()) return false
        // Kotlin lambdas compare by reference, so a newly created handler counts as changed
        // content even if its body is the same.
        if (this.onAttachDocClick != cell.onAttachDocClick) return false
        if (this.isAttachmentVisible.get() != cell.isAttachmentVisible.get()) return false
        if (this.canAddAttachments.get() != cell.canAddAttachments.get()) return false
        if (this.isAddButtonVisible.get() != cell.isAddButtonVisible.get()) return false
        return true
    }

    // Values are set into the existing observables instead of replacing them, so views bound to
    // this cell update in place; the viewer and config are not copied.
    override fun mergeFrom(cell: AttachButtonCell) {
        readOnly.set(cell.readOnly.get())
        onAttachDocClick = cell.onAttachDocClick
        isAttachmentVisible.set(cell.isAttachmentVisible.get())
        canAddAttachments.set(cell.canAddAttachments.get())
        isAddButtonVisible.set(cell.isAddButtonVisible.get())
    }
}
