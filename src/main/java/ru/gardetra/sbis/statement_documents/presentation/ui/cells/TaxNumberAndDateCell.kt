/*
 * Backs a data-bound list cell showing an editable tax number and a date, each with its own
 * validation status. During list diffing, areTheSame matches cells by config alone,
 * hasTheSameContent compares text, date and readOnly, and mergeFrom copies those three values into
 * this cell's existing observables so bound views update in place. Validation statuses and the
 * click action are never compared or merged.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

data class TaxNumberAndDateCell(
    val text: ObservableString,
    val date: ObservableField<String>,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var dateClickAction: (() -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_tax_number_and_date),
    ComparableItem<TaxNumberAndDateCell>, MergeableItem<TaxNumberAndDateCell> {

    val onDateClick: () -> Unit = {
        if (readOnly.get() == false) {
            dateClickAction?.invoke()
        }
    }

    override fun areTheSame(otherItem: TaxNumberAndDateCell): Boolean {
        return config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: TaxNumberAndDateCell): Boolean {
        return when {
            text.get() != otherItem.text.get() -> false
            date.get() != otherItem.date.get() -> false
            readOnly.get() != otherItem.readOnly.get() -> false
            else -> true
        }
    }

    override fun mergeFrom(otherItem: TaxNumberAndDateCell) {
        this.text.set(otherItem.text.get())
        this.date.set(otherItem.date.get())
        this.readOnly.set(otherItem.readOnly.get())
    }

}
