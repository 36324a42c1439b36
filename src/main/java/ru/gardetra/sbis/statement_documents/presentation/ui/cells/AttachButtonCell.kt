/*
 * A list cell for the attach-documents button that runs onAttachDocClick and starts read-only. The
 * list compares cells by config for identity and by read-only state and handler for content.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка с кнопкой прикрепления документов
 */
internal data class AttachButtonCell(
    val onAttachDocClick: () -> Unit = {},
    override val config: SimpleCellConfig = SimpleCellConfig(
        Paddings.getWithDefault(
            Paddings.PADDING_12,
            bottom = Paddings.PADDING_12,
        )
    ),
) : StatementBaseCell(R.layout.my_documents_statements_cell_attach_button), ComparableItem<AttachButtonCell> {

    // Each instance gets its own field set to true, so every new cell starts read-only until
    // something changes it.
    override val readOnly = ObservableField<Boolean>(true)

    // Identity rests on config alone, so equal configs count as the same row even with different
    // click handlers.
    override fun areTheSame(otherItem: AttachButtonCell): Boolean {
        return this.config == otherItem.config
    }

    // Lambdas compare by reference, so a newly created handler counts as changed content.
    override fun hasTheSameContent(otherItem: AttachButtonCell): Boolean {
        return this.readOnly.get() == otherItem.readOnly.get() &&
                this.onAttachDocClick == otherItem.onAttachDocClick
    }
}
