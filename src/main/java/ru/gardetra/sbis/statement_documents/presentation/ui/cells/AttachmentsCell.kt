/*
 * A list cell showing attached documents through an AttachmentCardListViewer, with observable
 * flags for attachment visibility, read-only state and whether adding is allowed. The list treats
 * cells with the same viewer and config as one row and compares flags and click handler for
 * content. mergeFrom then copies those values into the row's existing cell instead of replacing
 * it.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка со списком прикрепленных документов
 */
internal data class AttachmentsCell(
    val attachmentsViewer: AttachmentCardListViewer,
    val isAttachmentVisible: ObservableBoolean,
    override val readOnly: ObservableField<Boolean>,
    var onAttachDocClick: () -> Unit = {},
    val canAddAttachments: ObservableBoolean,
    val isAddButtonVisible: ObservableBoolean,
    override val config: SimpleCellConfig = SimpleCellConfig(
        Paddings.getWithDefault(
            Paddings.PADDING_20,
        )
    )
) : StatementBaseCell(R.layout.my_documents_statements_cell_attachments),
    ComparableItem<AttachmentsCell>,
    MergeableItem<AttachmentsCell> {

    // Two cells are the same row only when both the viewer, by its equals, and the config match.
    override fun areTheSame(otherItem: AttachmentsCell): Boolean {
        return this.attachmentsViewer == otherItem.attachmentsViewer &&
                this.config == otherItem.config
    }

    // Reads the observables' current values, so the result reflects their state at comparison
    // time.
    override fun hasTheSameContent(otherItem: AttachmentsCell): Boolean {
        return this.readOnly.get() == otherItem.readOnly.get() &&
                this.onAttachDocClick == otherItem.onAttachDocClick &&
                this.isAttachmentVisible.get() == otherItem.isAttachmentVisible.get() &&
                this.canAddAttachments.get() == otherItem.canAddAttachments.get()
    }

    // Writes into this cell's existing observables instead of swapping the objects, so views bound
    // to them update in place. It copies the same four values that hasTheSameContent compares.
    override fun mergeFrom(otherItem: AttachmentsCell) {
        this.readOnly.set(otherItem.readOnly.get())
        this.onAttachDocClick = otherItem.onAttachDocClick
        this.isAttachmentVisible.set(otherItem.isAttachmentVisible.get())
        this.canAddAttachments.set(otherItem.canAddAttachments.get())
    }
}
