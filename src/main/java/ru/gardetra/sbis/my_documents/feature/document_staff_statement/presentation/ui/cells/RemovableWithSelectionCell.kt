/*
 * Shows a removable cell that runs a selection action on tap and a close action on its cross, both
 * only while readOnly is false. The list matches items by config and merges new values into the
 * existing observables.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

internal data class RemovableWithSelectionCell(
    val text: ObservableField<String>,
    val hasDash: ObservableField<Boolean>,
    val readOnlyViewMode: ObservableField<Boolean> = ObservableField(true),
    private var selectAction: () -> Unit,
    private var closeAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(
    R.layout.my_documents_statements_cell_removable_with_selection
), ComparableItem<RemovableWithSelectionCell>, MergeableItem<RemovableWithSelectionCell> {

    /**
     * Обработчик нажатия на крестик.
     */
    val onCloseClick = {
        if (readOnly.get() == false) {
            // A null readOnly blocks the action just as true does.
            closeAction()
        }
    }

    /**
     * Обработчик нажатия.
     */
    val onClickAction = {
        if (readOnly.get() == false) {
            // Same guard as the close handler, so a read-only cell ignores taps.
            selectAction()
        }
    }

    /**
     * Config holds title, placeholder and paddings, and equal configs mean the same item.
     */
    override fun areTheSame(otherItem: RemovableWithSelectionCell): Boolean = config == otherItem.config

    /**
     * Compares only text, closeAction by reference and readOnly; hasDash and selectAction are not
     * compared.
     */
    override fun hasTheSameContent(otherItem: RemovableWithSelectionCell): Boolean =
        text.get() == otherItem.text.get() &&
                closeAction == otherItem.closeAction &&
                readOnly.get() == otherItem.readOnly.get()

    /**
     * hasDash and readOnlyViewMode are not copied and keep their old values.
     */
    override fun mergeFrom(other: RemovableWithSelectionCell) {
        // Writes into the existing observables so views already bound to them update.
        text.set(other.text.get())
        closeAction = other.closeAction
        selectAction = other.selectAction
        readOnly.set(other.readOnly.get())
    }

    data class Config(
        val title: String,
        val placeholder: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig()
}
