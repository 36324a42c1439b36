/*
 * Models the tax office address row of the statement list, with observable text and validation
 * status for data binding. The list matches cells via areTheSame, detects changes via
 * hasTheSameContent, and then mergeFrom writes the new values into the old cell.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка для адреса налоговой.
 */
internal data class TaxAddressCell(
    val text: ObservableString,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_tax_address),
    ComparableItem<TaxAddressCell>,
    MergeableItem<TaxAddressCell> {

    /**
     * Matching uses config alone, so cells with equal configs count as one item whatever their
     * text.
     */
    override fun areTheSame(item: TaxAddressCell) = config == item.config

    override fun hasTheSameContent(item: TaxAddressCell) = text.get() == item.text.get() &&
        readOnly.get() == item.readOnly.get()

    /**
     * textValidationStatus is not copied, so the old cell keeps its own status.
     */
    override fun mergeFrom(item: TaxAddressCell) {
        text.set(item.text.get())
        readOnly.set(item.readOnly.get())
    }
}
