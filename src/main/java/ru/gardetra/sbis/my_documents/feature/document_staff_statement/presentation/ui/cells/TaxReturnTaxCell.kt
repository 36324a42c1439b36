package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка для указания необходимости возврата ндфл.
 *
 * @property isChecked      параметр того, выбран переключатель или нет.
 * @property readOnly       параметр того, есть ли возможность редактировать заявление.
 * @property config         параметр конфигурации для отображения, подробнее в [SimpleCellConfig].
 *
 */
data class TaxReturnTaxCell(
    val isChecked: ObservableBoolean,
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_tax_return_tax),
    ComparableItem<TaxReturnTaxCell>,
    MergeableItem<TaxReturnTaxCell> {

    /**
     * Toggles only when readOnly holds exactly false. A null value leaves the switch unchanged,
     * just like true.
     */
    val onCheckBoxClick: () -> Unit = { if (readOnly.get() == false) isChecked.set(!isChecked.get()) }

    /**
     * Config alone identifies the cell, so the checked state plays no part in identity.
     */
    override fun areTheSame(cell: TaxReturnTaxCell) = this.config == cell.config

    override fun hasTheSameContent(cell: TaxReturnTaxCell): Boolean {
        if (isChecked.get() != cell.isChecked.get()) return false
        if (readOnly.get() != cell.readOnly.get()) return false
        return true
    }

    /**
     * Values are copied into this cell's observables, so views bound to them pick up the new state
     * without rebinding.
     */
    override fun mergeFrom(cell: TaxReturnTaxCell) {
        isChecked.set(cell.isChecked.get())
        readOnly.set(cell.readOnly.get())
    }
}
