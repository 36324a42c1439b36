package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Базовая реализация производной от [StatementBaseCell] для вывода ячейки с вводом текста и даты
 *
 * @param date дата
 * @param dateClickAction делегат по нажатию
 * @param readOnly признак "только для чтения"
 * @param config пользовательские настройки ячейки
 *
 */
internal data class TextAndDateInputCell(
    val date: ObservableField<String>,
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var dateClickAction: (() -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(layoutId = R.layout.my_documents_statements_cell_text_with_date), ComparableItem<TextAndDateInputCell>,
    MergeableItem<TextAndDateInputCell> {

        /**
         * Runs the action only when readOnly holds false. A null value counts as read-only, and a
         * null dateClickAction makes the click do nothing.
         */
        val onDateClick = {
            if (readOnly.get() == false) {
                dateClickAction?.invoke()
            }
        }

    /**
     * Настройки представления ячеек списка
     *
     * @property text текст
     */
    data class Config(
        val text: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig

    /**
     * Identity rests on config alone, so cells with equal text and paddings count as the same
     * item.
     */
    override fun areTheSame(otherItem: TextAndDateInputCell): Boolean = config == otherItem.config


    override fun hasTheSameContent(otherItem: TextAndDateInputCell): Boolean {
        if (date.get() != otherItem.date.get()) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false
        return true
    }

    /**
     * Writes into this cell's existing observables, so bound views update in place. The click
     * action and validation status stay unchanged.
     */
    override fun mergeFrom(otherItem: TextAndDateInputCell) {
        date.set(otherItem.date.get())
        readOnly.set(otherItem.readOnly.get())
    }
}
