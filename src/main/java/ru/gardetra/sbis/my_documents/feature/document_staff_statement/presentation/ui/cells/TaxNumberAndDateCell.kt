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
data class TaxNumberAndDateCell(
    val text: ObservableString,
    val date: ObservableString,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var dateClickAction: (() -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_tax_number_and_date),
    ComparableItem<TaxNumberAndDateCell>,
    MergeableItem<TaxNumberAndDateCell> {

    /**
     * Only an explicit false enables the click: a null in readOnly blocks it just like true. A
     * null dateClickAction makes the click do nothing.
     */
    val onDateClick: () -> Unit = { if (readOnly.get() == false) dateClickAction?.invoke() }

    /**
     * Identity is the config alone, so two cells with equal configs count as the same item
     * whatever their number or date.
     */
    override fun areTheSame(cell: TaxNumberAndDateCell): Boolean = this.config == cell.config

    /**
     * Validation statuses and the click action are not compared, so changing only those does not
     * count as a content change.
     */
    override fun hasTheSameContent(cell: TaxNumberAndDateCell): Boolean {
        if (text.get() != cell.text.get()) return false
        if (date.get() != cell.date.get()) return false
        if (readOnly.get() != cell.readOnly.get()) return false
        return true
    }

    /**
     * Copies values into this cell's own observables, so bound views update in place. This cell
     * keeps its validation statuses and click action.
     */
    override fun mergeFrom(cell: TaxNumberAndDateCell) {
        text.set(cell.text.get())
        date.set(cell.date.get())
        readOnly.set(cell.readOnly.get())
    }
}
