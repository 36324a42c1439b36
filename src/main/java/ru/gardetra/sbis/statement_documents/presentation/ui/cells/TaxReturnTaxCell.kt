/*
 * Models a checkbox cell whose only content is an observable checked flag, guarded by a read-only
 * flag. onCheckBoxClick toggles that flag in place when editing is allowed. During diffing, cells
 * are matched by config, their checked state and readOnly are compared, and both values are merged
 * into the existing observables.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

data class TaxReturnTaxCell(
    val isChecked: ObservableBoolean,
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_tax_return_tax),
    ComparableItem<TaxReturnTaxCell>, MergeableItem<TaxReturnTaxCell> {

    val onCheckBoxClick: () -> Unit = {
        if (readOnly.get() == false) {
            isChecked.set(!isChecked.get())
        }
    }

    override fun areTheSame(otherItem: TaxReturnTaxCell): Boolean {
        return config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: TaxReturnTaxCell): Boolean {
        return when {
            isChecked.get() != otherItem.isChecked.get() -> false
            readOnly.get() != otherItem.readOnly.get() -> false
            else -> true
        }
    }

    override fun mergeFrom(otherItem: TaxReturnTaxCell) {
        this.isChecked.set(otherItem.isChecked.get())
        this.readOnly.set(otherItem.readOnly.get())
    }
}
