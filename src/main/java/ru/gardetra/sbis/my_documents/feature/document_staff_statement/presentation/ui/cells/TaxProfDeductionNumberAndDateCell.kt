package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка для редактирования номера и даты заявления.
 *
 * @property text    номер.
 * @property date    дата.
 * @property readOnly    параметр того, есть ли возможность редактировать заявление.
 * @property dateValidationStatus  статус валидации поля [date].
 * @property textValidationStatus  статус валидации поля [text].
 * @property config параметр конфигурации для отображения, подробнее в [SimpleCellConfig].
 * @property dateClickAction   действие при нажатии на поле даты.
 *
 */
data class TaxProfDeductionNumberAndDateCell(
    val text: ObservableString,
    val date: ObservableString,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var dateClickAction: (() -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_tax_prof_deduction_number_and_date),
    ComparableItem<TaxProfDeductionNumberAndDateCell>,
    MergeableItem<TaxProfDeductionNumberAndDateCell> {

    /**
     * The click works only when readOnly holds exactly false. A null value blocks it just like
     * true, and a null dateClickAction does nothing.
     */
    val onDateClick: () -> Unit = { if (readOnly.get() == false) dateClickAction?.invoke() }

    /**
     * Identity is the config alone, so two cells with equal configs are treated as the same item
     * even if their number or date differs.
     */
    override fun areTheSame(cell: TaxProfDeductionNumberAndDateCell): Boolean = this.config == cell.config

    /**
     * Validation statuses and the click action are ignored here, so differences in them alone do
     * not count as changed content.
     */
    override fun hasTheSameContent(cell: TaxProfDeductionNumberAndDateCell): Boolean {
        if (text.get() != cell.text.get()) return false
        if (date.get() != cell.date.get()) return false
        if (readOnly.get() != cell.readOnly.get()) return false
        return true
    }

    /**
     * Writes into the existing observables rather than replacing them, so bound views update. This
     * cell keeps its validation statuses and click action.
     */
    override fun mergeFrom(cell: TaxProfDeductionNumberAndDateCell) {
        text.set(cell.text.get())
        date.set(cell.date.get())
        readOnly.set(cell.readOnly.get())
    }
}
