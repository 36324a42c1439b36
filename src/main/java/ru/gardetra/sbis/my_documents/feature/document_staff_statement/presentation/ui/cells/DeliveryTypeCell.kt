/*
 * Models a delivery type row whose text and read-only flag are observables, with a click handler
 * that runs only while the row is editable. Rows are matched by config alone.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

internal data class DeliveryTypeCell(
    val value: ObservableField<String>,
    private var clickAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT,
) : StatementBaseCell(R.layout.my_documents_statements_cell_delivery_type),
    ComparableItem<DeliveryTypeCell>, MergeableItem<DeliveryTypeCell> {

    /** Invokes the click action only when the cell is editable. */
    val onClickAction = {
        if (readOnly.get() == false) {
            // The check is against false exactly, so a null read-only value also blocks the click.
            clickAction()
        }
    }

    /**
     * Two delivery cells with equal configs count as the same row whatever their text.
     */
    override fun areTheSame(cell: DeliveryTypeCell): Boolean = config == cell.config

    override fun hasTheSameContent(cell: DeliveryTypeCell): Boolean {
        if (value.get() != cell.value.get()) return false
        if (readOnly.get() != cell.readOnly.get()) return false
        if (clickAction != cell.clickAction) return false
        return true
    }

    /**
     * onClickAction reads clickAction at call time, so the merged handler takes effect without
     * rebuilding the lambda.
     */
    override fun mergeFrom(cell: DeliveryTypeCell) {
        value.set(cell.value.get())
        readOnly.set(cell.readOnly.get())
        clickAction = cell.clickAction
    }
}
