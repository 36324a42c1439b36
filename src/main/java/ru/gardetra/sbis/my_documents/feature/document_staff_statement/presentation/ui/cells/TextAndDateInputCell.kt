package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка для ввода текста и даты
 * @property date наблюдаемый текст
 * @property dateValidationStatus наблюдаемый статус вадидации
 * @property dateClickAction действие при клике на дату
 * @property readOnly - блокировка ввода
 * @property config конфиг
 */
data class TextAndDateInputCell(
    val date: ObservableString,
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private val dateClickAction: (() -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config(),
) : StatementBaseCell(R.layout.my_documents_statements_cell_text_with_date),
    ComparableItem<TextAndDateInputCell>,
    MergeableItem<TextAndDateInputCell> {

    /**
     * Identity rests on config alone, so a cell whose date changed is still the same item and goes
     * on to the content check.
     */
    override fun areTheSame(item: TextAndDateInputCell) = config == item.config

    /**
     * Validation status and click action take no part, so a change only in them never counts as
     * new content.
     */
    override fun hasTheSameContent(item: TextAndDateInputCell) =
        date.get() == item.date.get() &&
                readOnly.get() == item.readOnly.get()

    /**
     * Copies values into this cell's own observable fields, so bound views update in place;
     * validation status is not merged.
     */
    override fun mergeFrom(item: TextAndDateInputCell) {
        date.set(item.date.get())
        readOnly.set(item.readOnly.get())
    }

    /**
     * A null readOnly is not false, so an unset flag blocks the click like read-only does.
     */
    val onDateClick = {
        if (readOnly.get() == false) dateClickAction?.invoke()
    }

    /**
     * Общие конфигурационные параметры ячеек заявления
     * @property text - текст
     * @property paddings отступы
     */
    data class Config(
        val text: String = "",
        override val paddings: Paddings = Paddings.DEFAULT,
    ) : BaseCellConfig()
}
