/*
 * Holds the state of a list cell for a number and its date: observable text and date, a validation
 * status for each field, a read-only flag and an optional date click action. The list framework
 * uses areTheSame to pair items by config, hasTheSameContent to detect changes in text, date or
 * readOnly, and mergeFrom to push those values from a fresh item into this one's observables.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

data class TaxProfDeductionNumberAndDateCell(
    val text: ObservableString,
    val date: ObservableField<String>,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var dateClickAction: (() -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_tax_prof_deduction_number_and_date),
    ComparableItem<TaxProfDeductionNumberAndDateCell>, MergeableItem<TaxProfDeductionNumberAndDateCell> {

    val onDateClick: () -> Unit = {
        if (readOnly.get() == false) {
            dateClickAction?.invoke()
        }
    }

    override fun areTheSame(otherItem: TaxProfDeductionNumberAndDateCell): Boolean {
        return config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: TaxProfDeductionNumberAndDateCell): Boolean {
        return when {
            text.get() != otherItem.text.get() -> false
            date.get() != otherItem.date.get() -> false
            readOnly.get() != otherItem.readOnly.get() -> false
            else -> true
        }
    }

    /**
     * Mutates the existing observables instead of replacing them, so bound views see the new
     * values, while validation statuses stay as they were.
     */
    override fun mergeFrom(otherItem: TaxProfDeductionNumberAndDateCell) {
        this.text.set(otherItem.text.get())
        this.date.set(otherItem.date.get())
        this.readOnly.set(otherItem.readOnly.get())
    }
}
