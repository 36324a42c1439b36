/*
 * Models an editable tax address cell for a list. areTheSame matches items by config alone, and
 * hasTheSameContent then compares the current text and read-only values. mergeFrom copies those
 * two values into this cell's existing observables, so bound views update in place.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

data class TaxAddressCell(
    val text: ObservableString,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_tax_address),
    ComparableItem<TaxAddressCell>,
    MergeableItem<TaxAddressCell> {

    /**
     * Because identity rests on config only, two cells that both use SimpleCellConfig.DEFAULT
     * count as the same item whatever their text.
     */
    override fun areTheSame(otherItem: TaxAddressCell): Boolean {
        return config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: TaxAddressCell): Boolean {
        if (text.get() != otherItem.text.get()) {
            return false
        }
        if (readOnly.get() != otherItem.readOnly.get()) {
            return false
        }
        return true
    }

    /**
     * Writes into the existing observables instead of replacing them, and leaves
     * textValidationStatus as it was.
     */
    override fun mergeFrom(otherItem: TaxAddressCell) {
        text.set(otherItem.text.get())
        readOnly.set(otherItem.readOnly.get())
    }
}
