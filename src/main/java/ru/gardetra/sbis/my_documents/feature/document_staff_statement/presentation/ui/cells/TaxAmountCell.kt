/*
 * Models the tax amount row of the statement list, exposing observable text and validation status
 * to data binding. Old and new cells are paired by areTheSame, compared by hasTheSameContent, and
 * mergeFrom updates the paired old cell in place.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка для указания налоговой суммы.
 */
internal data class TaxAmountCell(
    val text: ObservableString,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_tax_amount),
    ComparableItem<TaxAmountCell>,
    MergeableItem<TaxAmountCell> {

    /**
     * Only config decides identity, so two amount cells with equal configs pair up even when their
     * text differs.
     */
    override fun areTheSame(item: TaxAmountCell) = config == item.config

    override fun hasTheSameContent(item: TaxAmountCell) = text.get() == item.text.get() &&
        readOnly.get() == item.readOnly.get()

    /**
     * Only text and readOnly are copied; the existing textValidationStatus stays as it was.
     */
    override fun mergeFrom(item: TaxAmountCell) {
        text.set(item.text.get())
        readOnly.set(item.readOnly.get())
    }
}
