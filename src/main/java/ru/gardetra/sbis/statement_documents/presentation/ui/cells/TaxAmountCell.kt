/*
 * Models an editable tax amount cell with a currency sign. Items are matched by config, then by
 * current text and read-only value, and mergeFrom copies those two values into the existing
 * observables. currencySign and textValidationStatus take no part in comparison or merging.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

data class TaxAmountCell(
    val text: ObservableString,
    val currencySign: String,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_tax_amount),
    ComparableItem<TaxAmountCell>,
    MergeableItem<TaxAmountCell> {

    override fun areTheSame(otherItem: TaxAmountCell): Boolean {
        return config == otherItem.config
    }

    /**
     * Example: equal texts with readOnly true against false fail the second check and return
     * false, so the item is treated as changed.
     */
    override fun hasTheSameContent(otherItem: TaxAmountCell): Boolean {
        if (text.get() != otherItem.text.get()) {
            return false
        }
        if (readOnly.get() != otherItem.readOnly.get()) {
            return false
        }
        return true
    }

    /**
     * Only text and readOnly move across, so a differing currencySign in otherItem is not taken
     * over.
     */
    override fun mergeFrom(otherItem: TaxAmountCell) {
        text.set(otherItem.text.get())
        readOnly.set(otherItem.readOnly.get())
    }
}
