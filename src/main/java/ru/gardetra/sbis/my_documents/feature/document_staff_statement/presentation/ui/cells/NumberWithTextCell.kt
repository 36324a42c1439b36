package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка с числом и текстом. Например, "5 календарных дней".
 * @property number - изменяемое наблюдаемое значение числа поля
 * @property readOnly - флаг отображения ячейки в режиме "только чтение"
 * @property validationStatus - статус валидации ячейки
 * @property config - конфиг внешнего вида ячейки
 */
data class NumberWithTextCell(
    val number: ObservableField<CharSequence>,
    val validationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_number_with_text),
    ComparableItem<NumberWithTextCell>, MergeableItem<NumberWithTextCell> {

    /**
     * Identity is the config alone: two cells with equal config are one item to the list, even if
     * their numbers differ.
     */
    override fun areTheSame(cell: NumberWithTextCell): Boolean {
        return config == cell.config
    }

    /**
     * Validation status is ignored here, so a status change alone does not count as a content
     * change.
     */
    override fun hasTheSameContent(cell: NumberWithTextCell): Boolean {
        if (number.get() != cell.number.get()) return false
        if (readOnly.get() != cell.readOnly.get()) return false
        return true
    }

    /**
     * Puts the incoming values into the existing observables instead of replacing them; this
     * cell's validation status stays untouched.
     */
    override fun mergeFrom(cell: NumberWithTextCell) {
        number.set(cell.number.get())
        readOnly.set(cell.readOnly.get())
    }

/**
 * Конфиг внешнего вида ячейки с числом и текстом
 * @property numberTitle - заголовок поля числа <не обязательный>
 * @property numberPlaceholder - плейсхолдер поля числа
 * @property text - текст, который будет отображаться после числа в ячейке
 * @property showPlaceholderAsTitle - показать плейсхолдер как заголовок поля
 */
    data class Config(
        val numberTitle: String = "",
        val numberPlaceholder: String = "",
        val text: CharSequence = "",
        val showPlaceholderAsTitle: Boolean = false,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig()
}
