/*
 * Describes a list cell with a text value and a remove button whose close action runs only while
 * read-only is explicitly false. Old and new cells are matched by config, which holds only the
 * placeholder and paddings, so two cells with equal configs count as the same item. Changes in
 * text, close action or read-only state are then merged into the existing cell.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField

import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка с текстовым полем и кнопкой удаления с паддингами
 */
internal data class RemovableTextCell(
    val text: ObservableString,
    val hasDash: ObservableField<Boolean>,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val readOnlyViewMode: ObservableField<Boolean> = ObservableField(true),
    private var closeAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(R.layout.my_documents_statements_cell_removable_text),
    ComparableItem<RemovableTextCell>, MergeableItem<RemovableTextCell> {

    val onCloseClick: () -> Unit = {
        if (readOnly.get() == false) {
            closeAction()
        }
    }

    override fun areTheSame(cell: RemovableTextCell): Boolean {
        return config == cell.config
    }

    override fun hasTheSameContent(cell: RemovableTextCell): Boolean {
        return when {
            text.get() != cell.text.get() -> false
            closeAction != cell.closeAction -> false
            // hasDash, readOnlyViewMode and the validation status take no part in comparison or
            // merging.
            readOnly.get() != cell.readOnly.get() -> false
            else -> true
        }
    }

    override fun mergeFrom(cell: RemovableTextCell) {
        text.set(cell.text.get())
        // onCloseClick reads this field when called, so after the merge it runs the new cell's
        // action.
        closeAction = cell.closeAction
        readOnly.set(cell.readOnly.get())
    }

    /**
     * Конфигурация ячейки
     */
    data class Config(
        val placeholder: String,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig()
}
