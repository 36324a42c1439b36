package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Представление ячейки Поле ввода.
 *
 * @param text Обязательный для заполнения текст (Например, Фамилия, Реквизиты паспорта).
 * @param textValidationStatus Статус валидации поля.
 * @param readOnly Текущий режим
 *
 * @see StatementBaseCell.config
 */
internal data class SinglelineTextCell(
    val text: ObservableField<String>,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_singleline_text),
    ComparableItem<SinglelineTextCell>,
    MergeableItem<SinglelineTextCell> {

    /**
     * Локальные настройки отображения ячейки
     */
    internal data class Config(
        val title: String = "",
        val placeholder: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig()

    /**
     * Функция сравнения ячеек между собой
     */
    override fun areTheSame(cell: SinglelineTextCell): Boolean {
        /**
         * Identity rests on config alone, so two inputs need a different title, placeholder or
         * paddings to be told apart.
         */
        return if (config != cell.config) {
            false
        } else {
            true
        }
    }

    /**
     * Функция сравнения ячеек по их содержимому
     */
    override fun hasTheSameContent(cell: SinglelineTextCell): Boolean {
        return when {
            // Only text and mode decide content equality. Config is already compared in
            // areTheSame.
            text.get() != cell.text.get() -> false
            readOnly.get() != cell.readOnly.get() -> false
            else -> true
        }
    }

    /**
     * Функция изменения содержимого ячейки
     */
    override fun mergeFrom(cell: SinglelineTextCell) {
        // Values go into the existing observable fields rather than replacing them, so anything
        // observing this cell's fields gets the new text and mode.
        text.set(cell.text.get())
        readOnly.set(cell.readOnly.get())
    }
}
